/*
 * Abstract binding base for the list-loading layout, with no views or variables exposed.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListLoadingBinding extends ViewDataBinding {

    public ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
