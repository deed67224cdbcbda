/*
 * A card list screen built on data binding. onCreateView binds CardViewModel, and onViewCreated
 * wires the adapter to the paged cards. Results from the sort sheet and from more options arrive
 * through the savedStateHandle of this screen's back stack entry and are read on each ON_RESUME of
 * that entry, which is once the list is back in front. Each result is removed as it is read, so it
 * is acted on only once.
 */
package app.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MoreOptionsDirections
import app.ui.binding.CardFragmentBinding
import app.ui.main.utils.extensions.action
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.main.utils.extensions.colorized
import app.ui.main.utils.extensions.navigate
import app.ui.main.utils.extensions.requireMainActivity
import app.ui.menu.CredentialActionListener
import app.ui.menu.CredentialListAdapter
import app.ui.state.ListState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.core.tuning.CardSort
import kotlinx.coroutines.launch

/**
 * Lists the signed-in user's cards. A tap opens a card, a long press opens more options, the row's
 * menu button shows the PIN; the toolbar's sort button opens the sort sheet, whose choice comes
 * back under KEY_CARD_SORT, and a card deleted from more options comes back under
 * KEY_CREDENTIAL_RESTORE for the undo.
 */
class CardFragment : Fragment(), CredentialActionListener {

    lateinit var adapter: CredentialListAdapter
    lateinit var viewModel: CardViewModel
    /**
     * Nullable and cleared in onDestroyView, so the fragment does not hold its view hierarchy
     * while on the back stack; the !! uses assume the view exists.
     */
    private var binding: CardFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CardFragmentBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(CardViewModel::class.java)
        binding!!.viewModel = viewModel
        // Lets the layout's LiveData expressions follow the view's lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)
        adapter = CredentialListAdapter(this, false)
        binding!!.listView.setHasFixedSize(true)
        binding!!.listView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.listView.adapter = adapter
        viewModel.cards.observe(viewLifecycleOwner) { cards ->
            lifecycleScope.launch { CardSubscribeUiCoroutine(this@CardFragment, cards)() }
            // A list of zero cards shows the empty view; any other size shows the list.
            viewModel.collectionState.value = if (cards.size > 0) ListState.LIST else ListState.EMPTY_VIEW
        }

        // getBackStackEntry throws IllegalArgumentException if Fragment_Card is not on the back
        // stack. The entry, not this view, holds the results other screens set.
        val entry = findNavController().getBackStackEntry(R.id.Fragment_Card)
        // Only ON_RESUME matters: the entry resumes when the sheet or dialog on top of it closes,
        // which is when a result can be waiting.
        val observer = LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_RESUME) return@LifecycleEventObserver
            // remove both returns and clears the value, so each deletion shows its undo snackbar
            // once and not again on a later resume.
            entry.savedStateHandle.remove<Card>("KEY_CREDENTIAL_RESTORE")?.let { card ->
                Snackbar.make(requireMainActivity().findViewById<View>(R.id.Layout_Coordinator_Main)!!,
                    getString(R.string.message_credentials_deleted, card.entryName), Snackbar.LENGTH_SHORT)
                    .apply { action(getString(R.string.button_action_undo)) { restore(card) } }
                    .show()
            }
            // The new sort goes to setSort, which ignores a sort equal to the current one.
            entry.savedStateHandle.remove<CardSort>(CardViewModel.KEY_CARD_SORT)?.let { viewModel.setSort(it) }
        }
        entry.lifecycle.addObserver(observer)
        // The observer lives on the entry, which outlives this view. Removing it when the view is
        // destroyed keeps each recreated view from adding another observer tied to a dead view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) entry.lifecycle.removeObserver(observer)
        })
    }

    /** Saves a card deleted from more options again. */
    private fun restore(card: Card) {
        // Runs in viewModelScope, so the re-save goes on even if this view is destroyed right
        // after Undo is pressed.
        viewModel.viewModelScope.launch { CardAddCoroutine(viewModel, card)() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCredentialClick(credentials: Credentials) {
        findNavController().navigate(R.id.action_Fragment_Card_to_Fragment_View_Card,
            Bundle().apply { putParcelable("CARD_toVIEW", credentials as Card) })
    }

    override fun onCredentialLongClick(credentials: Credentials): Boolean {
        // Returning true consumes the long press, so no click follows it.
        navigate(MoreOptionsDirections().putExtra("VALUE_CARD", credentials as Card))
        return true
    }

    override fun onCredentialMenuClick(v: View, credentials: Credentials) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.text_title_alert_showPin)
            .setMessage((credentials as Card).pin.colorized(ContextCompat.getColor(requireContext(), R.color.colorAccent)))
            .setPositiveButton(R.string.button_action_close) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_filter, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item is left to other handlers by returning false.
        if (item.itemId != R.id.Toolbar_Filter) return false
        navigate(ActionOnlyNavDirections(R.id.action_Fragment_Card_to_Fragment_Bottom_Dialog_Filter_Card))
        return true
    }
}
