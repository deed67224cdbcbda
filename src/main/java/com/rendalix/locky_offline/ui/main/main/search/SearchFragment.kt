/*
 * The query typed in the toolbar SearchView goes into the view model's query on every change. The
 * view model's results LiveData is observed through SearchResultsObserver and comes back through
 * submitResults into the credential list adapter. A filter popup from the action button hands its
 * item clicks to SearchMenuItemClickListener. binding and adapter exist only between onViewCreated
 * and onDestroyView, and submitResults relies on adapter being null outside that span.
 */
package com.rendalix.locky_offline.ui.main.main.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import app.search.ActionSearchToViewAccount
import app.search.ActionSearchToViewBankAccount
import app.search.ActionSearchToViewCard
import app.search.ActionSearchToViewDevice
import app.search.EmptyNavArgs
import app.search.SearchMenuItemClickListener
import app.search.SearchResultsObserver
import app.search.SearchViewModel
import app.search.ViewEnablerCallback
import app.ui.binding.FragmentSearchBinding
import app.ui.main.utils.extensions.applyWindowInsets
import app.ui.menu.CredentialActionListener
import app.ui.menu.CredentialListAdapter
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.credentials.Account
import com.rendalix.locky_offline.core.credentials.BankAccount
import com.rendalix.locky_offline.core.credentials.Card
import com.rendalix.locky_offline.core.credentials.Credentials
import com.rendalix.locky_offline.core.credentials.Device
import kotlinx.coroutines.launch

/**
 * Searches the signed-in user's credentials of one kind by entry name: the query is typed in the
 * toolbar, the action button picks the kind, and a tapped result opens its view screen.
 */
class SearchFragment : Fragment(), CredentialActionListener {

    @JvmField var viewModel: SearchViewModel? = null
    private var binding: FragmentSearchBinding? = null
    private var adapter: CredentialListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu is never called and the toolbar
        // gets no search field.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
        binding!!.setViewModel(viewModel)
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(view)
        // A new adapter is made for each view; row clicks come back to this fragment as the
        // CredentialActionListener.
        adapter = CredentialListAdapter(this, false)
        binding!!.listsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.listsRecyclerView.adapter = adapter
        binding!!.actionButton.setOnClickListener { showFilterMenu(it) }
        subscribeUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        adapter = null
    }

    private fun subscribeUi() {
        // Observed with the view lifecycle, so results stop arriving once the view is gone.
        viewModel!!.results.observe(viewLifecycleOwner, SearchResultsObserver<PagedList<Credentials>>(this))
    }

    /** The filter menu; the button stays disabled while it shows. */
    private fun showFilterMenu(button: View) {
        button.isEnabled = false
        val popup = PopupMenu(requireContext(), button)
        popup.inflate(R.menu.menu_search_filter)
        popup.setOnMenuItemClickListener(SearchMenuItemClickListener(this))
        popup.setOnDismissListener(ViewEnablerCallback(button))
        popup.show()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_search, menu)
        val searchView = menu.findItem(R.id.Toolbar_Search).actionView as SearchView
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = getString(R.string.field_search)
        // Restores the query held by the view model, so a rebuilt menu shows what was typed. It
        // runs before the listener is set, so it does not write the same text back.
        searchView.setQuery(viewModel?.query?.value, false)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves a submit to SearchView's own handling; the query has already
            // reached the view model as it was typed.
            override fun onQueryTextSubmit(text: String) = false

            override fun onQueryTextChange(text: String): Boolean {
                // Every keystroke replaces the query, and returning true marks the change as
                // handled.
                viewModel?.query?.value = text
                return true
            }
        })
    }

    override fun onCredentialClick(credentials: Credentials) {
        // Picks the view screen by credential type. Anything that is not an Account, BankAccount
        // or Card is cast to Device, and that cast throws for any other type.
        val action = when (credentials) {
            is Account -> ActionSearchToViewAccount(credentials, EmptyNavArgs())
            is BankAccount -> ActionSearchToViewBankAccount(credentials, EmptyNavArgs())
            is Card -> ActionSearchToViewCard(credentials, EmptyNavArgs())
            else -> ActionSearchToViewDevice(credentials as Device, EmptyNavArgs())
        }
        findNavController().navigate(action)
    }

    /**
     * Returns false, so a long press is not consumed and opens nothing here.
     */
    override fun onCredentialLongClick(credentials: Credentials) = false

    override fun onCredentialMenuClick(v: View, credentials: Credentials) {}

    companion object {
        /** Shows a list of results. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun submitResults(fragment: SearchFragment, results: List<*>) {
            // adapter is null before onViewCreated and after onDestroyView. Returning here then
            // drops the results and avoids reading viewLifecycleOwner, which throws when there is
            // no view.
            val adapter = fragment.adapter ?: return
            // Submitted in the view's lifecycle scope, so the job is cancelled with the view. The
            // list must be a PagedList, or the cast fails.
            fragment.viewLifecycleOwner.lifecycleScope.launch { adapter.submitList(results as PagedList<Credentials>) }
        }
    }
}
