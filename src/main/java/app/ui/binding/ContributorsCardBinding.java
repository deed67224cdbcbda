/*
 * Gives callers typed access to the contributors card's list, while passing the root and the local
 * field count on to ViewDataBinding; a subclass supplies the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the list is kept. The barriers, image and two texts are accepted but not stored.
 */
public abstract class ContributorsCardBinding extends ViewDataBinding {

    /**
     * Set once in the constructor to whatever the subclass passed, which can include null.
     */
    public final RecyclerView recyclerView;

    public ContributorsCardBinding(Object bindingComponent, View root, int localFieldCount, Barrier contributorsBarrier, Barrier headerBarrier, ImageView lockyIcon, RecyclerView recyclerView, TextView signatureText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
