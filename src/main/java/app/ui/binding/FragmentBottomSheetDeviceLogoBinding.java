/*
 * Binds the device logo picker's preview image to two string variables, accent and icon. Each
 * setter stores its value, sets its own dirty bit, notifies its property id and requests a rebind.
 * executeBindings then reapplies only what changed through AppHelpers, accent first. The title and
 * the two lists are only captured, not bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.AppHelpers;

import com.rendalix.locky_offline.R;

/**
 * Binding of fragment_bottom_sheet_device_logo, the device logo picker: the current logo, drawn
 * from the accent and icon variables as the device form draws it, above the accent and icon lists.
 * Dirty bits: 0x1 accent, 0x2 icon, 0x4 full invalidation.
 */
public class FragmentBottomSheetDeviceLogoBinding extends ViewDataBinding {

    /**
     * Views reached by id: the title and both lists; the logo in slot 1 is found by its binding
     * tag instead.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Device_Logo_Title, 2);
        sViewsWithIds.put(R.id.RecyclerView_Accent, 3);
        sViewsWithIds.put(R.id.RecyclerView_Icon, 4);
    }

    @NonNull public final LinearLayout mboundView0;

    @NonNull public final ImageView logoView;

    @NonNull public final TextView DeviceLogoTitle;

    @NonNull public final RecyclerView RecyclerViewAccent;

    @NonNull public final RecyclerView RecyclerViewIcon;

    protected String accent;

    protected String icon;

    public FragmentBottomSheetDeviceLogoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentBottomSheetDeviceLogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the variables are plain strings, so changes arrive only through the
        // setters.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.logoView = (ImageView) bindings[1];
        this.logoView.setTag(null);
        this.DeviceLogoTitle = (TextView) bindings[2];
        this.RecyclerViewAccent = (RecyclerView) bindings[3];
        this.RecyclerViewIcon = (RecyclerView) bindings[4];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static FragmentBottomSheetDeviceLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_device_logo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public String getAccent() {
        return accent;
    }

    public void setAccent(@Nullable String accent) {
        this.accent = accent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(@Nullable String icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both tests in executeBindings, so a full invalidation reapplies accent
            // and icon.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings after any setter or invalidation.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 18 sets the accent and id 8 the icon, the same ids the setters notify; other ids
        // report false.
        if (18 == variableId) {
            setAccent((String) variable);
        }
        else if (8 == variableId) {
            setIcon((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing is registered for observation.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing this pass leaves its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // As on the device form, the accent is applied before the icon.
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 is the accent bit or full invalidation; for example, a call to setIcon
            // alone leaves 0x2, which skips this call and runs only the icon one.
            AppHelpers.setLogoAccent(this.logoView, accent);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AppHelpers.setLogoIcon(this.logoView, icon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
