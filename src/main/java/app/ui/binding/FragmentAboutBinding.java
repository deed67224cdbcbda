/*
 * Binds the About screen, which only carries three included card bindings inside a scrolling
 * column. The constructor maps the five views, links each card as a contained binding and
 * invalidates everything. After that, invalidation, pending checks, the lifecycle owner and
 * execution all pass to the three cards in the same order. There are no variables of its own, so
 * executeBindings only clears the flags and runs the cards' bindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rendalix.locky_offline.R;

/**
 * Binding of fragment_about: the About screen's three cards (about the app, development, other),
 * each an included layout with its own list. It has no variables. Dirty bits: 0x1, 0x2, 0x4 the
 * included bindings changed, 0x8 full invalidation.
 */
public class FragmentAboutBinding extends ViewDataBinding {

    /**
     * Registers the three card layouts as includes of slot 1; the names, target slots and layout
     * ids line up by index, so the first name goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Five slots: 0 the scroll view, 1 the column holding the three included cards, 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"include_about_locky", "include_about_development", "include_about_other"}, new int[] {2, 3, 4}, new int[] {R.layout.include_about_locky, R.layout.include_about_development, R.layout.include_about_other});
    }

    @NonNull public final NestedScrollView mboundView0;

    @NonNull public final LinearLayout mboundView1;

    @NonNull public final ContributorsCardBinding includeAboutLocky;

    @NonNull public final DevelopmentCardBinding includeAboutDevelopment;

    @NonNull public final OtherCardsBinding includeAboutOther;

    public FragmentAboutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps five slots by binding tags and the include table; null means no view is reached by
        // id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private FragmentAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, the included bindings in slots 0 to 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.includeAboutLocky = (ContributorsCardBinding) bindings[2];
        // Linking each card as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includeAboutLocky);
        this.includeAboutDevelopment = (DevelopmentCardBinding) bindings[3];
        setContainedBinding(this.includeAboutDevelopment);
        this.includeAboutOther = (OtherCardsBinding) bindings[4];
        setContainedBinding(this.includeAboutOther);
        // The root's dataBinding tag lets the binding be looked up again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR: 0x8 alone already means rebind everything, so older bits
            // add nothing.
            mDirtyFlags = 0x8L;
        }
        includeAboutLocky.invalidateAll();
        includeAboutDevelopment.invalidateAll();
        includeAboutOther.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen has pending work while any card has, since executeBindings runs theirs.
        return includeAboutLocky.hasPendingBindings() || includeAboutDevelopment.hasPendingBindings()
                || includeAboutOther.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAboutLocky.setLifecycleOwner(lifecycleOwner);
        includeAboutDevelopment.setLifecycleOwner(lifecycleOwner);
        includeAboutOther.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of slots 0 to 2 counts; slot 2, for example, sets
        // bit 1 << 2 = 0x4.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, as every pass ends in running all three
            // cards' bindings anyway.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAboutLocky);
        executeBindingsOn(includeAboutDevelopment);
        executeBindingsOn(includeAboutOther);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
