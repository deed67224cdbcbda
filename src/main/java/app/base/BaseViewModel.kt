/*
 * Helpers for form view models. getString formats a resource with arguments; addAccount stamps the
 * account with the signed-in user's email before saving, while updateAccount saves it as it is.
 */
package app.base

import android.app.Application
import androidx.annotation.StringRes
import app.account.AppHelpers
import app.data.repository.AccountRepository
import app.locky.client.mobile.main.core.common.ObservableViewModel
import com.rendalix.locky_offline.core.credentials.Account

/**
 * Base of the form view models: observable by bindings, with the app's strings and the account
 * store at hand.
 */
open class BaseViewModel(application: Application) : ObservableViewModel(application) {

    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String =
        getApplication<Application>().getString(resId, *formatArgs)

    /** Saves a new account as one of the signed-in user's. */
    suspend fun addAccount(account: Account) {
        // When nobody is signed in, getUser returns null and this throws NullPointerException
        // before anything is saved.
        account.user = AppHelpers.getUser(getApplication())!!.email
        AccountRepository.getInstance(getApplication()).saveAccount(account)
    }

    suspend fun updateAccount(account: Account) =
        AccountRepository.getInstance(getApplication()).saveAccount(account)
}
