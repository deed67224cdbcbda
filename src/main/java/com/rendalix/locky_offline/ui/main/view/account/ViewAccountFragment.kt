/*
 * Shows one account credential as a vertical list of its fields, with duplicate, edit and delete
 * actions in the options menu. In onCreateView, the account navigation argument is put on the
 * layout binding and the handler loads that account's fields. onViewCreated then gives the
 * handler's fieldList to a CredentialAdapter. The adapter calls back into this fragment's
 * CredentialActions methods. Duplicate and edit go to the add-account destination with different
 * arguments. Delete asks first, then deletes through the handler and pops the back stack.
 */
package com.rendalix.locky_offline.ui.main.view.account

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActionGlobalFragmentAddAccount
import app.ui.binding.CredentialsListBinding
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.copyToClipboard
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.showMessage
import app.credentials.CredentialActions
import app.credentials.CredentialAdapter
import app.credentials.CredentialListHandler
import app.ui.main.view.account.ViewAccountFragmentArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rendalix.locky_offline.R
import kotlinx.coroutines.launch

class ViewAccountFragment : Fragment(), CredentialActions {

  /**
   * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
   * exists; every `binding!!` below depends on that.
   */
  private var binding: CredentialsListBinding? = null
  private var viewModel: CredentialListHandler? = null
  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    binding = CredentialsListBinding.inflate(inflater, container, false)
    // Scoped to the fragment, not to its view, so the same handler is returned each time the view
    // is recreated.
    viewModel = ViewModelProvider(this)[CredentialListHandler::class.java]
    binding!!.apply {
      handler = viewModel
      lifecycleOwner = viewLifecycleOwner
      val args = ViewAccountFragmentArgs.fromBundle(requireArguments())
      credential = args.account
    }
    // Must run after `credential` is set on the binding, because it reads the account back from
    // there; a null account argument throws at `!!`.
    viewModel!!.loadCredentials(binding!!.credential!!)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    applyWindowInsets(binding!!.root)
    // Initialize the Adapter and the RecyclerView
    val adapter = CredentialAdapter(this)
    // The adapter holds this fragment as its CredentialActions, so taps on a field land in
    // showPassword, openDetails, search or copy below.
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
    // Assigned only in the duplicate and edit branches; delete and unknown items return early, so
    // `action` is always set when navigate is reached.
    val action: ActionGlobalFragmentAddAccount
    when (item.itemId) {
      R.id.Action_Duplicate -> {
        action = ActionGlobalFragmentAddAccount(null)
        action.arguments.apply {
          // Duplicate sends KEY_ACCOUNT 0 and puts the shown id in KEY_ACCOUNT_PREVIOUS, while
          // edit sends the id itself; viewing id 7 gives 0 and 7 here, but only 7 for edit.
          action.arguments.put("KEY_ACCOUNT", 0)
          action.arguments.put("KEY_ACCOUNT_PREVIOUS", binding!!.credential!!.id)
        }
      }
      R.id.Action_Edit -> {
        action = ActionGlobalFragmentAddAccount(null)
        action.arguments.apply {
          action.arguments.put("KEY_ACCOUNT", binding!!.credential!!.id)
        }
      }
      R.id.Action_Delete -> {
        val accountName = binding!!.credential!!.entryName
        MaterialAlertDialogBuilder(requireContext()).apply {
          setTitle(getString(R.string.text_title_alert_delete, accountName))
          setMessage(getString(R.string.text_title_alert_delete_message, accountName))
          setNegativeButton(R.string.button_action_cancel) { dialog, _ -> dialog.dismiss() }
          // Runs only on confirmation and reads the binding when the button is clicked. Deletion
          // is issued before the back stack is popped.
          setPositiveButton(R.string.button_action_delete) { _, _ ->
            viewModel!!.delete(binding!!.credential!!)
            findNavController().popBackStack()
          }
          show()
        }
        // Returns at once, so the navigate call below is skipped; the dialog carries out the rest.
        return true
      }
      else -> return false
    }
    navigate(action)
    return true
  }

  override fun showPassword(data: String) {
    MaterialAlertDialogBuilder(requireContext()).apply {
      setTitle(getString(R.string.text_title_alert_showPassword))
      // The password text is colored with the accent color before it is shown.
      setMessage(
              data.colorized(ContextCompat.getColor(requireContext(), R.color.colorAccent)))
      setPositiveButton(R.string.button_action_close) { dialog, _ -> dialog.dismiss() }
      show()
    }
  }

  override fun openDetails(data: String) {
    // Do nothing
  }

  override fun search(data: String) {
    val searchIntent = Intent(Intent.ACTION_WEB_SEARCH)
    searchIntent.putExtra(SearchManager.QUERY, data)
    // resolveActivity returns null when no installed app handles web search. In that case a dialog
    // naming the browser is shown, and startActivity is never called.
    if (searchIntent.resolveActivity(
                    requireActivity().packageManager) != null) startActivity(searchIntent)
    else {
      MaterialAlertDialogBuilder(requireContext()).apply {
        setTitle(getString(R.string.text_title_alert_intent_none, getString(R.string.word_browser)))
        setMessage(getString(
                R.string.text_message_alert_intent_none,
                                            getString(R.string.word_browser_preposition)))
        setPositiveButton(R.string.button_action_okay) { dialog, _ -> dialog.dismiss() }
        show()
      }
    }
  }

  override fun copy(data: String) {
    // Each copy is confirmed to the user with a message.
    copyToClipboard(data)
    showMessage(getString(R.string.message_copy_successful))
  }
}
