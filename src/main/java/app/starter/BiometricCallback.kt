/*
 * Turns the outcome of a BiometricPrompt into LiveData for observers: success sets authenticated
 * to true, and an error maps the library's error code to one of the app's string resources and
 * posts that text to errorText. The companion's canAuthenticate asks BiometricManager whether the
 * device can authenticate, and it allows device credentials only from Android 11 (API 30) up.
 */
package app.starter

import android.app.Application
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.ERROR_LOCKOUT
import androidx.biometric.BiometricPrompt.ERROR_LOCKOUT_PERMANENT
import androidx.biometric.BiometricPrompt.ERROR_NEGATIVE_BUTTON
import androidx.biometric.BiometricPrompt.ERROR_USER_CANCELED
import androidx.lifecycle.MutableLiveData
import com.rendalix.locky_offline.R

class BiometricCallback(val application: Application) : AuthenticationCallback() {

    val authenticated: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorText: MutableLiveData<String> = MutableLiveData()

    override fun onAuthenticationSucceeded(result: AuthenticationResult) {
        // This uses setValue, so the prompt must deliver callbacks on the main thread, because
        // LiveData throws on any other thread.
        authenticated.value = true
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val errorStringID = getErrorStringId(errorCode)
        // The system's errString is ignored, so only the code picks the shown text.
        errorText.value = application.getString(errorStringID)
    }

    /**
     * Any code not listed here, such as ERROR_TIMEOUT or ERROR_HW_UNAVAILABLE, falls to the
     * catch-all string.
     */
    private fun getErrorStringId(errCode: Int) = when (errCode) {
        ERROR_LOCKOUT -> R.string.error_biometric_authentication_lockout
        ERROR_LOCKOUT_PERMANENT -> R.string.error_biometric_authentication_lockout_permanent
        ERROR_USER_CANCELED -> R.string.error_biometric_authentication_cancelled
        ERROR_NEGATIVE_BUTTON -> R.string.message_biometrics_use_masterpassword
        else -> R.string.error_internal_code_4
    }

    companion object {
        /**
         * Returns BiometricManager's raw status code, for example BIOMETRIC_SUCCESS, which the
         * caller compares.
         */
        fun canAuthenticate(application: Application): Int {
            return BiometricManager.from(application.applicationContext).canAuthenticate(
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    BIOMETRIC_STRONG
                } else {
                    BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                }
            );
        }
    }
}
