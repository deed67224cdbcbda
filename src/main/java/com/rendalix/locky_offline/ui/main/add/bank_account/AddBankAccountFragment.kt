/*
 * The bank account form creates, copies or edits a bank account. onCreateView binds the view model
 * and launches load only on the view model's first use. Because the loaded flag lives in the view
 * model, a recreated view does not reload over the user's edits. onViewCreated wires the accent
 * picker clicks, messages and scroll resets. It also observes this destination's saved state for
 * the accent that the sheet writes, and onAccentPicked applies that accent to the account and
 * clears the key.
 */
package com.rendalix.locky_offline.ui.main.add.bank_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.core.ui.view.fragments.add.account.SaveAccountRoutine
import app.data.repository.BankAccountRepository
import app.ui.add.bank.logo.AddBankAccountViewModel
import app.ui.add.bank.logo.AddBankAccountFragmentArgs
import app.ui.add.bank.logo.BankAccountClickListener
import app.ui.add.bank.logo.BankMessageObserver
import app.ui.add.bank.logo.BankAccentObserver
import app.ui.binding.AddBankAccountBinding
import app.ui.main.utils.extensions.applyWindowInsets
import com.rendalix.locky_offline.R
import kotlinx.coroutines.launch

/**
 * The bank account form: a new bank account (KEY_BANKACCOUNT -1), a copy of
 * KEY_BANKACCOUNT_PREVIOUS (KEY_BANKACCOUNT 0) or the bank account KEY_BANKACCOUNT to edit. The
 * layout's Save button saves it; the logo and its edit button open the accent sheet, whose pick
 * comes back under [KEY_ACCENT].
 */
class AddBankAccountFragment : Fragment() {

    @JvmField var binding: AddBankAccountBinding? = null
    @JvmField var viewModel: AddBankAccountViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddBankAccountBinding.inflate(inflater, container, false)
        val model = ViewModelProvider(this).get(AddBankAccountViewModel::class.java)
        viewModel = model
        binding!!.setViewModel(model)
        binding!!.lifecycleOwner = viewLifecycleOwner
        // The flag is set before the launch, so a second onCreateView with the same view model
        // never starts another load.
        if (!model.loaded) {
            model.loaded = true
            val args = AddBankAccountFragmentArgs.fromBundle(requireArguments())
            // The fragment's lifecycleScope, not the view's, so the load survives a view
            // recreation and is cancelled only when the fragment is destroyed.
            lifecycleScope.launch { load(model, args.bankAccount, args.previousBankAccount) }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)
        // One listener serves both the edit button and the logo image, so either of them opens the
        // accent picker.
        val accentClick = BankAccountClickListener(this)
        binding!!.logoEditButton.setOnClickListener(accentClick)
        binding!!.logoImage.setOnClickListener(accentClick)
        val model = viewModel!!
        model.message.observe(viewLifecycleOwner, BankMessageObserver<Any>(this))
        // renewScroll is a one-shot request. fling(0) stops any running fling before the scroll to
        // the top, and resetting the value to false keeps a re-observing view from scrolling
        // again.
        model.renewScroll.observe(viewLifecycleOwner) { renew ->
            if (renew) {
                binding!!.scrollView.fling(0)
                binding!!.scrollView.smoothScrollTo(0, 0)
                model.renewScroll.value = false
            }
        }
        // This entry is the accent sheet's previous entry, so the value the sheet sets there
        // arrives through this LiveData.
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.Fragment_Add_BankAccount).savedStateHandle
            .getLiveData<String>(KEY_ACCENT).observe(viewLifecycleOwner, BankAccentObserver<Any>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Puts the bank account to edit (or the copy of the previous one, with id 0) into the form;
     * both ids -1 give a blank one with the default accent.
     */
    private suspend fun load(model: AddBankAccountViewModel, bankAccountId: Int, previousId: Int) {
        val repository = BankAccountRepository.getInstance(requireActivity().application)
        // Examples: ids (0, 7) copy account 7 with id 0; (5, -1) edits account 5; (-1, -1) and (0,
        // -1) both give a blank account.
        when {
            bankAccountId == 0 && previousId > 0 -> {
                // A missing row makes the !! throw. Setting id 0 on the copy, together with
                // isNewAccount, marks it as a new account.
                model.setBankAccount(repository.getBankAccountById(previousId)!!.copy(id = 0))
                model.isNewAccount = true
            }
            bankAccountId > 0 -> model.setBankAccount(repository.getBankAccountById(bankAccountId)!!)
            else -> {
                model.setBankAccount(SaveAccountRoutine.newBankAccount(requireActivity().application))
                model.isNewAccount = true
            }
        }
    }

    companion object {
        /** The key under which the accent sheet hands back the picked accent. */
        const val KEY_ACCENT = "KEY_ACCENT_HEX"

        /** Takes the accent picked in the accent sheet into the form. */
        @JvmStatic
        fun onAccentPicked(fragment: AddBankAccountFragment, accent: String) {
            // Returns early if the view model does not exist yet, which is before the first
            // onCreateView.
            val model = fragment.viewModel ?: return
            model.account.accent = accent
            // Tells the binding that property 18 changed, so the views bound to it re-read the
            // account.
            model.notifyPropertyChanged(18)
            // Clearing the key keeps the same accent from being applied again when the LiveData
            // re-delivers its last value to a recreated view.
            NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.Fragment_Add_BankAccount)
                .savedStateHandle.set<String>(KEY_ACCENT, null)
        }
    }
}
