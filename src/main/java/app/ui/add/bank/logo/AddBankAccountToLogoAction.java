/*
 * Navigation directions from the add-bank-account screen to the bank-account logo bottom dialog.
 * They carry one string argument, HEX_CURRENT, which callers put straight into the public
 * arguments map before navigating.
 */
package app.ui.add.bank.logo;

import android.os.Bundle;

import com.rendalix.locky_offline.R;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AddBankAccountToLogoAction implements androidx.navigation.NavDirections {
	/**
	 * Only HEX_CURRENT is read from this map; getArguments, equals and hashCode ignore any other
	 * key.
	 */
	public final HashMap arguments = new HashMap();

	// The marker argument is not used; callers fill in the arguments themselves.
	public AddBankAccountToLogoAction(NavDirectionsMarker marker) {
	}

	public AddBankAccountToLogoAction() {
	}

	@SuppressWarnings("unused")
    public String getHexCurrent() {
		return (String) arguments.get("HEX_CURRENT");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		AddBankAccountToLogoAction that = (AddBankAccountToLogoAction) object;
		if (arguments.containsKey("HEX_CURRENT") != that.arguments.containsKey("HEX_CURRENT")) {
			return false;
		}
		if (getHexCurrent() != null ? !getHexCurrent().equals(that.getHexCurrent()) : that.getHexCurrent() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int __result = 1;
		__result = 31 * __result + (getHexCurrent() != null ? getHexCurrent().hashCode() : 0);
		// The action id is mixed into the hash but not compared in equals. It is the same constant
		// for every instance, so equal objects still hash alike.
		__result = 31 * __result + R.id.action_Fragment_Add_BankAccount_to_Fragment_Bottom_Dialog_Logo_Bank_Account;
		return __result;
	}

	@Override
    @SuppressWarnings("ClassReferencesSubclass")
	public Bundle getArguments() {
		Bundle __result = new Bundle();
		// When HEX_CURRENT was never put, the bundle gets the fixed default string, while
		// getHexCurrent returns null for the same instance.
		if (arguments.containsKey("HEX_CURRENT")) {
			String HEX_CURRENT = (String) arguments.get("HEX_CURRENT");
			__result.putString("HEX_CURRENT", HEX_CURRENT);
		} else {
			__result.putString("HEX_CURRENT", "#D35C4B6C");
		}
		return __result;
	}

	@Override
	public int getActionId() {
		return R.id.action_Fragment_Add_BankAccount_to_Fragment_Bottom_Dialog_Logo_Bank_Account;
	}

	@Override
	public String toString() {
		return "ActionFragmentAddBankAccountToFragmentBottomDialogLogoBankAccount("
			+ "actionId=" + R.id.action_Fragment_Add_BankAccount_to_Fragment_Bottom_Dialog_Logo_Bank_Account + "){"
			+ "HEXCURRENT=" + getHexCurrent()
			+ "}";
	}
}
