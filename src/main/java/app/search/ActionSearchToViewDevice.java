/*
 * Describes the navigation from the search screen to the device detail screen, carrying the chosen
 * device under "DEVICE_toVIEW". The navigation controller uses getActionId for the destination and
 * getArguments for the Bundle it hands over. equals and hashCode rest only on that device and the
 * fixed action id, so they agree with each other.
 */
package app.search;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Device;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSearchToViewDevice implements NavDirections {
   /**
    * Maps "DEVICE_toVIEW" to the device. The constructor guarantees this entry exists and is not
    * null.
    */
   public final HashMap arguments = new HashMap();

   /**
    * Refuses a null device with IllegalArgumentException, so later reads of the key find a value.
    */
   public ActionSearchToViewDevice(Device device, EmptyNavArgs args) {
      if (device == null) {
         throw new IllegalArgumentException("Argument \"DEVICE_toVIEW\" is marked as non-null but was passed a null value.");
      } else {
         this.arguments.put("DEVICE_toVIEW", device);
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ActionSearchToViewDevice.class == other.getClass()) {
         ActionSearchToViewDevice that = (ActionSearchToViewDevice)other;
         // Actions differ if only one holds the key. Otherwise the devices are compared with
         // Device.equals.
         if (this.arguments.containsKey("DEVICE_toVIEW") != that.arguments.containsKey("DEVICE_toVIEW")) {
            return false;
         } else {
            return this.getDevice() != null ? this.getDevice().equals(that.getDevice()) : that.getDevice() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int getActionId() {
      return R.id.action_Fragment_Search_to_Fragment_View_Device;
   }

   @Override
   public Bundle getArguments() {
      // Each call returns a new Bundle.
      Bundle bundle = new Bundle();
      if (this.arguments.containsKey("DEVICE_toVIEW")) {
         Device device = (Device)this.arguments.get("DEVICE_toVIEW");
         // The Parcelable path wins whenever Device is Parcelable or the value is null.
         // Serializable is the fallback, and a type with neither ends in
         // UnsupportedOperationException.
         if (!Parcelable.class.isAssignableFrom(Device.class) && device != null) {
            if (Serializable.class.isAssignableFrom(Device.class)) {
               bundle.putSerializable("DEVICE_toVIEW", Serializable.class.cast(device));
            } else {
               throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
         } else {
            bundle.putParcelable("DEVICE_toVIEW", Parcelable.class.cast(device));
         }
      }

      return bundle;
   }

   public Device getDevice() {
      return (Device)this.arguments.get("DEVICE_toVIEW");
   }

   @Override
   public int hashCode() {
      int deviceHash = 0;
      if (this.getDevice() != null) {
         deviceHash = this.getDevice().hashCode();
      }

      // For example, a device hash of 1 gives (1 + 31) * 31 = 992, plus the action id.
      return (deviceHash + 31) * 31 + R.id.action_Fragment_Search_to_Fragment_View_Device;
   }

   @Override
   public String toString() {
      // Shows the action id and then the device text inside braces.
      StringBuilder builder = new StringBuilder("ActionFragmentSearchToFragmentViewDevice(actionId=").append(R.id.action_Fragment_Search_to_Fragment_View_Device).append("){DEVICEToVIEW=");
      builder.append(this.getDevice());
      builder.append("}");
      return builder.toString();
   }
}
