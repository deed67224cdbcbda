/*
 * Navigation directions for the action that opens one bank account's view screen. The constructor
 * stores the non-null account under BANKACCOUNT_toVIEW, and getArguments turns that map entry into
 * a Bundle for the destination. Equality and hashing depend on the stored account and the fixed
 * action id.
 */
package app.bank.work;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.R;
import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public class ViewBankAccountAction implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ViewBankAccountAction(BankAccount bankAccount, FragmentArgsMarker fragmentArgsMarker) {
        // Rejecting null here means getBankAccount returns a non-null account unless the public
        // arguments map is changed later.
        if (bankAccount == null) {
            throw new IllegalArgumentException("Argument \"BANKACCOUNT_toVIEW\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("BANKACCOUNT_toVIEW", bankAccount);
    }

    public BankAccount getBankAccount() {
        return (BankAccount) this.arguments.get("BANKACCOUNT_toVIEW");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Classes are compared exactly, so an instance of a subclass never equals this one.
        if (object == null || ViewBankAccountAction.class != object.getClass()) {
            return false;
        }
        ViewBankAccountAction that = (ViewBankAccountAction) object;
        if (this.arguments.containsKey("BANKACCOUNT_toVIEW") != that.arguments.containsKey("BANKACCOUNT_toVIEW")) {
            return false;
        }
        return getBankAccount() != null ? getBankAccount().equals(that.getBankAccount()) : that.getBankAccount() == null;
    }

    public int hashCode() {
        int result = 1;
        // Worked example: an account hash of 0 gives (31 + 0) * 31 = 961, to which the action id
        // is then added.
        int result2 = ((31 * result) + (getBankAccount() != null ? getBankAccount().hashCode() : 0)) * 31;
        return result2 + R.id.action_Fragment_Bank_Account_to_Fragment_View_BankAccount;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (this.arguments.containsKey("BANKACCOUNT_toVIEW")) {
            BankAccount bankAccount = (BankAccount) this.arguments.get("BANKACCOUNT_toVIEW");
            // The check is on the BankAccount class, not the instance, so the same branch is taken
            // on every call; a null account also goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(BankAccount.class) || bankAccount == null) {
                result.putParcelable("BANKACCOUNT_toVIEW", Parcelable.class.cast(bankAccount));
            } else if (Serializable.class.isAssignableFrom(BankAccount.class)) {
                result.putSerializable("BANKACCOUNT_toVIEW", Serializable.class.cast(bankAccount));
            } else {
                // Reached only when BankAccount is neither Parcelable nor Serializable.
                throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_Fragment_Bank_Account_to_Fragment_View_BankAccount;
    }

    public String toString() {
        return "ActionFragmentBankAccountToFragmentViewBankAccount(actionId=" + R.id.action_Fragment_Bank_Account_to_Fragment_View_BankAccount + "){BANKACCOUNTToVIEW=" + getBankAccount() + "}";
    }
}
