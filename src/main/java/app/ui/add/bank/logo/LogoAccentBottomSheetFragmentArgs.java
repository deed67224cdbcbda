/*
 * Reads the HEX_CURRENT string argument of the logo accent bottom sheet from a Bundle into a map
 * and exposes it through getHexCurrent, which equals, hashCode and toString use.
 */
package app.ui.add.bank.logo;

import android.os.Bundle;

import java.util.HashMap;

@SuppressWarnings("unused")
public class LogoAccentBottomSheetFragmentArgs {
	public final HashMap arguments = new HashMap();

	public LogoAccentBottomSheetFragmentArgs() {
	}

	@SuppressWarnings("MemberName")
	public static LogoAccentBottomSheetFragmentArgs fromBundle(Bundle bundle) {
		LogoAccentBottomSheetFragmentArgs __result = new LogoAccentBottomSheetFragmentArgs();
		bundle.setClassLoader(LogoAccentBottomSheetFragmentArgs.class.getClassLoader());
		// A missing key falls back to the fixed default string. A key present with a null value is
		// rejected with IllegalArgumentException, so after fromBundle the stored value is never
		// null.
		if (bundle.containsKey("HEX_CURRENT")) {
			String HEX_CURRENT;
			HEX_CURRENT = bundle.getString("HEX_CURRENT");
			if (HEX_CURRENT == null) {
				throw new IllegalArgumentException("Argument \"HEX_CURRENT\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("HEX_CURRENT", HEX_CURRENT);
		} else {
			__result.arguments.put("HEX_CURRENT", "#D35C4B6C");
		}
		return __result;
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
		LogoAccentBottomSheetFragmentArgs that = (LogoAccentBottomSheetFragmentArgs) object;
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
		// A null value adds 0, so an empty instance hashes to 31*1+0 = 31; otherwise the string's
		// own hash is added to 31.
		__result = 31 * __result + (getHexCurrent() != null ? getHexCurrent().hashCode() : 0);
		return __result;
	}

	@Override
	public String toString() {
		return "LogoAccentBottomSheetFragmentArgs{"
			+ "HEXCURRENT=" + getHexCurrent()
			+ "}";
	}
}
