/*
 * Builds the donate screen by inflating a data-binding layout and attaching a fragment-scoped view
 * model to it. In onViewCreated it sets up a list adapter built from a purchaser that wraps
 * callbacks holding this fragment. It then registers four observers, on the view model's items,
 * toast message, loading and purchase result, each tied to the view lifecycle. The binding is
 * cleared when the view goes away, and showToast is public; each observer and the callbacks
 * receive this fragment.
 */
package com.rendalix.locky_offline.ui.main.main.about.donate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.DonateBinding
import com.locker.app.ui.main.screens.about.donate.DonateAdapter
import com.locker.app.ui.main.screens.about.donate.DonateItemsObserver
import com.locker.app.ui.main.screens.about.donate.DonateLoadingObserver
import com.locker.app.ui.main.screens.about.donate.DonatePurchaseObserver
import com.locker.app.ui.main.screens.about.donate.DonateToastObserver
import com.locker.app.ui.main.screens.about.donate.DonateViewModel
import com.locker.app.ui.main.screens.about.donate.DonationPurchaseCallbacks
import com.locker.app.ui.main.screens.about.donate.DonationPurchaser

class DonateFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! below relies on being
     * called inside that window.
     */
    private var binding : DonateBinding? = null
    /**
     * Set in onCreateView; ViewModelProvider(this) hands back the same instance across
     * configuration changes while this fragment is retained.
     */
    private var viewModel : DonateViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DonateBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(DonateViewModel::class.java)
        binding!!.viewModel = viewModel
        // Lets LiveData used in the layout's binding expressions follow the view's lifecycle
        // rather than the fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val purchaseCallbacks = DonationPurchaseCallbacks(this)
        val adapter = DonateAdapter(DonationPurchaser(purchaseCallbacks))
        val recyclerView = binding!!.recyclerView
        recyclerView.adapter = adapter
        recyclerView.setHasFixedSize(true)
        // Observing with viewLifecycleOwner removes these observers with the view, so a later
        // onViewCreated does not stack duplicates.
        viewModel!!.items.observe(viewLifecycleOwner, DonateItemsObserver(this, adapter))
        viewModel!!.toastMessage.observe(viewLifecycleOwner, DonateToastObserver(this))
        viewModel!!.loading.observe(viewLifecycleOwner, DonateLoadingObserver(this))
        viewModel!!.purchaseResult.observe(viewLifecycleOwner, DonatePurchaseObserver(this))
    }

    fun showToast(message: String) {
        // requireContext throws IllegalStateException if this runs while the fragment is not
        // attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

}
