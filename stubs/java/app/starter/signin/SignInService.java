/*
 * Stand-in for the online sign-in service that the starter screen's sign-in button uses (no such
 * service can be reached here). It hands back the account that the system
 * property locky.signin.account names on this machine, as "email|name|photo" (name and photo may
 * be left out), or null when none is named, as a cancelled sign-in would. The app's own login code
 * (LoginCoroutine) does the rest.
 */
package app.starter.signin;

import com.rendalix.locky_offline.core.others.User;

public final class SignInService {
    private SignInService() {
    }

    public static User signIn() {
        String account = System.getProperty("locky.signin.account", "");
        if (account.isEmpty()) {
            return null;
        }
        String[] parts = account.split("\\|", -1);
        User user = new User(parts[0], "");
        user.setName(parts.length > 1 ? parts[1] : null);
        user.setPhoto(parts.length > 2 ? parts[2] : null);
        return user;
    }
}
