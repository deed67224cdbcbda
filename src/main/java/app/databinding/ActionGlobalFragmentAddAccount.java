/*
 * Describes one navigation to the add-account destination: an action id plus two int arguments,
 * KEY_ACCOUNT and KEY_ACCOUNT_PREVIOUS, held in a public map. Every constructor seeds both
 * arguments with -1. getArguments copies the map into a Bundle for the navigation library, and
 * equals, hashCode and toString read the same two values through the getters.
 */
package app.databinding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.rendalix.locky_offline.R;

import java.util.HashMap;

import app.account.ui.DefaultArgsMarker;

public class ActionGlobalFragmentAddAccount implements NavDirections {
    /**
     * The map is public and raw, so callers can replace the -1 defaults directly. The getters need
     * an Integer under each key; any other type makes the cast throw, and a removed key makes
     * unboxing throw.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Autoboxes -1 under both keys, so a fresh instance reports -1 from each getter and in the
     * Bundle.
     */
    @SuppressWarnings("unchecked")
    public ActionGlobalFragmentAddAccount() {
        this.arguments.put("KEY_ACCOUNT", -1);
        this.arguments.put("KEY_ACCOUNT_PREVIOUS", -1);
    }

    /**
     * The form the account screen calls, ActionGlobalFragmentAddAccount(null); the arguments are
     * put afterwards.
     */
    public ActionGlobalFragmentAddAccount(DefaultArgsMarker marker) {
        this();
    }

    public int getAccount() {
        return (Integer) this.arguments.get("KEY_ACCOUNT");
    }

    public int getAccountPrevious() {
        return (Integer) this.arguments.get("KEY_ACCOUNT_PREVIOUS");
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_global_Fragment_Add_Account;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The -1 fallbacks apply only if a key was removed from the map; either way the Bundle
        // ends up holding both keys.
        if (this.arguments.containsKey("KEY_ACCOUNT")) {
            __result.putInt("KEY_ACCOUNT", ((Integer) this.arguments.get("KEY_ACCOUNT")).intValue());
        } else {
            __result.putInt("KEY_ACCOUNT", -1);
        }
        if (this.arguments.containsKey("KEY_ACCOUNT_PREVIOUS")) {
            __result.putInt("KEY_ACCOUNT_PREVIOUS", ((Integer) this.arguments.get("KEY_ACCOUNT_PREVIOUS")).intValue());
        } else {
            __result.putInt("KEY_ACCOUNT_PREVIOUS", -1);
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ActionGlobalFragmentAddAccount.class != object.getClass()) {
            return false;
        }
        ActionGlobalFragmentAddAccount that = (ActionGlobalFragmentAddAccount) object;
        // Because of the getClass test above, a subclass never compares equal. Here each argument
        // must match both in key presence and in value.
        if (this.arguments.containsKey("KEY_ACCOUNT") != that.arguments.containsKey("KEY_ACCOUNT") || getAccount() != that.getAccount() || this.arguments.containsKey("KEY_ACCOUNT_PREVIOUS") != that.arguments.containsKey("KEY_ACCOUNT_PREVIOUS") || getAccountPrevious() != that.getAccountPrevious()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With both values at their defaults: 31 + (-1) = 30, then (30 * 31 - 1) * 31 = 28799,
        // plus the action id. Large values wrap silently in int arithmetic.
        int result = (1 * 31) + getAccount();
        return (((result * 31) + getAccountPrevious()) * 31) + R.id.action_global_Fragment_Add_Account;
    }

    public String toString() {
        return "ActionGlobalFragmentAddAccount(actionId=" + R.id.action_global_Fragment_Add_Account + "){KEYACCOUNT=" + getAccount() + ", KEYACCOUNTPREVIOUS=" + getAccountPrevious() + "}";
    }
}
