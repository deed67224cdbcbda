/*
 * Rebuilds the account screen's argument from its Bundle, setting the class loader first so
 * Account can be unparcelled.
 */
package app.ui.main.view.account

import android.os.Bundle
import androidx.navigation.NavArgs
import com.rendalix.locky_offline.core.credentials.Account

/**
 * The argument of the account screen: the account to show, under ACCOUNT_toVIEW.
 */
data class ViewAccountFragmentArgs(val account: Account) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewAccountFragmentArgs {
            bundle.classLoader = Account::class.java.classLoader
            // A missing ACCOUNT_toVIEW key gives null, and !! then throws NullPointerException.
            return ViewAccountFragmentArgs(bundle.getParcelable("ACCOUNT_toVIEW")!!)
        }
    }
}
