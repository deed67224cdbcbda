/*
 * Shows one card credential as a scrollable list of its fields and lets the user reveal a PIN,
 * copy a value, or delete, duplicate or edit the card from the options menu. onCreateView inflates
 * the binding, gets the CredentialListHandler, reads the card from the navigation arguments and
 * has the handler load it. onViewCreated then attaches a CredentialAdapter that calls back into
 * this fragment through CredentialActions, and submits the handler's fieldList. That list is read
 * only after loadCredentials has run in onCreateView.
 */
package com.rendalix.locky_offline.ui.main.view.card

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
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.CredentialsListBinding
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.copyToClipboard
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.showMessage
import app.credentials.CredentialActions
import app.credentials.CredentialAdapter
import app.credentials.CredentialListHandler
import app.ui.credential.card.CancelCardDeleteListener
import app.ui.credential.card.DeleteCardListener
import app.ui.credential.card.DismissCardListener
import app.ui.credential.card.ViewCardFragmentArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rendalix.locky_offline.R
import kotlinx.coroutines.launch

class ViewCardFragment : Fragment(), CredentialActions
{
    private var _binding: CredentialsListBinding? = null
    // Non-null copy of _binding, assigned once the layout is inflated so later code can use it
    // without unwrapping.
    lateinit var binding: CredentialsListBinding
    lateinit var viewModel: CredentialListHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = CredentialsListBinding.inflate(inflater, container, false)
        binding = _binding!!
        // Scoped to this fragment, so the same handler instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProvider(this).get(CredentialListHandler::class.java)
        binding.handler = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // requireArguments throws if the fragment was opened without arguments; the card comes
        // from the navigation args.
        binding.credential = ViewCardFragmentArgs.fromBundle(requireArguments()).card
        // The credential was assigned on the line above, so the non-null assertion holds here.
        viewModel.loadCredentials(binding.credential!!)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        applyWindowInsets(binding.root)

        // The adapter takes this fragment as its CredentialActions, so taps on list rows call
        // showPin, copyText and the other overrides below.
        val adapter = CredentialAdapter(this)
        binding.credentialsList.apply {
            // Tells the RecyclerView that adapter changes do not alter its own size.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            adapter.submitList(viewModel.fieldList)
        }
    }

    override fun showPin(data: String)
    {
        // The PIN is shown in the accent colour inside a dialog that has a single close button.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(getString(R.string.text_title_alert_showPin))
            .setMessage(data.colorized(ContextCompat.getColor(requireContext(), R.color.colorAccent)))
            .setPositiveButton(R.string.button_action_close, DismissCardListener)
            .show()
    }

    override fun copyText(data: String)
    {
        copyToClipboard(data)
        showMessage(getString(R.string.message_copy_successful))
    }

    override fun sharePassword(data: String) { }

    override fun onEntryClick(data: String) { }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        // Because with is inline, the returns inside the when leave onOptionsItemSelected itself
        // and bypass the navigate call in let.
        return with(binding) {
            when (item.itemId) {
                // Delete only asks for confirmation here and returns true at once;
                // DeleteCardListener receives this fragment to act on the positive button.
                R.id.Action_Delete  -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.text_title_alert_delete, credential!!.entryName))
                        .setMessage(getString(R.string.text_title_alert_delete_message, credential!!.entryName))
                        .setNegativeButton(R.string.button_action_cancel, CancelCardDeleteListener)
                        .setPositiveButton(R.string.button_action_delete, DeleteCardListener(this@ViewCardFragment))
                        .show()

                    return true
                }
                R.id.Action_Duplicate -> {
                    // Duplicate opens the add-card screen with card 0 and passes the current
                    // card's id as the previous card.
                    ViewCardFragmentDirections.actionGlobalFragmentAddCard().setKEYCARD(0).setKEYCARDPREVIOUS(credential!!.id)
                }
                R.id.Action_Edit ->
                    ViewCardFragmentDirections.actionGlobalFragmentAddCard().setKEYCARD(credential!!.id)
                else ->
                    return false
            }.let {
                // Reached only by Duplicate and Edit; navigates to the direction that the when
                // produced and reports the item as handled.
                navigate(it)
                true
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        inflater.inflate(R.menu.menu_credentials_actions, menu)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Releases the nullable binding reference when the view is torn down.
        _binding = null
    }
}
