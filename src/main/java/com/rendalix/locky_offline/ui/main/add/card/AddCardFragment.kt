/*
 * The card form creates, copies or edits a card, and the layout's bindings to AddCardViewModel do
 * most of the work. onCreateView binds the view model and, once per view model, launches its load
 * with the card ids from the arguments. onViewCreated shows each message that the view model posts
 * and then clears it.
 */
package com.rendalix.locky_offline.ui.main.add.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.AddCardBinding
import app.ui.locker.screens.main.add.card.AddCardViewModel
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.showMessage
import kotlinx.coroutines.launch

/**
 * The card form: a new card (KEY_CARD -1), a copy of KEY_CARD_PREVIOUS (KEY_CARD 0) or the card
 * KEY_CARD to edit. The layout's Save button saves it (SubmitCardAction); the logo follows the
 * number's card type.
 */
class AddCardFragment : Fragment() {

    @JvmField var binding: AddCardBinding? = null
    @JvmField var viewModel: AddCardViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AddCardBinding.inflate(inflater, container, false)
        val model = ViewModelProvider(this).get(AddCardViewModel::class.java)
        viewModel = model
        binding!!.setViewModel(model)
        binding!!.lifecycleOwner = viewLifecycleOwner
        // The flag lives in the view model, which outlives the view, so the load runs once and is
        // not repeated after a recreation.
        if (!model.loaded) {
            model.loaded = true
            val args = requireArguments()
            // Missing arguments fall back to -1, which gives a new card.
            lifecycleScope.launch { model.load(args.getInt("KEY_CARD", -1), args.getInt("KEY_CARD_PREVIOUS", -1)) }
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)
        viewModel!!.message.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                showMessage(message)
                // Clearing after showing makes each message one-shot: a recreated view that
                // re-observes receives null and shows nothing.
                viewModel!!.message.value = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
