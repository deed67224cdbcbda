/*
 * The constructor reads every view into final fields once. The binding has no expressions of its
 * own, so a bind pass only clears its flags and rebinds the included content binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to that child, so the
 * pair behaves as one binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.rendalix.locky_offline.R;

/**
 * Binding of activity_locky, the main activity's shell: the drawer, the toolbar and its title,
 * the two floating action buttons, the navigation drawer and the included content container.
 * It has no variables. Dirty bits: 0x1 the included binding changed, 0x2 full invalidation.
 */
public class ActivityLockyBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 the drawer, 1 the coordinator, 2 the include inside the coordinator,
        // 3 to 7 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under slot 1, the coordinator. Its binding lands in slot 2 and is
        // inflated from include_content_container_main.
        sIncludes.setIncludes(1, new String[] {"include_content_container_main"}, new int[] {2}, new int[] {R.layout.include_content_container_main});
        sViewsWithIds = new SparseIntArray();
        // Each slot given here must match the cast at the same index in the constructor, or that
        // cast throws ClassCastException.
        sViewsWithIds.put(R.id.Toolbar_Main, 3);
        sViewsWithIds.put(R.id.Toolbar_Main_Title, 4);
        sViewsWithIds.put(R.id.primary_action_button, 5);
        sViewsWithIds.put(R.id.secondary_action_button, 6);
        sViewsWithIds.put(R.id.Navigation_View_Main, 7);
    }

    @NonNull public final DrawerLayout drawerLayout;

    @NonNull public final CoordinatorLayout LayoutCoordinatorMain;

    @NonNull public final IncludeContentContainerMainBinding includeContentContainerMain;

    @NonNull public final MaterialToolbar ToolbarMain;

    @NonNull public final TextView ToolbarMainTitle;

    @NonNull public final FloatingActionButton primaryActionButton;

    @NonNull public final FloatingActionButton secondaryActionButton;

    @NonNull public final NavigationView NavigationViewMain;

    public ActivityLockyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, one more than the highest slot used, and must equal the size given
        // to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLockyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is the included binding.
        super(bindingComponent, root, 1);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the layout tag that marked this view for the binding.
        this.drawerLayout.setTag(null);
        this.LayoutCoordinatorMain = (CoordinatorLayout) bindings[1];
        this.LayoutCoordinatorMain.setTag(null);
        this.includeContentContainerMain = (IncludeContentContainerMainBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.includeContentContainerMain);
        this.ToolbarMain = (MaterialToolbar) bindings[3];
        this.ToolbarMainTitle = (TextView) bindings[4];
        this.primaryActionButton = (FloatingActionButton) bindings[5];
        this.secondaryActionButton = (FloatingActionButton) bindings[6];
        this.NavigationViewMain = (NavigationView) bindings[7];
        // Stores the binding on its root view, so it can be found again from that view, for
        // example through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-bits starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityLockyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLockyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_locky, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, since this binding owns the included layout and a full
        // rebind must cover it.
        includeContentContainerMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending when this binding has any bit set or when the included binding has
        // its own pending work.
        return includeContentContainerMain.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No value is stored for any id.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        includeContentContainerMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                // Local field 0 is the included binding, and field id 0 is a change of that whole
                // object; any other pair is ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first lets a change that arrives while the child rebinds set new
            // bits for a later pass.
            mDirtyFlags = 0;
        }
        // Only the included binding has expressions, so its pass runs from here.
        executeBindingsOn(includeContentContainerMain);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
