/*
 * Carries the navigation argument for the bank account view screen. fromBundle validates and
 * copies the required bank account from a Bundle into the arguments map; getBankAccount, equals,
 * hashCode and toString all read that one entry, so two instances are equal when both hold equal
 * accounts.
 */
package app.view.bankaccount;

import android.os.Bundle;
import android.os.Parcelable;

import com.rendalix.locky_offline.core.credentials.BankAccount;

import java.io.Serializable;
import java.util.HashMap;

public class ViewBankAccountFragmentArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public static ViewBankAccountFragmentArgs fromBundle(Bundle bundle) {
        ViewBankAccountFragmentArgs __result = new ViewBankAccountFragmentArgs();
        // The class loader is set first so the bundle can unmarshal the BankAccount class when the
        // value is read.
        bundle.setClassLoader(ViewBankAccountFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("BANKACCOUNT_toVIEW")) {
            BankAccount bankAccount;
            // BankAccount must be Parcelable or Serializable for the read to happen; otherwise
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(BankAccount.class) || Serializable.class.isAssignableFrom(BankAccount.class)) {
                bankAccount = (BankAccount) bundle.get("BANKACCOUNT_toVIEW");
            } else {
                throw new UnsupportedOperationException(BankAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A null stored value and an absent key both throw IllegalArgumentException, so every
            // instance returned here holds a non-null account.
            if (bankAccount != null) {
                __result.arguments.put("BANKACCOUNT_toVIEW", bankAccount);
            } else {
                throw new IllegalArgumentException("Argument \"BANKACCOUNT_toVIEW\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"BANKACCOUNT_toVIEW\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public BankAccount getBankAccount() {
        return (BankAccount) arguments.get("BANKACCOUNT_toVIEW");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewBankAccountFragmentArgs that = (ViewBankAccountFragmentArgs) object;
        // Key presence is compared first; two instances built by fromBundle both have the key, so
        // only the account comparison below decides.
        if (arguments.containsKey("BANKACCOUNT_toVIEW") != that.arguments.containsKey("BANKACCOUNT_toVIEW")) {
            return false;
        }
        if (getBankAccount() != null ? !getBankAccount().equals(that.getBankAccount()) : that.getBankAccount() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With account hash h the result is 31 + h; with no account it is 31.
        result = 31 * result + (getBankAccount() != null ? getBankAccount().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewBankAccountFragmentArgs{"
                + "BANKACCOUNTToVIEW=" + getBankAccount()
                + "}";
    }
}
