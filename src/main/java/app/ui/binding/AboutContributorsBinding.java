/*
 * Declares the data-binding type for one contributor row. The constructor keeps the name, URL and
 * icon views of the inflated layout, and the contributor and handler fields stay empty until a
 * concrete subclass fills them through the two abstract setters. inflate builds the row from the
 * contributors layout using the library's default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

import app.about.Contributor;
import app.about.UrlClickHolder;
import androidx.databinding.DataBindingUtil;

public abstract class AboutContributorsBinding extends ViewDataBinding {
  
//region variables
  
  public final android.widget.TextView nameView;
  public final android.widget.TextView urlView;
  public final android.widget.ImageView iconView;
  
  /**
   * Both stay null until the matching setter runs. The implementation in this package reads them
   * when it rebinds and when it handles a click.
   */
  public Contributor contributor;
  public UrlClickHolder handler;
  
//endregion
  
//region constructor
  
  public AboutContributorsBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount,
      final androidx.constraintlayout.widget.Barrier Barrier_Icon,
      final android.widget.TextView nameView,
      final android.widget.TextView urlView,
      final android.widget.ImageView iconView) {
    // The barrier argument is accepted but never stored. The local field count is passed to the
    // base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.urlView = urlView;
    this.iconView = iconView;
  }
  
//endregion
  
//region inflate
  
  public static AboutContributorsBinding inflate(LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.custom_view_recyclerview_about_contributors, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
//endregion
  
//region abstract generated setters
  
  public abstract void setContributor(Contributor contributor);
  
  public abstract void setHandler(UrlClickHolder handler);
  
//endregion
  
}
