/*
 * Opens with the device sort read from preferences, or the default one, bound to the chips. On
 * confirm it builds a fresh DeviceSort from the three chip states, leaves it in the previous back
 * stack entry's SavedStateHandle and closes. The sheet itself writes nothing to preferences.
 */
package com.rendalix.locky_offline.ui.main.main.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.device.DeviceViewModel
import app.prefs.PrefsHolder
import app.ui.binding.DeviceTuningSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.rendalix.locky_offline.core.tuning.DeviceSort

/**
 * The device list's sort sheet: its chips show the saved sort; confirming hands the chosen one
 * back to the list (under [DeviceViewModel.KEY_SORT]), which saves it.
 */
class TuningDeviceBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var binding: DeviceTuningSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DeviceTuningSheetBinding.inflate(inflater, container, false)
        PrefsHolder.init(requireActivity().application)
        val saved = PrefsHolder.preferences.getString(DeviceViewModel.KEY_SORT, null)
        // A missing saved sort gives null from Gson, which falls back to DeviceSort().
        binding!!.setDeviceSort(Gson().fromJson(saved, DeviceSort::class.java) ?: DeviceSort())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.confirmButton.setOnClickListener {
            // The arguments go in constructor order: entry name chip, then username chip, then IP
            // address chip. Swapping two would sort by the wrong field.
            val sort = binding!!.run { DeviceSort(entryNameChip.isChecked, usernameChip.isChecked, ipAddressChip.isChecked) }
            // If the sheet has no previous entry, the value is dropped without notice, but the
            // sheet still dismisses.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(DeviceViewModel.KEY_SORT, sort)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
