/*
 * Reads the two integer account arguments of the add-account screen from a Bundle into a map and
 * exposes them through typed getters. fromBundle fills both keys, and equals, hashCode and
 * toString all read through those getters.
 */
package app.account;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AddAccountFragmentArgs {
	public final HashMap arguments = new HashMap();

	public AddAccountFragmentArgs() {
	}

    @SuppressWarnings("MemberName")
	public static AddAccountFragmentArgs fromBundle(Bundle bundle) {
		AddAccountFragmentArgs __result = new AddAccountFragmentArgs();
		// The class loader is set before any read so the bundle can unparcel its values.
		bundle.setClassLoader(AddAccountFragmentArgs.class.getClassLoader());
		// A missing key is stored as -1 rather than failing, so callers see -1 whenever the key
		// was absent; the previous-account key below follows the same rule.
		if (bundle.containsKey("KEY_ACCOUNT")) {
			int KEY_ACCOUNT;
			KEY_ACCOUNT = bundle.getInt("KEY_ACCOUNT");
			__result.arguments.put("KEY_ACCOUNT", KEY_ACCOUNT);
		} else {
			__result.arguments.put("KEY_ACCOUNT", -1);
		}
		if (bundle.containsKey("KEY_ACCOUNT_PREVIOUS")) {
			int KEY_ACCOUNT_PREVIOUS;
			KEY_ACCOUNT_PREVIOUS = bundle.getInt("KEY_ACCOUNT_PREVIOUS");
			__result.arguments.put("KEY_ACCOUNT_PREVIOUS", KEY_ACCOUNT_PREVIOUS);
		} else {
			__result.arguments.put("KEY_ACCOUNT_PREVIOUS", -1);
		}
		return __result;
	}

	@SuppressWarnings("unused")
    public int getAccount() {
		return (int) arguments.get("KEY_ACCOUNT");
	}

	@SuppressWarnings("unused")
    public int getPreviousAccount() {
		return (int) arguments.get("KEY_ACCOUNT_PREVIOUS");
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		AddAccountFragmentArgs that = (AddAccountFragmentArgs) object;
		if (arguments.containsKey("KEY_ACCOUNT") != that.arguments.containsKey("KEY_ACCOUNT")) {
			return false;
		}
		if (getAccount() != that.getAccount()) {
			return false;
		}
		if (arguments.containsKey("KEY_ACCOUNT_PREVIOUS") != that.arguments.containsKey("KEY_ACCOUNT_PREVIOUS")) {
			return false;
		}
		if (getPreviousAccount() != that.getPreviousAccount()) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int __result = 1;
		// Example: account 5 and previous -1 give 31*1+5 = 36, then 31*36-1 = 1115.
		__result = 31 * __result + getAccount();
		__result = 31 * __result + getPreviousAccount();
		return __result;
	}

	@Override
	public String toString() {
		return "AddAccountFragmentArgs{"
			+ "KEYACCOUNT=" + getAccount()
			+ ", KEYACCOUNTPREVIOUS=" + getPreviousAccount()
			+ "}";
	}
}
