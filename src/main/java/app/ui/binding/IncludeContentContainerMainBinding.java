/*
 * Binds the main content container, a frame around the navigation host; it has no variables and
 * nothing to bind. Its binding methods only keep the dirty flag consistent: the constructor
 * captures the two views and invalidates, and executeBindings just clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.rendalix.locky_offline.R;

/**
 * Binding of include_content_container_main, the main screen's content: the container of the
 * navigation host fragment. It has no variables.
 */
public class IncludeContentContainerMainBinding extends ViewDataBinding {

    /**
     * The navigation host is reached by its id, in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Nav_Host_Fragment_Main, 1);
    }

    @NonNull public final FrameLayout mboundView0;

    @NonNull public final FragmentContainerView NavHostFragmentMain;

    public IncludeContentContainerMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private IncludeContentContainerMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only the root had a binding tag to clear; the host was found by id.
        this.mboundView0.setTag(null);
        this.NavHostFragmentMain = (FragmentContainerView) bindings[1];
        // The root's dataBinding tag lets the binding be found from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static IncludeContentContainerMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.include_content_container_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding ever sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidation and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change is ever taken.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing is the whole pass, as no view depends on data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
