/*
 * Finishes a login: if a stored user has the same email, its join date is copied onto the login
 * user; otherwise the login user is inserted on the IO dispatcher. The user is then put into
 * PrefsHolder and loginSuccess is raised.
 */
package app.starter

import android.app.Application
import app.prefs.PrefsHolder
import com.rendalix.locky_offline.core.others.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginCoroutine(private val viewModel: StarterViewModel, private val loginUser: User) {

    suspend operator fun invoke() {
        val registeredUser: User? = viewModel.fetchUser(loginUser.email)

        if (registeredUser != null) {
            loginUser.dateJoined = registeredUser.dateJoined
        } else {
            withContext(Dispatchers.IO) {
                SaveUserCoroutine(viewModel, loginUser).invoke()
            }
        }

        val application = viewModel.getApplication<Application>()
        PrefsHolder.init(application)
        PrefsHolder.put("KEY_USER_ACCOUNT", loginUser)

        // setValue throws off the main thread, so invoke must run in a main-thread coroutine.
        viewModel.loginSuccess.value = true
    }
}
