/*
 * The device form creates, copies or edits a device. Its view model comes from formViewModel,
 * which takes it from the Fragment_Add_Device back stack entry rather than from the fragment.
 * DeviceLogoBottomSheetFragment, opened from the logo edit button, gets the same instance that way
 * and edits the same device. The load runs once per view model, and each message is shown once and
 * then cleared.
 */
package com.rendalix.locky_offline.ui.main.add.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.logo.device.AddDeviceViewModel
import app.ui.binding.AddDeviceBinding
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.showMessage
import com.rendalix.locky_offline.R
import kotlinx.coroutines.launch

/**
 * The device form: a new device (KEY_DEVICE -1), a copy of KEY_DEVICE_PREVIOUS (KEY_DEVICE 0) or
 * the device KEY_DEVICE to edit. The layout's Save button saves it, its reset button sets the
 * default logo, and the logo's edit button opens the logo sheet, which edits the same form.
 */
class AddDeviceFragment : Fragment() {

    @JvmField var binding: AddDeviceBinding? = null
    @JvmField var viewModel: AddDeviceViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddDeviceBinding.inflate(inflater, container, false)
        // Needs Fragment_Add_Device on the back stack, because getBackStackEntry throws
        // IllegalArgumentException when the destination is absent.
        val model = formViewModel(this)
        viewModel = model
        binding!!.viewModel = model
        binding!!.lifecycleOwner = viewLifecycleOwner
        // The flag is kept in the shared view model, so neither a recreated view nor a return from
        // the logo sheet starts a second load.
        if (!model.loaded) {
            model.loaded = true
            val args = requireArguments()
            // Missing arguments default to -1, which gives a new device.
            lifecycleScope.launch { model.load(args.getInt("KEY_DEVICE", -1), args.getInt("KEY_DEVICE_PREVIOUS", -1)) }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)
        binding!!.logoEditButton.setOnClickListener {
            // Opens the logo sheet above this form, and the sheet writes into the same view model.
            findNavController().navigate(R.id.action_Fragment_Add_Device_to_Fragment_Bottom_Dialog_Logo_Device)
        }
        viewModel!!.message.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                showMessage(message)
                // Resetting to null keeps a re-observing view from showing the same message again.
                viewModel!!.message.value = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** The form's view model, kept by the form's back stack entry, so the logo sheet shares it. */
        @JvmStatic
        fun formViewModel(fragment: Fragment): AddDeviceViewModel =
            ViewModelProvider(fragment.findNavController().getBackStackEntry(R.id.Fragment_Add_Device))
                .get(AddDeviceViewModel::class.java)
    }
}
