/*
 * A bottom sheet that edits the device form's logo in place. It takes AddDeviceFragment's shared
 * view model, shows the current accent and icon, and fills two horizontal lists from string
 * arrays. A tap calls pickAccent or pickIcon. Each writes straight into the shared device,
 * notifies the form's binding of the changed property and updates the sheet's own preview. Nothing
 * is handed back on close.
 */
package com.rendalix.locky_offline.ui.main.add.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logo.AccentLogo
import app.logo.IconPresenter
import app.logo.LogoAccentAdapter
import app.logo.LogoIconAdapter
import app.logo.device.AddDeviceViewModel
import app.ui.binding.FragmentBottomSheetDeviceLogoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendalix.locky_offline.R

/**
 * The logo sheet of the device form: the device's logo above the accent colours and icons to pick
 * from; a pick goes straight to the form's device.
 */
class DeviceLogoBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var form: AddDeviceViewModel? = null
    private var binding: FragmentBottomSheetDeviceLogoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBottomSheetDeviceLogoBinding.inflate(inflater, container, false)
        // The same instance as the form's, so every change made here shows up in the form at once.
        form = AddDeviceFragment.formViewModel(this)
        binding!!.setAccent(form!!.device.accent)
        binding!!.setIcon(form!!.device.icon)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each list gets a function reference, so a tap lands in pickAccent or pickIcon with the
        // chosen string.
        val accents = LogoAccentAdapter(AccentLogo(::pickAccent))
        accents.submitList(resources.getStringArray(R.array.device_logo_accents).toList())
        row(binding!!.RecyclerViewAccent).adapter = accents
        val icons = LogoIconAdapter(IconPresenter(::pickIcon))
        icons.submitList(resources.getStringArray(R.array.device_logo_icons).toList())
        row(binding!!.RecyclerViewIcon).adapter = icons
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Gives a list a horizontal layout, so each array is shown as one scrolling row.
     */
    private fun row(list: RecyclerView) =
        list.apply { layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) }

    /** Sets the device's accent (form property 18). */
    private fun pickAccent(hex: String) {
        // Relies on form having been set in onCreateView.
        form!!.device.accent = hex
        form!!.notifyPropertyChanged(18)
        // The safe call means a pick that arrives after the view is gone still updates the form
        // and only skips the preview.
        binding?.setAccent(hex)
    }

    /** Sets the device's icon, a drawable name (form property 37). */
    private fun pickIcon(name: String) {
        form!!.device.icon = name
        form!!.notifyPropertyChanged(37)
        binding?.setIcon(name)
    }
}
