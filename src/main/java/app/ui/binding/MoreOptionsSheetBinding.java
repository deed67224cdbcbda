/*
 * Wraps the more-options bottom sheet, whose only referenced view is a NavigationView, and
 * inflates custom_view_bottom_sheet_moreoptions into a binding. It declares no bindable variables
 * and serves only as typed view access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;

public abstract class MoreOptionsSheetBinding extends ViewDataBinding {

  @NonNull public final NavigationView navigationView;

  public MoreOptionsSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the tree's root view here.
    this.navigationView = navigationView;
  }

  @NonNull
  public static MoreOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_bottom_sheet_moreoptions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
