/*
 * Describes the navigation action to the more-options bottom sheet and carries up to four
 * credential objects under the keys VALUE_ACCOUNT, VALUE_CARD, VALUE_BANK_ACCOUNT and
 * VALUE_DEVICE. Callers add values with putExtra, then navigation reads getActionId and
 * getArguments. getArguments writes all four keys into the Bundle, using null for any key not set.
 * MoreOptionsBottomSheetArgs.fromBundle reads the same keys on the receiving side.
 */
package app.databinding;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;
import com.rendalix.locky_offline.core.credentials.BankAccount;
import com.rendalix.locky_offline.core.credentials.Card;
import com.rendalix.locky_offline.core.credentials.Device;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class MoreOptionsDirections implements NavDirections {
    /**
     * Raw map from key to credential object. It starts empty, so a getter returns null until its
     * key is put.
     */
    public final HashMap arguments;

    public MoreOptionsDirections() {
        this.arguments = new HashMap();
    }

    /**
     * Sets one of the VALUE_ arguments, e.g. putExtra("VALUE_ACCOUNT", account).
     */
    @SuppressWarnings("unchecked")
    public MoreOptionsDirections putExtra(String key, Object value) {
        // Any key and any object are accepted. A value whose type does not match its VALUE_ key
        // makes the matching getter throw ClassCastException, and so also equals, hashCode,
        // toString and getArguments.
        this.arguments.put(key, value);
        return this;
    }

    /**
     * Getters cast without checking and return null for a missing key or a null value.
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
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MoreOptionsDirections.class != obj.getClass()) {
            return false;
        }
        MoreOptionsDirections actionGlobalFragmentBottomDialogMoreOptions = (MoreOptionsDirections) obj;
        // A key stored with a null value differs from a missing key: putExtra("VALUE_CARD", null)
        // on one instance and nothing on another makes them unequal, though their hash codes
        // match.
        if (this.arguments.containsKey("VALUE_ACCOUNT") != actionGlobalFragmentBottomDialogMoreOptions.arguments.containsKey("VALUE_ACCOUNT")) {
            return false;
        }
        // Values are then compared null-safely with their own equals, and the same two steps
        // repeat for each of the four keys.
        if (getAccount() != null) {
            if (!getAccount().equals(actionGlobalFragmentBottomDialogMoreOptions.getAccount())) {
                return false;
            }
        } else if (actionGlobalFragmentBottomDialogMoreOptions.getAccount() != null) {
            return false;
        }
        if (this.arguments.containsKey("VALUE_CARD") != actionGlobalFragmentBottomDialogMoreOptions.arguments.containsKey("VALUE_CARD")) {
            return false;
        }
        if (getCard() != null) {
            if (!getCard().equals(actionGlobalFragmentBottomDialogMoreOptions.getCard())) {
                return false;
            }
        } else if (actionGlobalFragmentBottomDialogMoreOptions.getCard() != null) {
            return false;
        }
        if (this.arguments.containsKey("VALUE_BANK_ACCOUNT") != actionGlobalFragmentBottomDialogMoreOptions.arguments.containsKey("VALUE_BANK_ACCOUNT")) {
            return false;
        }
        if (getBankAccount() != null) {
            if (!getBankAccount().equals(actionGlobalFragmentBottomDialogMoreOptions.getBankAccount())) {
                return false;
            }
        } else if (actionGlobalFragmentBottomDialogMoreOptions.getBankAccount() != null) {
            return false;
        }
        if (this.arguments.containsKey("VALUE_DEVICE") != actionGlobalFragmentBottomDialogMoreOptions.arguments.containsKey("VALUE_DEVICE")) {
            return false;
        }
        if (getDevice() != null) {
            if (!getDevice().equals(actionGlobalFragmentBottomDialogMoreOptions.getDevice())) {
                return false;
            }
        } else if (actionGlobalFragmentBottomDialogMoreOptions.getDevice() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With all four values null the result is 31^5 = 28629151 plus the action id. Each
        // non-null value adds its hash code at its step before the next multiply by 31, and
        // overflow wraps as int arithmetic.
        return (((((((((getAccount() != null ? getAccount().hashCode() : 0) + 31) * 31) + (getCard() != null ? getCard().hashCode() : 0)) * 31) + (getBankAccount() != null ? getBankAccount().hashCode() : 0)) * 31) + (getDevice() != null ? getDevice().hashCode() : 0)) * 31) + R.id.action_global_Fragment_Bottom_Dialog_More_Options;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_Fragment_Bottom_Dialog_More_Options;
    }

    @Override
    public Bundle getArguments() {
        // One local reused by all four Serializable branches.
        Serializable serializable;
        Bundle bundle = new Bundle();
        // Each key follows the same three-way choice, made from the declared class rather than
        // from the stored object.
        if (this.arguments.containsKey("VALUE_ACCOUNT")) {
            Account account = (Account) this.arguments.get("VALUE_ACCOUNT");
            // A null value takes the Parcelable branch whatever the class, since casting null to
            // Parcelable succeeds and stores a null entry.
            if (Parcelable.class.isAssignableFrom(Account.class) || account == null) {
                bundle.putParcelable("VALUE_ACCOUNT", Parcelable.class.cast(account));
            } else if (Serializable.class.isAssignableFrom(Account.class)) {
                serializable = Serializable.class.cast(account);
                bundle.putSerializable("VALUE_ACCOUNT", serializable);
            } else {
                // Reached only when the credential class implements neither interface, so the
                // outcome is fixed per class and the same for every call, not per value.
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Missing keys are still written, as null, so the Bundle always holds all four keys
            // and fromBundle sees each one as present.
            bundle.putSerializable("VALUE_ACCOUNT", null);
        }
        if (this.arguments.containsKey("VALUE_CARD")) {
            Card card = (Card) this.arguments.get("VALUE_CARD");
            if (Parcelable.class.isAssignableFrom(Card.class) || card == null) {
                bundle.putParcelable("VALUE_CARD", Parcelable.class.cast(card));
            } else if (Serializable.class.isAssignableFrom(Card.class)) {
                serializable = Serializable.class.cast(card);
                bundle.putSerializable("VALUE_CARD", serializable);
            } else {
                throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("VALUE_CARD", null);
        }
        if (this.arguments.containsKey("VALUE_BANK_ACCOUNT")) {
            BankAccount bankAccount = (BankAccount) this.arguments.get("VALUE_BANK_ACCOUNT");
            if (Parcelable.class.isAssignableFrom(BankAccount.class) || bankAccount == null) {
                bundle.putParcelable("VALUE_BANK_ACCOUNT", Parcelable.class.cast(bankAccount));
            } else if (Serializable.class.isAssignableFrom(BankAccount.class)) {
                serializable = Serializable.class.cast(bankAccount);
                bundle.putSerializable("VALUE_BANK_ACCOUNT", serializable);
            } else {
                throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("VALUE_BANK_ACCOUNT", null);
        }
        if (this.arguments.containsKey("VALUE_DEVICE")) {
            Device device = (Device) this.arguments.get("VALUE_DEVICE");
            if (Parcelable.class.isAssignableFrom(Device.class) || device == null) {
                bundle.putParcelable("VALUE_DEVICE", Parcelable.class.cast(device));
            } else if (Serializable.class.isAssignableFrom(Device.class)) {
                serializable = Serializable.class.cast(device);
                bundle.putSerializable("VALUE_DEVICE", serializable);
            } else {
                throw new UnsupportedOperationException(Device.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            bundle.putSerializable("VALUE_DEVICE", null);
        }
        // A new Bundle is built on each call, so changing its entries does not change this
        // object's map.
        return bundle;
    }

    @Override
    public String toString() {
        // Each value is printed through its own toString, or as null when absent.
        return "ActionGlobalFragmentBottomDialogMoreOptions(actionId=" + getActionId() + "){VALUEACCOUNT=" + getAccount() + ", VALUECARD=" + getCard() + ", VALUEBANKACCOUNT=" + getBankAccount() + ", VALUEDEVICE=" + getDevice() + "}";
    }
}
