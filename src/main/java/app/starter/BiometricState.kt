package app.starter

import android.app.Application
import androidx.biometric.BiometricManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The biometric side of the starter screen: whether the device can authenticate with biometrics,
 * whether the user turned them on, and the outcome of the prompt.
 */
class BiometricState(application: Application) {
    val isAuthenticated: LiveData<Boolean> = MutableLiveData(false)
    val isBiometricEnabled: LiveData<Boolean> = MutableLiveData(false)
    val isBiometricAvailable: LiveData<Boolean> = MutableLiveData(
        BiometricCallback.canAuthenticate(application) == BiometricManager.BIOMETRIC_SUCCESS
    )
    val isBiometricLocked: LiveData<Boolean> = MutableLiveData(false)
}
