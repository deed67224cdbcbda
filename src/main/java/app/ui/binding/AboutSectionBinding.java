/*
 * Holds the views of one about-section row and the two variables the row binds: a section model
 * and a click holder. A concrete subclass implements the two setters. inflate builds the row from
 * the about-section layout with the default binding component, and the constructor keeps only the
 * title, icon and subtitle views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.about.AboutSectionModel;
import app.about.LibraryClickHolder;
import com.rendalix.locky_offline.R;
import androidx.databinding.DataBindingUtil;

public abstract class AboutSectionBinding extends ViewDataBinding {

  public AboutSectionModel aboutModel;

  public LibraryClickHolder aboutSettings;

  public final ImageView iconView;
  public final TextView subtitleView;
  public final TextView titleView;

  /**
   * Both barriers are accepted but not stored, so no caller can reach them through this type.
   */
  public AboutSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier iconHorizontalBarrier, Barrier iconVerticalBarrier, TextView titleView, ImageView iconView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
  }

  public abstract void setAboutModel(AboutSectionModel aboutModel);

  public abstract void setAboutSettings(LibraryClickHolder aboutSettings);

  /**
   * When attachToRoot is true, the inflated row is also added to root.
   */
  public static AboutSectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.custom_view_recyclerview_about_section, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
