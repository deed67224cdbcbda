/*
 * The sheet never saves anything itself. It reads the saved sort to preset its chips and, on Done,
 * puts a new CardSort on the previous back stack entry's savedStateHandle, where the card list
 * picks it up when it resumes.
 */
package app.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.prefs.PrefsHolder
import app.ui.binding.CardSortSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.rendalix.locky_offline.core.tuning.CardSort

/**
 * The card list's sort sheet: shows the saved sort; Done hands the chosen one back to the list
 * under KEY_CARD_SORT, which saves it.
 */
class TuningCardBottomSheetFragment : BottomSheetDialogFragment() {

    @JvmField var binding: CardSortSheetBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardSortSheetBinding.inflate(inflater, container, false)
        PrefsHolder.init(requireActivity().application)
        val saved = PrefsHolder.preferences.getString(CardViewModel.KEY_CARD_SORT, null)
        // Gson returns null when nothing is saved, so the chips then start from a default
        // CardSort.
        binding!!.setCardSort(Gson().fromJson(saved, CardSort::class.java) ?: CardSort())
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.confirmButton.setOnClickListener {
            val chips = binding!!
            // The chip states are passed in the order name, bank, type, card holder.
            val sort = CardSort(chips.nameChip.isChecked, chips.bankChip.isChecked, chips.typeChip.isChecked,
                chips.cardHolderChip.isChecked)
            // With no previous entry the result is dropped and the sheet still closes.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(CardViewModel.KEY_CARD_SORT, sort)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
