/*
 * Concrete binding for a contributor row: it pushes the current contributor's name, description
 * and icon into the views and routes a tap on the row to the handler's URL callback. Each setter
 * stores its value, sets a dirty bit under the object lock and requests a rebind. executeBindings
 * later takes and clears those bits, then updates only the views they cover. Clicks go through a
 * ClickListener created once in the constructor, which calls back into onClick with request index
 * 1.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

import app.ui.click.ClickListener;
import app.about.Contributor;
import app.about.UrlClickHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutContributorsItemBindingImpl extends AboutContributorsBinding implements ClickListener.ClickHandler {
    
    /**
     * Maps the barrier's id to slot 4 of the bindings array so mapBindings can find it by id.
     * Going by the casts below, slots 0 to 3 hold the root layout, icon, URL and name views in
     * that order.
     */
    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.Barrier_Icon, 4);
    }
    
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    public final android.view.View.OnClickListener rootClickListener;
    /**
     * The field starts with all bits set, but the constructor's invalidateAll call replaces it
     * with 0x4 before any binding runs.
     */
    public long dirtyFlags = -1L;
    public AboutContributorsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: four tagged views plus the barrier registered in viewIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private AboutContributorsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. onFieldChange() always returns false, and rebinds come
        // only from the setters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags drops the markers that mapBindings used to locate these views.
        this.nameView.setTag(null);
        this.urlView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root view lets the library retrieve it later from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.rootClickListener = new ClickListener(this, 1);
        // Flag 0x4 alone is enough for a full first bind, because executeBindings tests it under
        // both the 0x5 and the 0x4 masks.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds the variables with UI elements according to binding type.
     * <br>
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        };
        android.graphics.drawable.Drawable contributorIcon = null;
        java.lang.String contributorName = null;
        Contributor contributor = this.contributor;
        java.lang.String contributorDescription = null;

        // Mask 0x5 fires on a new contributor (0x1) or a full invalidate (0x4). A null contributor
        // leaves all three locals null, so the views are cleared rather than left stale.
        if ((dirtyFlags & 0x5L) != 0) {
            // Read contributor != null
            if (contributor != null) {
                // Read contributor.icon
                contributorIcon = contributor.icon;
                // Read contributor.name
                contributorName = contributor.name;
                // Read contributor.description
                contributorDescription = contributor.description;
            }
        }
        // Batch Bindings
        if ((dirtyFlags & 0x5L) != 0) {
            // API Calls
            TextViewBindingAdapter.setText(this.nameView, contributorName);
            // The URL view shows the contributor's description. contributor.url is read only in
            // onClick.
            TextViewBindingAdapter.setText(this.urlView, contributorDescription);
            this.iconView.setImageDrawable(contributorIcon);
        }

        // A handler change alone (flags 0x2) updates no view, because the handler is read fresh on
        // each click. For example, setHandler followed by executeBindings touches nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
            // API Calls
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    @Override
    public void setHandler(UrlClickHolder handler) {
        this.handler = handler;
            synchronized(this) {
            dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
    }

    @Override
    public void setContributor(Contributor contributor) {
        this.contributor = contributor;
            synchronized(this) {
            dirtyFlags |= 0x1L;
            }
            // These ids match the ones setVariable accepts: 3 for contributor, 2 for handler.
            notifyPropertyChanged(3);
            super.requestRebind();
    }
    @Override
    public final void onClick(int requestIndex, android.view.View listenerArgument0) {
        // The fields are read at click time, so the latest setter values apply, and the tap is
        // ignored while either one is null.
        Contributor contributor = this.contributor;
        UrlClickHolder handler = this.handler;
        // handler != null && contributor != null
        if (handler != null && contributor != null) {
            java.lang.String clickListenerUrl = contributor.url;
            //  handler.clickListener.invoke(contributor.url)
            handler.clickListener.invoke(clickListenerUrl);
        }
    }
    /** flag mapping
        flag 0 (0x1L): contributor
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setContributor((Contributor) variable);
        }
        else if (2 == variableId) {
            setHandler((UrlClickHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
