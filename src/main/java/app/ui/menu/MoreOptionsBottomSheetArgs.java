/*
 * Rebuilds the bottom sheet's four credential arguments from a Bundle and exposes them through
 * typed getters. fromBundle fills an instance by storing each of VALUE_ACCOUNT, VALUE_CARD,
 * VALUE_BANK_ACCOUNT and VALUE_DEVICE in the map, using null where the Bundle lacks a key. The
 * getters, equals, hashCode and toString then read that map. The keys match the ones
 * MoreOptionsDirections.getArguments writes.
 */
package app.ui.menu;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.core.credentials.Account;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.core.credentials.Device;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments needed for the Bottom sheet dialog
 */
public class MoreOptionsBottomSheetArgs {
    /**
     * Raw, public map from key to credential. After fromBundle all four keys are present, while a
     * constructed instance has none.
     */
    public final HashMap arguments;

    public MoreOptionsBottomSheetArgs() {
        // Starts empty, so every getter returns null and equals sees every key as missing.
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static MoreOptionsBottomSheetArgs fromBundle(Bundle bundle) {
        MoreOptionsBottomSheetArgs moreOptionsBottomSheetFragmentArgs = new MoreOptionsBottomSheetArgs();
        // The Bundle must use this class's loader so the app's credential classes can be
        // unmarshalled; a null Bundle throws here.
        bundle.setClassLoader(MoreOptionsBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("VALUE_ACCOUNT")) {
            // The check looks at the declared class, not the stored value, so it passes or fails
            // the same way on every call.
            if (Parcelable.class.isAssignableFrom(Account.class) || Serializable.class.isAssignableFrom(Account.class)) {
                // The cast throws ClassCastException if the Bundle holds another type under this
                // key; a stored null passes through.
                moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_ACCOUNT", (Account) bundle.get("VALUE_ACCOUNT"));
            } else {
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is stored as null, so afterwards containsKey is true for all four
            // keys.
            moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_ACCOUNT", null);
        }
        if (bundle.containsKey("VALUE_CARD")) {
            if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
                moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_CARD", (Card) bundle.get("VALUE_CARD"));
            } else {
                throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_CARD", null);
        }
        if (bundle.containsKey("VALUE_BANK_ACCOUNT")) {
            if (Parcelable.class.isAssignableFrom(BankAccount.class) || Serializable.class.isAssignableFrom(BankAccount.class)) {
                moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_BANK_ACCOUNT", (BankAccount) bundle.get("VALUE_BANK_ACCOUNT"));
            } else {
                throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_BANK_ACCOUNT", null);
        }
        if (bundle.containsKey("VALUE_DEVICE")) {
            if (Parcelable.class.isAssignableFrom(Device.class) || Serializable.class.isAssignableFrom(Device.class)) {
                moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_DEVICE", (Device) bundle.get("VALUE_DEVICE"));
            } else {
                throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            moreOptionsBottomSheetFragmentArgs.arguments.put("VALUE_DEVICE", null);
        }
        // Each call returns a new instance, holding the credential objects the Bundle returned.
        return moreOptionsBottomSheetFragmentArgs;
    }

    /**
     * Getters cast the map value without checking and return null for a missing key.
     */
    public Account getAccount() {
        return (Account) this.arguments.get("VALUE_ACCOUNT");
    }

    public Card getCard() {
        return (Card) this.arguments.get("VALUE_CARD");
    }

    public BankAccount getBankAccount() {
        return (BankAccount) this.arguments.get("VALUE_BANK_ACCOUNT");
    }

    public Device getDevice() {
        return (Device) this.arguments.get("VALUE_DEVICE");
    }

    @Override
    public boolean equals(Object object) {
        // Only the last comparison goes through this flag. The earlier ones return at once, with
        // the same outcome.
        boolean result = true;
        if (this == object) {
            return true;
        }
        if (object == null || MoreOptionsBottomSheetArgs.class != object.getClass()) {
            return false;
        }
        MoreOptionsBottomSheetArgs moreOptionsBottomSheetFragmentArgs = (MoreOptionsBottomSheetArgs) object;
        // A constructed instance and one from fromBundle with all values null differ here, since
        // only the second holds the keys.
        if (this.arguments.containsKey("VALUE_ACCOUNT") != moreOptionsBottomSheetFragmentArgs.arguments.containsKey("VALUE_ACCOUNT")) {
            return false;
        }
        // Values are compared null-safely with their own equals, and the pattern repeats for each
        // key.
        if (getAccount() != null) {
            if (!getAccount().equals(moreOptionsBottomSheetFragmentArgs.getAccount())) {
                return false;
            }
        } else if (moreOptionsBottomSheetFragmentArgs.getAccount() != null) {
            return false;
        }
        if (this.arguments.containsKey("VALUE_CARD") != moreOptionsBottomSheetFragmentArgs.arguments.containsKey("VALUE_CARD")) {
            return false;
        }
        if (getCard() != null) {
            if (!getCard().equals(moreOptionsBottomSheetFragmentArgs.getCard())) {
                return false;
            }
        } else if (moreOptionsBottomSheetFragmentArgs.getCard() != null) {
            return false;
        }
        if (this.arguments.containsKey("VALUE_BANK_ACCOUNT") != moreOptionsBottomSheetFragmentArgs.arguments.containsKey("VALUE_BANK_ACCOUNT")) {
            return false;
        }
        if (getBankAccount() != null) {
            if (!getBankAccount().equals(moreOptionsBottomSheetFragmentArgs.getBankAccount())) {
                return false;
            }
        } else if (moreOptionsBottomSheetFragmentArgs.getBankAccount() != null) {
            return false;
        }
        if (this.arguments.containsKey("VALUE_DEVICE") != moreOptionsBottomSheetFragmentArgs.arguments.containsKey("VALUE_DEVICE")) {
            return false;
        }
        if (getDevice() != null) {
            if (!getDevice().equals(moreOptionsBottomSheetFragmentArgs.getDevice())) {
                result = false;
            }
        } else if (moreOptionsBottomSheetFragmentArgs.getDevice() != null) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Unlike MoreOptionsDirections, no action id is added. With all four values null the
        // result is 31^4 = 923521.
        return (((((((getAccount() != null ? getAccount().hashCode() : 0) + 31) * 31) + (getCard() != null ? getCard().hashCode() : 0)) * 31) + (getBankAccount() != null ? getBankAccount().hashCode() : 0)) * 31) + (getDevice() != null ? getDevice().hashCode() : 0);
    }

    @Override
    public String toString() {
        // Each value prints via its toString, or as null.
        return "MoreOptionsBottomSheetFragmentArgs{VALUEACCOUNT=" + getAccount() + ", VALUECARD=" + getCard() + ", VALUEBANKACCOUNT=" + getBankAccount() + ", VALUEDEVICE=" + getDevice() + "}";
    }
}
