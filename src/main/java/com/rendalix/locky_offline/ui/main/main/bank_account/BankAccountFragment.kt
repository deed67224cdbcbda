/*
 * The bank account list screen. onCreateView binds the list view model. onViewCreated feeds the
 * paged list into a CredentialListAdapter, which reports taps back through the
 * CredentialActionListener methods. It also registers a resume observer on this destination's back
 * stack entry that reads results left by sheets: a deleted bank account to offer undo for, and a
 * sort to save and apply. The toolbar's sort button is debounced through lastClickTime. The entry
 * observer is removed when the view is destroyed, so each view has exactly one.
 */
package com.rendalix.locky_offline.ui.main.main.bank_account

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
import app.account.ui.EnableOnDismissListener
import app.bank.work.BankAccountListObserver
import app.bank.work.BankAccountListViewModel
import app.bank.work.ViewBankAccountAction
import app.bank.work.restore
import app.databinding.MoreOptionsDirections
import app.prefs.PrefsHolder
import app.ui.binding.FragmentBankAccountBinding
import app.ui.main.utils.extensions.action
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.requireMainActivity
import app.ui.menu.CredentialActionListener
import app.ui.menu.CredentialListAdapter
import app.view.bankaccount.DismissBankAccountListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.BankAccount
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.core.tuning.BankAccountSort

/**
 * Lists the user's bank accounts in the saved sort. A tap opens a bank account, a long press opens
 * more options, the row's menu button shows the account number; the toolbar's sort button opens the
 * sort sheet.
 */
class BankAccountFragment : Fragment(), CredentialActionListener {

    private var binding: FragmentBankAccountBinding? = null
    @JvmField var listViewModel: BankAccountListViewModel? = null
    /** Last accepted sort tap (elapsedRealtime ms); taps within 800 ms of it are ignored. */
    private var lastClickTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBankAccountBinding.inflate(inflater, container, false)
        listViewModel = ViewModelProvider(this).get(BankAccountListViewModel::class.java)
        binding!!.setViewModel(listViewModel)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(binding!!.root)
        val adapter = CredentialListAdapter(this, false)
        // Tells the RecyclerView that its own size does not depend on the adapter's contents, so
        // content changes do not re-measure it.
        binding!!.accountList.setHasFixedSize(true)
        binding!!.accountList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.accountList.adapter = adapter
        listViewModel!!.pagedList.observe(viewLifecycleOwner, BankAccountListObserver(this, adapter))

        // Results that the more-options sheet (a deleted bank account) and the sort sheet leave on
        // this entry's saved state, read when the sheet above it has closed.
        val backStackEntry = findNavController().getBackStackEntry(R.id.Fragment_Bank_Account)
        // Only ON_RESUME is handled, so results are read each time the entry becomes active again.
        val observer = LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_RESUME) return@LifecycleEventObserver
            val handle = backStackEntry.savedStateHandle
            // remove returns the value and deletes it, so each result is handled once and a later
            // resume without a new result does nothing.
            handle.remove<BankAccount>(KEY_RESTORE)?.let { deleted ->
                val message = getString(R.string.message_credentials_deleted, deleted.entryName)
                // The snackbar is anchored on the main activity's coordinator layout, and the !!
                // throws if that view is missing.
                val snackBar = Snackbar.make(requireMainActivity().findViewById<View>(R.id.Layout_Coordinator_Main)!!, message, Snackbar.LENGTH_SHORT)
                // Undo passes the same deleted object back to the view model's restore.
                snackBar.action(getString(R.string.button_action_undo)) { listViewModel!!.restore(deleted) }
                snackBar.show()
            }
            handle.remove<BankAccountSort>(KEY_SORT)?.let { sort ->
                // Only a real change is saved and applied.
                if (listViewModel!!.sortLiveData.value.toString() != sort.toString()) {
                    // Prefs are initialised with the application before the write. The sort is
                    // saved under KEY_SORT, the same key used in the saved state.
                    PrefsHolder.init(listViewModel!!.getApplication<Application>())
                    PrefsHolder.put(KEY_SORT, sort)
                    // Setting the value lets observers of sortLiveData see the new order.
                    listViewModel!!.sortLiveData.value = sort
                }
            }
        }
        // The entry outlives this view, so the observer is added to the entry's lifecycle and
        // needs the explicit removal below.
        backStackEntry.lifecycle.addObserver(observer)
        // Without this removal, each recreated view would add another observer that holds the old
        // view's references.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) backStackEntry.lifecycle.removeObserver(observer)
        })
    }

    override fun onCredentialClick(credentials: Credentials) {
        // The cast assumes this list reports only BankAccount items; any other Credentials type
        // throws ClassCastException.
        navigate(ViewBankAccountAction(credentials as BankAccount, null))
    }

    override fun onCredentialLongClick(credentials: Credentials): Boolean {
        // Returns true to consume the long press after opening the more-options sheet.
        navigate(MoreOptionsDirections().putExtra("VALUE_BANK_ACCOUNT", credentials as BankAccount))
        return true
    }

    override fun onCredentialMenuClick(v: View, credentials: Credentials) {
        // Disabled while the dialog is open, so repeated taps cannot stack dialogs.
        v.isEnabled = false
        // The account number is shown coloured with colorAccent. EnableOnDismissListener gets v,
        // the view disabled above, for when the dialog is dismissed.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.field_bank_account_number)
            .setMessage((credentials as BankAccount).accountNumber.colorized(ContextCompat.getColor(requireContext(), R.color.colorAccent)))
            .setPositiveButton(R.string.button_action_close, DismissBankAccountListener.INSTANCE)
            .setOnDismissListener(EnableOnDismissListener(v))
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items leaves them to other handlers.
        if (item.itemId != R.id.Toolbar_Filter) return false
        // Example: with the last accepted tap at 10,000 ms, a tap at 10,500 is ignored and one at
        // 10,800 opens the sheet. The first tap compares against 0.
        if (SystemClock.elapsedRealtime() - lastClickTime >= 800) {
            lastClickTime = SystemClock.elapsedRealtime()
            navigate(ActionOnlyNavDirections(R.id.action_Fragment_Bank_Account_to_Fragment_Bottom_Dialog_Filter_Bank_Account))
        }
        // Returns true even for an ignored tap, so the item click counts as handled either way.
        return true
    }

    companion object {
        const val KEY_SORT = "KEY_BANK_ACCOUNT_SORT"
        const val KEY_RESTORE = "KEY_CREDENTIAL_RESTORE"
    }
}
