/*
 * Holds the bank-account and previous-bank-account integer arguments of the add-bank-account
 * screen. fromBundle reads them from a Bundle into a map, and typed getters read them back;
 * equals, hashCode and toString all go through those getters.
 */
package app.ui.add.bank.logo;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AddBankAccountFragmentArgs {
	public final HashMap arguments = new HashMap();

	public AddBankAccountFragmentArgs() {
	}

    @SuppressWarnings("MemberName")
	public static AddBankAccountFragmentArgs fromBundle(Bundle bundle) {
		AddBankAccountFragmentArgs __result = new AddBankAccountFragmentArgs();
		bundle.setClassLoader(AddBankAccountFragmentArgs.class.getClassLoader());
		// An absent key is stored as -1, so after fromBundle both keys are always present and the
		// getters yield -1 for anything the caller left out.
		if (bundle.containsKey("KEY_BANKACCOUNT")) {
			int KEY_BANKACCOUNT;
			KEY_BANKACCOUNT = bundle.getInt("KEY_BANKACCOUNT");
			__result.arguments.put("KEY_BANKACCOUNT", KEY_BANKACCOUNT);
		} else {
			__result.arguments.put("KEY_BANKACCOUNT", -1);
		}
		if (bundle.containsKey("KEY_BANKACCOUNT_PREVIOUS")) {
			int KEY_BANKACCOUNT_PREVIOUS;
			KEY_BANKACCOUNT_PREVIOUS = bundle.getInt("KEY_BANKACCOUNT_PREVIOUS");
			__result.arguments.put("KEY_BANKACCOUNT_PREVIOUS", KEY_BANKACCOUNT_PREVIOUS);
		} else {
			__result.arguments.put("KEY_BANKACCOUNT_PREVIOUS", -1);
		}
		return __result;
	}

	@SuppressWarnings("unused")
    public int getBankAccount() {
		return (int) arguments.get("KEY_BANKACCOUNT");
	}

	@SuppressWarnings("unused")
    public int getPreviousBankAccount() {
		return (int) arguments.get("KEY_BANKACCOUNT_PREVIOUS");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		AddBankAccountFragmentArgs that = (AddBankAccountFragmentArgs) object;
		// Presence of each key is compared before its value. For instances built by fromBundle
		// both keys are always present, so only the values decide.
		if (arguments.containsKey("KEY_BANKACCOUNT") != that.arguments.containsKey("KEY_BANKACCOUNT")) {
			return false;
		}
		if (getBankAccount() != that.getBankAccount()) {
			return false;
		}
		if (arguments.containsKey("KEY_BANKACCOUNT_PREVIOUS") != that.arguments.containsKey("KEY_BANKACCOUNT_PREVIOUS")) {
			return false;
		}
		if (getPreviousBankAccount() != that.getPreviousBankAccount()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int __result = 1;
		// Example: bank account 3 and previous 7 give 31*1+3 = 34, then 31*34+7 = 1061, so equal
		// instances share a hash.
		__result = 31 * __result + getBankAccount();
		__result = 31 * __result + getPreviousBankAccount();
		return __result;
	}

	@Override
	public String toString() {
		return "AddBankAccountFragmentArgs{"
			+ "KEYBANKACCOUNT=" + getBankAccount()
			+ ", KEYBANKACCOUNTPREVIOUS=" + getPreviousBankAccount()
			+ "}";
	}
}
