/*
 * Shows the bank account sort sheet with the saved sort preselected, and hands the confirm click
 * to a SortSaveClickListener that is given the fragment itself. The sort is read once per view
 * from preferences as JSON, and binding exists only between onCreateView and onDestroyView.
 */
package com.rendalix.locky_offline.ui.main.main.bank_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bank.work.SortSaveClickListener
import app.prefs.PrefsHolder
import app.ui.binding.BankAccountTuningSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.rendalix.locky_offline.core.tuning.BankAccountSort

/**
 * The bank account sort sheet: its chips show the saved sort; confirming hands the chosen one
 * back to the list under KEY_BANK_ACCOUNT_SORT (SortSaveClickListener).
 */
class TuningBankAccountBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var binding: BankAccountTuningSheetBinding? = null
    @JvmField var sort = BankAccountSort()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BankAccountTuningSheetBinding.inflate(inflater, container, false)
        PrefsHolder.init(requireActivity().application)
        val saved = PrefsHolder.preferences.getString(BankAccountFragment.KEY_SORT, null)
        // With no saved string, Gson returns null, so the default BankAccountSort stays. The
        // result is kept in the public sort field, where code holding the fragment can read it.
        sort = Gson().fromJson(saved, BankAccountSort::class.java) ?: sort
        binding!!.setSort(sort)
        binding!!.confirmButton.setOnClickListener(SortSaveClickListener(this))
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the sheet does not hold the old view tree once it is destroyed; any binding!!
        // after this point fails.
        binding = null
    }
}
