/*
 * Shows one bank account credential as a vertical list of its fields, following the same binding,
 * handler and adapter flow as the account screen. The menu offers duplicate, edit and delete.
 * Duplicate and edit go to the add-bank-account destination. Delete confirms through separate
 * listener classes, and DeleteBankAccountListener is given this fragment. Of the adapter
 * callbacks, only copy does anything; showPassword, openDetails and search are empty.
 */
package com.rendalix.locky_offline.ui.main.view.bank_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActionGlobalFragmentAddBankAccount
import app.ui.binding.CredentialsListBinding
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.copyToClipboard
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.showMessage
import app.credentials.CredentialActions
import app.credentials.CredentialAdapter
import app.credentials.CredentialListHandler
import app.view.bankaccount.DeleteBankAccountListener
import app.view.bankaccount.DismissBankAccountListener
import app.view.bankaccount.ViewBankAccountFragmentArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rendalix.locky_offline.R
import kotlinx.coroutines.launch

class ViewBankAccountFragment : Fragment(), CredentialActions {

  /**
   * Public JVM fields rather than private properties. The view binding is nulled in onDestroyView,
   * so it is non-null only while the view exists.
   */
  @JvmField var binding: CredentialsListBinding? = null
  @JvmField var viewModel: CredentialListHandler? = null
  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = CredentialsListBinding.inflate(inflater, container, false)
    viewModel = ViewModelProvider(this)[CredentialListHandler::class.java]
    binding!!.apply {
      handler = viewModel
      lifecycleOwner = viewLifecycleOwner
      val args = ViewBankAccountFragmentArgs.fromBundle(requireArguments())
      credential = args.bankAccount
    }
    // Reads the bank account back from the binding, so it must follow the `credential` assignment;
    // a null argument throws at `!!`.
    viewModel!!.loadCredentials(binding!!.credential!!)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    applyWindowInsets(binding!!.root)
    // Initialize the Adapter and the RecyclerView
    val adapter = CredentialAdapter(this)
    binding!!.credentialsList.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      this.adapter = adapter
    }

    // Get the credentials and add them to the adapter
    lifecycleScope.launch { adapter.submitList(viewModel!!.fieldList) }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(R.menu.menu_credentials_actions, menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Assigned only in the duplicate and edit branches; the other branches return before navigate.
    val action: ActionGlobalFragmentAddBankAccount
    when (item.itemId) {
      R.id.Action_Duplicate -> {
        action = ActionGlobalFragmentAddBankAccount(null)
        action.arguments.apply {
          // Duplicate sends KEY_BANKACCOUNT 0 plus the shown id under KEY_BANKACCOUNT_PREVIOUS,
          // while edit sends only the id, e.g. 0 and 4 versus 4.
          action.arguments.put("KEY_BANKACCOUNT", 0)
          action.arguments.put("KEY_BANKACCOUNT_PREVIOUS", binding!!.credential!!.id)
        }
      }
      R.id.Action_Edit -> {
        action = ActionGlobalFragmentAddBankAccount(null)
        action.arguments.apply {
          action.arguments.put("KEY_BANKACCOUNT", binding!!.credential!!.id)
        }
      }
      R.id.Action_Delete -> {
        val bankAccountName = binding!!.credential!!.entryName
        MaterialAlertDialogBuilder(requireContext()).apply {
          setTitle(getString(R.string.text_title_alert_delete, bankAccountName))
          setMessage(getString(R.string.text_title_alert_delete_message, bankAccountName))
          setNegativeButton(R.string.button_action_cancel, DismissBankAccountListener.INSTANCE)
          // The positive listener gets this fragment, not the builder, which is what `this` would
          // mean inside `apply`.
          setPositiveButton(R.string.button_action_delete, DeleteBankAccountListener(this@ViewBankAccountFragment))
          show()
        }
        // Returns without navigating; the dialog listeners handle the outcome.
        return true
      }
      else -> return false
    }
    navigate(action)
    return true
  }

  /**
   * Empty, so tapping show-password on a field here has no effect.
   */
  override fun showPassword(data: String) {
    // Do nothing
  }

  override fun openDetails(data: String) {
    // Do nothing
  }

  override fun search(data: String) {
    // Do nothing
  }

  override fun copy(data: String) {
    // Copies the field's value and confirms with a message.
    copyToClipboard(data)
    showMessage(getString(R.string.message_copy_successful))
  }
}
