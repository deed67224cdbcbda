/*
 * Shows a bottom sheet for choosing the account sort. It reads the last saved AccountSort as JSON
 * from PrefsHolder, parses it with Gson and binds the result, using a default instance when
 * nothing is stored. The confirm button is handed to SaveSortOnClickListener along with this
 * fragment. Outside portrait, the sheet is expanded on each start.
 */
package com.rendalix.locky_offline.ui.main.main.account

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import app.ui.binding.AccountTuningSheetBinding
import app.account.ui.SaveSortOnClickListener
import app.prefs.PrefsHolder
import com.rendalix.locky_offline.core.tuning.AccountSort

class TuningAccountBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var binding : AccountTuningSheetBinding? = null
    @JvmField
    val defaultSort = AccountSort()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountTuningSheetBinding.inflate(inflater, container, false)
        // PrefsHolder is initialized with the application before its preferences are read, the
        // same order AccountFragment uses before calling put.
        PrefsHolder.init(requireActivity().application)
        val sortGson = PrefsHolder.preferences.getString("KEY_ACCOUNT_SORT", null)
        // Gson's fromJson returns null for a null string, so a missing key falls back to
        // defaultSort. Stored text that is not valid JSON throws JsonSyntaxException instead.
        binding!!.sort = GsonBuilder().create().fromJson(sortGson, AccountSort::class.java) ?: defaultSort
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            requireView().parent.let { parent ->
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent as View)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.confirmButton.setOnClickListener(SaveSortOnClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
