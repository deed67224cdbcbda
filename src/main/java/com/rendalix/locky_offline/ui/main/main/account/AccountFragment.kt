/*
 * Shows the account list and turns adapter clicks into navigation or a password dialog. Its
 * toolbar filter item opens a sort sheet. The view model is fragment-scoped and handed to the
 * binding, and the list adapter reports taps back through the CredentialActionListener methods
 * here. Other destinations return results through the savedStateHandle of this fragment's
 * back-stack entry. On each resume of that entry, a deleted Account brings up an undo snackbar and
 * a changed AccountSort is persisted and set on the view model. Each key is removed once handled,
 * so it acts only once.
 */
package com.rendalix.locky_offline.ui.main.main.account

import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.transition.MaterialSharedAxis
import app.databinding.MoreOptionsDirections
import app.ui.binding.AccountFragmentBinding
import app.ui.menu.CredentialActionListener
import app.ui.menu.CredentialListAdapter
import app.account.ui.AccountListObserver
import app.account.ui.AccountListViewModel
import app.account.ui.ActionAccountToViewAccount
import app.account.ui.DismissDialogClickListener
import app.account.ui.EnableOnDismissListener
import app.account.ui.restore
import app.prefs.PrefsHolder
import app.ui.main.utils.extensions.action
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.requireMainActivity
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.core.tuning.AccountSort

class AccountFragment : Fragment(), CredentialActionListener {

    private var binding : AccountFragmentBinding? = null
    @JvmField var viewModel : AccountListViewModel? = null
    /**
     * elapsedRealtime of the last filter tap that was let through, used for the tap throttle in
     * onOptionsItemSelected.
     */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the filter item does not appear.
        setHasOptionsMenu(true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(AccountListViewModel::class.java)

        binding!!.viewModel = viewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val container = binding!!.root
        applyWindowInsets(container)
        val adapter = CredentialListAdapter(this, false)

        val listView = binding!!.listView
        listView.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        listView.layoutManager = layoutManager
        listView.adapter = adapter
        viewModel!!.accounts.observe(viewLifecycleOwner, AccountListObserver(this, adapter))

        // Picks up results that the delete and sort screens leave on this entry's saved state
        val navController = findNavController()
        // Throws IllegalArgumentException if no entry with this id is on the back stack. Watching
        // the entry's own lifecycle means results are checked when it returns to RESUMED, for
        // example once a dialog destination above it closes.
        val backStackEntry = navController.getBackStackEntry(R.id.Fragment_Account)
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains("KEY_CREDENTIAL_RESTORE")) {
                // The !! relies on the contains check just above; a key stored with a null value
                // would still throw here.
                val deletedCredential = backStackEntry.savedStateHandle.get<Account>(
                    "KEY_CREDENTIAL_RESTORE"
                )!!
                val message = getString(R.string.message_credentials_deleted, deletedCredential.entryName)
                // The snackbar is attached to the activity's coordinator layout rather than this
                // fragment's view; the !! throws if that id is not in the activity.
                val snackBar = Snackbar.make(requireMainActivity().findViewById<View>(R.id.Layout_Coordinator_Main)!!
                    , message, Snackbar.LENGTH_SHORT)
                val actionText: String = getString(R.string.button_action_undo)
                snackBar.action(actionText) {
                    // Undo passes the same Account object read from the saved state back to the
                    // view model's restore.
                    viewModel!!.restore(deletedCredential)
                }
                snackBar.show()
                // Without removing the key, every later resume would show the snackbar again for
                // the same deletion.
                backStackEntry.savedStateHandle
                    .remove<Account>("KEY_CREDENTIAL_RESTORE")
            }
            if (event == Lifecycle.Event.ON_RESUME && backStackEntry.savedStateHandle.contains(
                    "KEY_ACCOUNT_SORT"
                )
            ) {
                val selectedSort = backStackEntry.savedStateHandle.get<AccountSort>(
                    "KEY_ACCOUNT_SORT"
                )!!
                // The sorts are compared by their toString output, not equals. When both strings
                // match, nothing is saved, but the key is still removed below.
                val currentSort = viewModel!!.sortOption.value
                if (currentSort.toString() != selectedSort.toString()) {
                    // init runs first so PrefsHolder has the application before put is called.
                    PrefsHolder.init(viewModel!!.getApplication<Application>())
                    // The bottom sheet reads this same KEY_ACCOUNT_SORT entry from PrefsHolder
                    // when it opens, so it starts from the last confirmed sort.
                    PrefsHolder.put("KEY_ACCOUNT_SORT", selectedSort)
                    viewModel!!.sortOption.value = selectedSort
                }
                backStackEntry.savedStateHandle
                    .remove<AccountSort>("KEY_ACCOUNT_SORT")
            }
        }
        // The entry's lifecycle outlasts this view. Without the removal below, each recreated view
        // would add another observer, and results would be handled repeatedly by observers tied to
        // destroyed views.
        backStackEntry.lifecycle.addObserver(observer)
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                backStackEntry.lifecycle.removeObserver(observer)
            }
        })
    }

    override fun onCredentialClick(credential: Credentials) {
        // Throws ClassCastException if the adapter passes a Credentials that is not an Account;
        // the same cast is made in both click handlers below.
        val account = credential as Account
        val action = ActionAccountToViewAccount(account, null)
        navigate(action)
    }

    override fun onCredentialLongClick(credential: Credentials): Boolean {
        val account = credential as Account
        val action = MoreOptionsDirections()
        // The account travels to the options destination under the VALUE_ACCOUNT extra.
        action.putExtra("VALUE_ACCOUNT", account)
        navigate(action)
        return true
    }

    override fun onCredentialMenuClick(view: View, credential: Credentials) {
        // Disabled before the dialog opens so further taps on this view are ignored while it
        // shows; the same view is passed to the dismiss listener.
        view.isEnabled = false
        val account = credential as Account
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setTitle(getString(R.string.text_title_alert_showPassword))
        // The account's password is shown as the dialog message, colored with colorAccent through
        // the colorized extension.
        builder.setMessage(account.password.colorized(ContextCompat.getColor(requireContext(), R.color.colorAccent)))
        builder.setPositiveButton(R.string.button_action_close, DismissDialogClickListener.instance)
        builder.setOnDismissListener(EnableOnDismissListener(view))
        builder.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.Toolbar_Filter) {
            // Ignores repeated taps within 800 ms
            if (SystemClock.elapsedRealtime() - lastClickTime < 800) return true
            lastClickTime = SystemClock.elapsedRealtime()
            val action = ActionOnlyNavDirections(R.id.action_Fragment_Account_to_Fragment_Bottom_Dialog_Filter_Account)
            navigate(action)
            return true
        }
        // Returning false leaves any other menu item to other handlers.
        return false
    }

}
