/*
 * Binds one row of an about screen. An AboutSectionModel supplies the title, subtitle and icon,
 * and a LibraryClickHolder supplies the callback run when the row is tapped. Setting either
 * variable marks a dirty bit and requests a rebind. executeBindings redraws the row only when the
 * model or a full rebind is pending. Nothing inside either object is observed, so only replacing
 * an object updates the row.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendalix.locky_offline.R;

import app.about.AboutSectionModel;
import app.about.LibraryClickHolder;
import app.ui.click.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemIconBinding extends AboutSectionBinding implements ClickListener.ClickHandler {
    /**
     * Slots 4 and 5 are the two barriers, found by id rather than by tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks the settings holder, bit 2 the section model and bit 4 a full rebind from
     * invalidateAll. The starting -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener rowClickListener;

    static {
        viewIdMap.put(R.id.Barrier_Icon_Vertical, 4);
        viewIdMap.put(R.id.Barrier_Icon_Horizontal, 5);
    }

    public ItemIconBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: the four tagged views and the two barriers.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
    }

    private ItemIconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Barrier) bindings[5], (Barrier) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.rowClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String title;
        String subtitle;
        Drawable icon;
        // Copies and clears the flags under the lock, so setter calls made during the pass count
        // toward the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutSectionModel aboutSectionModel = this.aboutModel;
        // Mask 6 is the model bit plus the full-rebind bit. A settings change alone (bit 1) skips
        // the views, because the holder is read only in onClick. With a null model all three views
        // are cleared.
        if ((dirtyFlags & 6) == 0 || aboutSectionModel == null) {
            title = null;
            subtitle = null;
            icon = null;
        } else {
            subtitle = aboutSectionModel.subtitle;
            title = aboutSectionModel.title;
            icon = aboutSectionModel.icon;
        }
        // After setAboutModel, dirtyFlags is 2. 2 & 6 hits, so the texts and the icon are
        // rewritten. 2 & 4 misses, so the click listener is left as it was.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.iconView.setImageDrawable(icon);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 4) != 0) {
            // Attached only on a full rebind, because the listener object never changes.
            this.rootLayout.setOnClickListener(this.rowClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. The constructor passes 0 observed local fields and registers none.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is ignored because only one ClickListener (id 1) exists. A tap does
        // nothing until both the holder and the model are set; then the model's item is passed to
        // the holder's callback.
        AboutSectionModel aboutSectionModel = this.aboutModel;
        LibraryClickHolder libraryClickHolder = this.aboutSettings;
        if ((libraryClickHolder != null) && (aboutSectionModel != null)) {
            libraryClickHolder.clickListener.invoke(aboutSectionModel.item);
        }
    }

    @Override
    public void setAboutModel(AboutSectionModel aboutSectionModel) {
        // There is no updateRegistration here, so later changes inside the model do not reach this
        // binding.
        this.aboutModel = aboutSectionModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Variable id 1 matches the first branch of setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setAboutSettings(LibraryClickHolder libraryClickHolder) {
        this.aboutSettings = libraryClickHolder;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Variable id 2 matches the settings branch of setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAboutModel((AboutSectionModel) variable);
        }
        else if (2 == variableId) {
            setAboutSettings((LibraryClickHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
