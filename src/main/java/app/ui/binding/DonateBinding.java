/*
 * Declares the data-binding type for the donate screen. It holds a container, a recycler view and
 * an included loading layout that has its own binding, plus a view model that a subclass sets and
 * getViewModel returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

import app.ui.locker.screens.main.settings.about.donate.DonateViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class DonateBinding extends ViewDataBinding {
  
//region variables
  
  public final android.widget.LinearLayout container;
  /**
   * This may be null, which is why the constructor links it only when it is present. Once linked,
   * the included binding rebinds together with this one.
   */
  public final ListLoadingBinding loadingView;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  
  /**
   * Unlike the add-card binding, the view model here is protected and exposed only through
   * getViewModel.
   */
  protected DonateViewModel viewModel;
  
//endregion
  
//region constructor
  
  public DonateBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final android.widget.LinearLayout container,
      final ListLoadingBinding loadingView,
      final androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.loadingView = loadingView;
    // link the included loading layout back to this binding
    if (loadingView != null) {
      setContainedBinding(loadingView);
    }
    this.recyclerView = recyclerView;
  }
  
//endregion
  
//region inflate
  
  public static DonateBinding inflate(LayoutInflater layoutInflater,
      ViewGroup root, boolean attachToRoot) {
    // The explicit cast matches the type that inflateInternal already infers.
    return (DonateBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_donate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
//endregion
  
//region abstract generated setters
  
  public abstract void setViewModel(DonateViewModel viewModel);

  public DonateViewModel getViewModel() {
    return viewModel;
  }
  
//endregion
  
}
