/*
 * A bottom sheet that lets the user search logos by name and returns the chosen logo's address to
 * the screen below it. onCreateView creates the binding and view model, and onViewCreated relies
 * on both for the list, the logos observer, the search field and the cancel button. Each edit of
 * the search field goes to the view model's search. A selection goes through onLogoSelected, which
 * writes the address into the previous back stack entry's saved state and then dismisses the
 * sheet.
 */
package com.rendalix.locky_offline.ui.main.add.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountLogoViewModel
import app.account.LogoAdapter
import app.account.LogoClickHolder
import app.account.LogoListObserver
import app.account.LogoSelectionLambda
import app.ui.binding.FragmentBottomSheetAccountLogoBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The logo sheet of the account form: typing a name asks the logo service for matching logos;
 * picking one hands its address back to the form (under [AddAccountFragment.KEY_LOGO]) and closes
 * the sheet.
 */
class LogoBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so the current search and its results
     * survive a recreation of the sheet's view.
     */
    @JvmField var viewModel: AccountLogoViewModel? = null
    private var binding: FragmentBottomSheetAccountLogoBinding? = null
    /**
     * Built once per fragment instance, not per view, so the same adapter is attached again each
     * time onViewCreated runs after a view recreation.
     */
    private val logoAdapter = LogoAdapter(LogoClickHolder(LogoSelectionLambda(this)))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBottomSheetAccountLogoBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(AccountLogoViewModel::class.java)
        binding!!.setViewModel(viewModel)
        // With the view's lifecycle owner, LiveData used in binding expressions stops updating
        // once the view is destroyed.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.logoList.layoutManager = LinearLayoutManager(requireContext())
        binding!!.logoList.adapter = logoAdapter
        // Tied to viewLifecycleOwner so the observer is removed with the view and a recreated view
        // does not add a second one.
        viewModel!!.logos.observe(viewLifecycleOwner, LogoListObserver<Any>(this))
        binding!!.searchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every change sends the whole current text, so typing three letters starts three
            // searches, and clearing the field sends an empty query.
            override fun afterTextChanged(s: Editable?) = viewModel!!.search(s.toString())
        })
        binding!!.cancelButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view tree; every binding!! above assumes it
        // runs between onCreateView and this point.
        binding = null
    }

    companion object {
        @JvmStatic
        fun getLogoAdapter(fragment: LogoBottomSheetFragment) = fragment.logoAdapter

        @JvmStatic
        fun onLogoSelected(fragment: LogoBottomSheetFragment, logoUrl: String) {
            // The previous entry is the screen under the sheet; if there is none, the safe calls
            // skip the write and the sheet still closes.
            NavHostFragment.findNavController(fragment).previousBackStackEntry
                ?.savedStateHandle?.set(AddAccountFragment.KEY_LOGO, logoUrl)
            fragment.dismiss()
        }
    }
}
