/*
 * A bottom sheet that offers actions on a single credential. onCreateView reads the navigation
 * arguments and inflates the menu for the credential kind that is present. It then attaches the
 * listener built for that credential. The companion's static methods take the fragment as a
 * parameter and carry out the copy, share and website steps with its context.
 */
package com.rendalix.locky_offline.ui.main.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.MoreOptionsSheetBinding
import app.ui.main.utils.extensions.showMessage
import app.ui.menu.CopyAccountMenuListener
import app.ui.menu.CopyBankAccountMenuListener
import app.ui.menu.CopyDeviceMenuListener
import app.ui.menu.CopyCardMenuListener
import app.ui.menu.MoreOptionsBottomSheetArgs
import app.ui.menu.MoreOptionsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.navigation.NavigationView
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Device
import app.ui.main.utils.extensions.copyToClipboard as copyText

/**
 * The more-options sheet of a credential list: the menu of the credential's kind (the one
 * VALUE_ argument that is set) with the copy, visit, share and delete actions of its listener.
 */
class MoreOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var viewModel: MoreOptionsViewModel? = null
    private var binding: MoreOptionsSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MoreOptionsSheetBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(MoreOptionsViewModel::class.java)
        val args = MoreOptionsBottomSheetArgs.fromBundle(requireArguments())
        // One branch per kind of credential: its menu and the listener that handles that menu.
        val options: Pair<Int, NavigationView.OnNavigationItemSelectedListener>? = when {
            args.account != null -> R.menu.menu_more_options_account to CopyAccountMenuListener(this, args.account)
            args.bankAccount != null -> R.menu.menu_more_options_bank_account to CopyBankAccountMenuListener(this, args.bankAccount)
            args.device != null -> R.menu.menu_more_options_device to CopyDeviceMenuListener(this, args.device)
            args.card != null -> R.menu.menu_more_options_card to CopyCardMenuListener(this, args.card)
            else -> null
        }
        // Destructures the pair into the menu resource and its listener.
        options?.let { (menu, listener) ->
            binding!!.navigationView.inflateMenu(menu)
            binding!!.navigationView.setNavigationItemSelectedListener(listener)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        @JvmStatic
        fun copyToClipboard(fragment: MoreOptionsBottomSheetFragment, text: String) {
            // The extension is imported under another name because this companion method is also
            // called copyToClipboard.
            fragment.copyText(text)
            fragment.showMessage(fragment.getString(R.string.message_copy_successful))
        }

        /** Offers the device's password (with its username) to the app the user picks. */
        @JvmStatic
        fun sharePassword(fragment: MoreOptionsBottomSheetFragment, device: Device) {
            // The username and password are filled into the string resource's format arguments.
            val message = fragment.getString(R.string.message_credentials_password_share, device.username, device.password)
            val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, message).setType("text/plain")
            // With a null title, the chooser lets the user pick the receiving app each time.
            fragment.startActivity(Intent.createChooser(intent, null))
        }

        /** Opens [website] in a browser; an address without a scheme is taken as http. */
        @JvmStatic
        fun openWebsite(fragment: MoreOptionsBottomSheetFragment, website: String) {
            val address = if (website.contains("://")) website else "http://$website"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address))
            if (website.isNotBlank() && intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.startActivity(intent)
            } else {
                // When the website is blank or no browser is found, a message about the missing
                // browser is shown instead of an error.
                fragment.showMessage(fragment.getString(R.string.text_title_alert_intent_none, fragment.getString(R.string.word_browser)))
            }
        }
    }
}
