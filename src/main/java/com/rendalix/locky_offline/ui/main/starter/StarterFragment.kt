/*
 * On launch, picks one of three routes: no user, a locked app, or straight to the account list.
 * Sign-in runs LoginCoroutine in the fragment's scope and reaches the list through the
 * loginSuccess observer. Unlocking tries BiometricPrompt when biometrics are both available and
 * enabled, and falls back to a password bottom sheet on any error. failedAttempts in the view
 * model is set to 0, 1 or 2 along these paths.
 */
package com.rendalix.locky_offline.ui.main.starter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.starter.BiometricCallback
import app.starter.LoginCoroutine
import app.starter.StarterViewModel
import app.starter.signin.SignInService
import app.ui.binding.AuthPasswordSheetBinding
import app.ui.binding.StarterBinding
import app.ui.main.utils.extensions.showMessage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rendalix.locky_offline.R
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The first screen. Nobody signed in: it offers sign-in through the sign-in service. Signed in
 * with a master password stored: the user passes the biometric prompt or the password sheet.
 * Otherwise it opens the account list at once.
 */
class StarterFragment : Fragment() {

    private lateinit var binding: StarterBinding
    private lateinit var viewModel: StarterViewModel
    /**
     * Counts wrong passwords across every sheet this fragment shows. It is never reset, so the
     * message keeps counting after a sheet is closed and reopened.
     */
    private var wrongPasswords = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = StarterBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(StarterViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only true opens the list; false leaves the screen as it is.
        viewModel.loginSuccess.observe(viewLifecycleOwner) { if (it) openMain() }
        binding.googleSignInButton.setOnClickListener { signIn() }
        binding.signInButton.setOnClickListener { unlock() }
        when {
            // With no user, failedAttempts is set to 2 and neither unlock nor the list opens; the
            // sign-in button is the way on.
            viewModel.user.value == null -> viewModel.failedAttempts.value = 2
            viewModel.hasSavedSettings() -> unlock()
            else -> openMain()
        }
    }

    private fun signIn() {
        // A null user means sign-in did not complete: the message shows and nothing else changes.
        val user = SignInService.signIn() ?: return showMessage(getString(R.string.message_sign_in_cancelled))
        // Kept only for a new user: LoginCoroutine copies a known user's join date.
        user.dateJoined = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        viewModel.failedAttempts.value = 0
        // Runs in the fragment's lifecycleScope, not the view's, so the login continues if the
        // view is rebuilt. Its outcome returns through loginSuccess.
        lifecycleScope.launch { LoginCoroutine(viewModel, user).invoke() }
    }

    private fun unlock() {
        viewModel.failedAttempts.value = 0
        // A null availability or enabled value counts as false, so biometrics are tried only when
        // both are known to be true.
        if (viewModel.isBiometricAvailable.value != true || viewModel.isBiometricEnabled.value != true) {
            return askPassword()
        }
        val callback = BiometricCallback(requireActivity().application)
        // Each unlock builds a new callback, and its observers end with the view.
        callback.authenticated.observe(viewLifecycleOwner) { if (it) openMain() }
        // Any reported error text is shown as a message and leads to the password sheet.
        callback.errorText.observe(viewLifecycleOwner) {
            showMessage(it)
            askPassword()
        }
        // BiometricPrompt's builder requires negative button text when device credentials are not
        // allowed. Here that button is labelled with the password field's string.
        val prompt = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_locked))
            .setNegativeButtonText(getString(R.string.field_password))
            .build()
        // The main executor delivers the callback's calls on the UI thread.
        BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback).authenticate(prompt)
    }

    private fun askPassword() {
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = AuthPasswordSheetBinding.inflate(layoutInflater, null, false)
        sheet.setContentView(sheetBinding.root)
        sheetBinding.submitButton.setOnClickListener {
            if (viewModel.isPasswordCorrect(sheetBinding.passwordLayout.editText?.text.toString())) {
                // Dismissing the sheet, rather than cancelling it, does not fire the cancel
                // listener below, so a correct password leaves failedAttempts untouched.
                sheet.dismiss()
                openMain()
            } else {
                // Example: the third wrong password picks the plural message for 3, with 3 filled
                // in.
                wrongPasswords++
                sheetBinding.passwordLayout.error =
                    resources.getQuantityString(R.plurals.message_password_wrong, wrongPasswords, wrongPasswords)
            }
        }
        // Closing the sheet leaves the unlock button to open it again.
        sheet.setOnCancelListener { viewModel.failedAttempts.value = 1 }
        sheet.show()
    }

    private fun openMain() {
        findNavController().navigate(R.id.action_Fragment_Starter_to_Fragment_Account)
    }
}
