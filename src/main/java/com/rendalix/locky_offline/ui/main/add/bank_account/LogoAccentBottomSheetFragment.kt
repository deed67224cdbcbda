/*
 * A bottom sheet that shows the bank account's current accent above a grid of accent swatches. All
 * setup happens in onCreateView. The current accent comes from the navigation arguments, and the
 * swatches come from the logo_accent_colors string array. A pick reaches onAccentSelected, which
 * stores it in the saved state of the entry below the sheet, where AddBankAccountFragment observes
 * KEY_ACCENT, and then dismisses the sheet.
 */
package com.rendalix.locky_offline.ui.main.add.bank_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.logo.AccentLogo
import app.logo.LogoAccentAdapter
import app.ui.add.bank.logo.LogoAccentBottomSheetFragmentArgs
import app.ui.add.bank.logo.LogoAccentSelectionLambda
import app.ui.binding.BankAccountLogoSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendalix.locky_offline.R

/**
 * The bank account's accent sheet: the current accent (HEX_CURRENT) above the swatches to pick
 * from; a picked one goes back to the form under [AddBankAccountFragment.KEY_ACCENT].
 */
class LogoAccentBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var binding: BankAccountLogoSheetBinding? = null
    /**
     * Recreated together with each view in onCreateView.
     */
    @JvmField var adapter: LogoAccentAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankAccountLogoSheetBinding.inflate(inflater, container, false)
        binding!!.setCurrentAccent(LogoAccentBottomSheetFragmentArgs.fromBundle(requireArguments()).hexCurrent)
        adapter = LogoAccentAdapter(AccentLogo(LogoAccentSelectionLambda(this)))
        // With five swatches per row, twelve colours fill two rows and put two on a third row.
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), SWATCHES_PER_ROW)
        binding!!.recyclerView.adapter = adapter
        adapter!!.submitList(resources.getStringArray(R.array.logo_accent_colors).toList())
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        private const val SWATCHES_PER_ROW = 5

        /** Hands the picked accent back to the form and closes the sheet. */
        @JvmStatic
        fun onAccentSelected(fragment: LogoAccentBottomSheetFragment, accent: String) {
            // If there is no previous entry, nothing is written but the sheet still closes.
            NavHostFragment.findNavController(fragment).previousBackStackEntry
                ?.savedStateHandle?.set(AddBankAccountFragment.KEY_ACCENT, accent)
            fragment.dismiss()
        }
    }
}
