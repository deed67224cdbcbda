/*
 * Declares a binding that exposes one RecyclerView from its layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OtherCardsBinding extends ViewDataBinding {

  /**
   * Filled from the constructor argument; OtherCardsBindingImpl passes slot 1.
   */
  public final RecyclerView recyclerView;

  public OtherCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
