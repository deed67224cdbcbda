/*
 * Each value is computed once, when the object is built, and is exposed read-only as LiveData;
 * nothing in this class changes it afterwards. Biometrics count as enabled only when the stored
 * setting is exactly the string "true", so a missing key or "false" gives false. Biometrics count
 * as available only when BiometricCallback.canAuthenticate returns BIOMETRIC_SUCCESS.
 */
package app.starter

import android.app.Application
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rendalix.locky_offline.R

/**
 * The biometric side of the starter screen: whether the device can authenticate with biometrics,
 * whether the user turned them on, and the outcome of the prompt.
 */
class BiometricState(application: Application) {
    val isAuthenticated: LiveData<Boolean> = MutableLiveData(false)
    val isBiometricEnabled: LiveData<Boolean> = MutableLiveData(
        application.getSharedPreferences("com.example.locky.PREF_APP_SETTINGS", Context.MODE_PRIVATE)
            .getString(application.getString(R.string.settings_key_security_biometrics), null) == "true"
    )
    val isBiometricAvailable: LiveData<Boolean> = MutableLiveData(
        BiometricCallback.canAuthenticate(application) == BiometricManager.BIOMETRIC_SUCCESS
    )
    val isBiometricLocked: LiveData<Boolean> = MutableLiveData(false)
}
