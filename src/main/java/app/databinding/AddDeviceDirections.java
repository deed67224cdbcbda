/*
 * Describes the navigation action to the add-device destination and carries two int arguments,
 * KEY_DEVICE and KEY_DEVICE_PREVIOUS, both starting at -1. Callers chain the two setters on a new
 * instance and hand it to navigation, which reads getActionId and getArguments. equals, hashCode
 * and toString all work from the same stored values.
 */
package app.databinding;

import android.os.Bundle;

import com.rendalix.locky_offline.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class AddDeviceDirections implements NavDirections {
    /**
     * Raw map from argument name to boxed Integer. It is public, so anything stored under these
     * keys must stay an Integer, or the getters throw ClassCastException.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public AddDeviceDirections() {
        // Both keys are stored here, so getArguments always finds them unless an entry is later
        // removed from the public map.
        this.arguments = new HashMap();
        this.arguments.put("KEY_DEVICE", -1);
        this.arguments.put("KEY_DEVICE_PREVIOUS", -1);
    }

    /** The device to edit (0 with KEY_DEVICE_PREVIOUS: a copy of that one). */
    @SuppressWarnings("unchecked")
    public AddDeviceDirections setKEYDEVICE(int device) {
        this.arguments.put("KEY_DEVICE", device);
        return this;
    }

    /** The device a new one copies. */
    @SuppressWarnings("unchecked")
    public AddDeviceDirections setKEYDEVICEPREVIOUS(int previousDevice) {
        this.arguments.put("KEY_DEVICE_PREVIOUS", previousDevice);
        return this;
    }

    public int getDevice() {
        return ((Integer) this.arguments.get("KEY_DEVICE")).intValue();
    }

    public int getPreviousDevice() {
        return ((Integer) this.arguments.get("KEY_DEVICE_PREVIOUS")).intValue();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AddDeviceDirections.class != obj.getClass()) {
            return false;
        }
        AddDeviceDirections actionGlobalFragmentAddDevice = (AddDeviceDirections) obj;
        // Key presence and values are compared. The action id is not, because every instance of
        // this class has the same one.
        if (this.arguments.containsKey("KEY_DEVICE") != actionGlobalFragmentAddDevice.arguments.containsKey("KEY_DEVICE") || getDevice() != actionGlobalFragmentAddDevice.getDevice() || this.arguments.containsKey("KEY_DEVICE_PREVIOUS") != actionGlobalFragmentAddDevice.arguments.containsKey("KEY_DEVICE_PREVIOUS") || getPreviousDevice() != actionGlobalFragmentAddDevice.getPreviousDevice()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: device 2 and previous -1 give ((2 + 31) * 31 - 1) * 31 = 31682, plus the action
        // id, with int wraparound on overflow.
        return ((((getDevice() + 31) * 31) + getPreviousDevice()) * 31) + R.id.action_global_Fragment_Add_Device;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_Fragment_Add_Device;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Arguments that were never set are passed as -1
        if (this.arguments.containsKey("KEY_DEVICE")) {
            bundle.putInt("KEY_DEVICE", ((Integer) this.arguments.get("KEY_DEVICE")).intValue());
        } else {
            bundle.putInt("KEY_DEVICE", -1);
        }
        if (this.arguments.containsKey("KEY_DEVICE_PREVIOUS")) {
            bundle.putInt("KEY_DEVICE_PREVIOUS", ((Integer) this.arguments.get("KEY_DEVICE_PREVIOUS")).intValue());
        } else {
            bundle.putInt("KEY_DEVICE_PREVIOUS", -1);
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "ActionGlobalFragmentAddDevice(actionId=" + getActionId() + "){KEYDEVICE=" + getDevice() + ", KEYDEVICEPREVIOUS=" + getPreviousDevice() + "}";
    }
}
