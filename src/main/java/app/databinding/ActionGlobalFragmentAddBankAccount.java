/*
 * Navigation action to the add-bank-account destination, with two int arguments, KEY_BANKACCOUNT
 * and KEY_BANKACCOUNT_PREVIOUS, that both start at -1 in a public map. getArguments turns the map
 * into the Bundle that the navigation library passes on. The value methods below compare, hash and
 * print the same pair through its getters.
 */
package app.databinding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rendalix.locky_offline.R;

import app.bank.work.FragmentArgsMarker;

import java.util.HashMap;

public class ActionGlobalFragmentAddBankAccount implements NavDirections {
    /**
     * Holds Integer values only by convention: whatever a caller puts here is later cast to
     * Integer by the getters and by getArguments.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionGlobalFragmentAddBankAccount() {
        // Both keys get -1 here, and the marker constructor inherits these defaults through
        // this().
        this.arguments.put("KEY_BANKACCOUNT", -1);
        this.arguments.put("KEY_BANKACCOUNT_PREVIOUS", -1);
    }

    /**
     * The form of the constructor that the view screen calls (with null); the marker is unused.
     */
    public ActionGlobalFragmentAddBankAccount(FragmentArgsMarker marker) {
        this();
    }

    public int getBankAccount() {
        // Unboxes the stored Integer; a missing key yields null, and unboxing it throws a
        // NullPointerException.
        return (Integer) this.arguments.get("KEY_BANKACCOUNT");
    }

    public int getBankAccountPrevious() {
        return (Integer) this.arguments.get("KEY_BANKACCOUNT_PREVIOUS");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_Fragment_Add_BankAccount;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // containsKey guards each put, so the Bundle carries -1 for a key removed from the map
        // instead of failing on it.
        if (this.arguments.containsKey("KEY_BANKACCOUNT")) {
            __result.putInt("KEY_BANKACCOUNT", ((Integer) this.arguments.get("KEY_BANKACCOUNT")).intValue());
        } else {
            __result.putInt("KEY_BANKACCOUNT", -1);
        }
        if (this.arguments.containsKey("KEY_BANKACCOUNT_PREVIOUS")) {
            __result.putInt("KEY_BANKACCOUNT_PREVIOUS", ((Integer) this.arguments.get("KEY_BANKACCOUNT_PREVIOUS")).intValue());
        } else {
            __result.putInt("KEY_BANKACCOUNT_PREVIOUS", -1);
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionGlobalFragmentAddBankAccount.class != object.getClass()) {
            return false;
        }
        ActionGlobalFragmentAddBankAccount that = (ActionGlobalFragmentAddBankAccount) object;
        if (this.arguments.containsKey("KEY_BANKACCOUNT") != that.arguments.containsKey("KEY_BANKACCOUNT") || getBankAccount() != that.getBankAccount() || this.arguments.containsKey("KEY_BANKACCOUNT_PREVIOUS") != that.arguments.containsKey("KEY_BANKACCOUNT_PREVIOUS") || getBankAccountPrevious() != that.getBankAccountPrevious()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With both arguments at -1: 31 - 1 = 30, then (30 * 31 - 1) * 31 = 28799, then the action
        // id is added. Equal instances hash alike because both methods read the same two values.
        int result = (1 * 31) + getBankAccount();
        return (((result * 31) + getBankAccountPrevious()) * 31) + R.id.action_global_Fragment_Add_BankAccount;
    }

    public String toString() {
        return "ActionGlobalFragmentAddBankAccount(actionId=" + R.id.action_global_Fragment_Add_BankAccount + "){KEYBANKACCOUNT=" + getBankAccount() + ", KEYBANKACCOUNTPREVIOUS=" + getBankAccountPrevious() + "}";
    }
}
