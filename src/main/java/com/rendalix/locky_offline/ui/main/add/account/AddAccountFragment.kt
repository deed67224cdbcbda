/*
 * onCreateView binds the view model and starts the account load once. onViewCreated attaches the
 * logo clicks, the view model's observers and the logo result from the back stack entry, which
 * onLogoPicked copies into the account and then clears.
 */
package com.rendalix.locky_offline.ui.main.add.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.account.AccountLogoClickListener
import app.account.AccountMessageObserver
import app.account.AccountLogoObserver
import app.account.AccountScrollResetObserver
import app.account.AddAccountFragmentArgs
import app.account.AddAccountViewModel
import app.account.LoadAccountCoroutine
import app.ui.binding.AddAccountFragmentBinding
import app.ui.main.utils.extensions.applyWindowInsets
import com.rendalix.locky_offline.R
import kotlinx.coroutines.launch

/**
 * The account form: a new account (KEY_ACCOUNT -1), a copy of KEY_ACCOUNT_PREVIOUS (KEY_ACCOUNT 0)
 * or the account KEY_ACCOUNT to edit. The layout's Save button saves it; the logo button opens the
 * logo sheet, whose pick comes back under [KEY_LOGO].
 */
class AddAccountFragment : Fragment() {

    /**
     * Set to null when the view is destroyed; the !! uses assume a live view.
     */
    @JvmField var binding: AddAccountFragmentBinding? = null
    @JvmField var viewModel: AddAccountViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddAccountFragmentBinding.inflate(inflater, container, false)
        val model = ViewModelProvider(this).get(AddAccountViewModel::class.java)
        viewModel = model
        binding!!.viewModel = model
        binding!!.lifecycleOwner = viewLifecycleOwner
        // loaded lives in the fragment-scoped view model, so after a rotation the load is skipped
        // and edits in the form survive.
        if (!model.loaded) {
            model.loaded = true
            val args = AddAccountFragmentArgs.fromBundle(requireArguments())
            // Runs in the fragment's scope, not the view's, so it is cancelled only when the
            // fragment is destroyed.
            lifecycleScope.launch { LoadAccountCoroutine(model, args.account, args.previousAccount).loadAccount() }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)
        val logoClick = AccountLogoClickListener(this)
        binding!!.logoEditButton.setOnClickListener(logoClick)
        binding!!.iconImage.setOnClickListener(logoClick)
        // Observers tied to the view's lifetime go with the view, so a recreated view gets no
        // duplicates.
        viewModel!!.message.observe(viewLifecycleOwner, AccountMessageObserver<Any>(viewModel!!, this))
        viewModel!!.renewScroll.observe(viewLifecycleOwner, AccountScrollResetObserver<Any>(this))
        // Throws if this screen is not on the back stack.
        NavHostFragment.findNavController(this).getBackStackEntry(R.id.Fragment_Add_Account).savedStateHandle
            .getLiveData<String>(KEY_LOGO).observe(viewLifecycleOwner, AccountLogoObserver<Any>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The key under which the logo sheet hands back the address of the picked logo. */
        const val KEY_LOGO = "KEY_LOGO_URL"

        /** Takes the logo picked in the logo sheet into the form. */
        @JvmStatic
        fun onLogoPicked(fragment: AddAccountFragment, logoUrl: String) {
            // With no view model the pick is dropped.
            val model = fragment.viewModel ?: return
            model.account.logoUrl = logoUrl
            // Changing the account in place raises no change event, so the view model is notified
            // explicitly.
            model.notifyPropertyChanged(40)
            // Cleared so a recreated view does not take the same pick again; observers receive
            // null next.
            NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.Fragment_Add_Account)
                .savedStateHandle.set<String>(KEY_LOGO, null)
        }
    }
}
