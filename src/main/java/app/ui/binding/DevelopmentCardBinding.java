/*
 * Base binding for the development card layout: it keeps only the list view, and the subclass
 * supplies the card root.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DevelopmentCardBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public DevelopmentCardBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerview;
    }

}
