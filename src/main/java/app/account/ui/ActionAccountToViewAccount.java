/*
 * Navigation directions for a single action that carry one Account under the key ACCOUNT_toVIEW.
 * The constructor stores the account in a map, and getArguments copies it into a Bundle for the
 * navigation component. equals and hashCode both compare the carried account, so equal directions
 * hash alike.
 */
package app.account.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.Account;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

public class ActionAccountToViewAccount implements NavDirections {
    /**
     * Holds at most the one account entry, under the same key that getArguments and equals check.
     */
    public final HashMap arguments;

    public ActionAccountToViewAccount(Account account, DefaultArgsMarker defaultArgsMarker) {
        this.arguments = new HashMap();
        // Null is rejected up front, so a constructed instance always holds a non-null account.
        if (account != null) {
            this.arguments.put("ACCOUNT_toVIEW", account);
            return;
        }
        throw new IllegalArgumentException("Argument \"ACCOUNT_toVIEW\" is marked as non-null but was passed a null value.");
    }

    public Account getAccount() {
        return (Account) this.arguments.get("ACCOUNT_toVIEW");
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ACCOUNT_toVIEW")) {
            Account account = (Account) this.arguments.get("ACCOUNT_toVIEW");
            // Parcelable is tried before Serializable. The check is made on the Account class, not
            // the instance, so the branch taken is the same for every call. A null account takes
            // the Parcelable path and is stored as null.
            if (Parcelable.class.isAssignableFrom(Account.class) || account == null) {
                bundle.putParcelable("ACCOUNT_toVIEW", Parcelable.class.cast(account));
            } else if (Serializable.class.isAssignableFrom(Account.class)) {
                bundle.putSerializable("ACCOUNT_toVIEW", Serializable.class.cast(account));
            } else {
                // Reached only if Account implements neither interface.
                throw new UnsupportedOperationException(Account.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_Fragment_Account_to_Fragment_View_Account;
    }

    @Override
    public String toString() {
        return "ActionFragmentAccountToFragmentViewAccount(actionId=" + R.id.action_Fragment_Account_to_Fragment_View_Account + "){ACCOUNTToVIEW=" + getAccount() + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || ActionAccountToViewAccount.class != other.getClass()) {
            return false;
        }
        ActionAccountToViewAccount actionAccountToViewAccount = (ActionAccountToViewAccount) other;
        if (this.arguments.containsKey("ACCOUNT_toVIEW") != actionAccountToViewAccount.arguments.containsKey("ACCOUNT_toVIEW")) {
            return false;
        }
        if (getAccount() == null ? actionAccountToViewAccount.getAccount() != null : !getAccount().equals(actionAccountToViewAccount.getAccount())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: a null account gives (0 + 31) * 31 = 961, plus the action id. Equal
        // accounts give equal hashes, which keeps this consistent with equals.
        return (((getAccount() != null ? getAccount().hashCode() : 0) + 31) * 31) + R.id.action_Fragment_Account_to_Fragment_View_Account;
    }
}
