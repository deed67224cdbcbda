/*
 * Fills DeviceTuningSheetBinding from the inflated sheet and keeps the checked state of the IP
 * address, entry name and username chips equal to the matching DeviceSort flags. setDeviceSort and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock. If either bit is set, it reads the three flags and checks or unchecks
 * each chip. Nothing else is observed, so onFieldChange reports no change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rendalix.locky_offline.R;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class DeviceTuningSheetBindingImpl extends DeviceTuningSheetBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 are found by id. Slots 0 to 3, which hold the root layout and the entry
        // name, username and IP address chips, come from binding tags, as the constructor's casts
        // show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Sheet_Title_Sort, 4);
        sViewsWithIds.put(R.id.Barrier_Icon_Done, 5);
        sViewsWithIds.put(R.id.Button_Changes_Confirm, 6);
        sViewsWithIds.put(R.id.Barrier_Title, 7);
        sViewsWithIds.put(R.id.Chip_Group_Sort, 8);
    }

    public DeviceTuningSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private DeviceTuningSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: DeviceSort is read once per pass and not watched, so a
        // change made inside the same DeviceSort object shows only after another setDeviceSort or
        // rebind.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.ipAddressChip.setTag(null);
        this.entryNameChip.setTag(null);
        this.usernameChip.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit, inside the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id that setDeviceSort announces; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            setDeviceSort((com.rendalix.locky_offline.core.tuning.DeviceSort) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceSort(@Nullable com.rendalix.locky_offline.core.tuning.DeviceSort DeviceSort) {
        this.deviceSort = DeviceSort;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deviceSortIpAddress = false;
        boolean deviceSortEntryName = false;
        com.rendalix.locky_offline.core.tuning.DeviceSort deviceSort = this.deviceSort;
        boolean deviceSortUsername = false;

        // 0x3 covers a new DeviceSort (0x1) and a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null DeviceSort all three flags stay false, so every chip ends unchecked.
            if (deviceSort != null) {
                // read deviceSort.ipAddress
                deviceSortIpAddress = deviceSort.getIpAddress();
                // read deviceSort.entryName
                deviceSortEntryName = deviceSort.getEntryName();
                // read deviceSort.username
                deviceSortUsername = deviceSort.getUsername();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: if only getEntryName returns true, only entryNameChip is checked and the
            // other two are cleared.
            CompoundButtonBindingAdapter.setChecked(this.ipAddressChip, deviceSortIpAddress);
            CompoundButtonBindingAdapter.setChecked(this.entryNameChip, deviceSortEntryName);
            CompoundButtonBindingAdapter.setChecked(this.usernameChip, deviceSortUsername);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
