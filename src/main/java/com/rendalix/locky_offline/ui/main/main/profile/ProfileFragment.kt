/*
 * Binds the stored user and a StatisticsViewModel to the profile layout, then observes five
 * LiveData values: four statistics, each with its own observer class holding the fragment, and the
 * logged-out flag. The companion functions act on the fragment's private state for code that holds
 * only the fragment. addStatistic merges a statistic into the name-keyed map and resubmits the
 * sorted list, and onLoggedOut clears the navigation back stack.
 */
package com.rendalix.locky_offline.ui.main.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AppHelpers
import app.profile.statistics.LogoutObserver
import app.profile.statistics.StatisticBindObserver
import app.profile.statistics.StatisticNameComparator
import app.profile.statistics.StatisticRefreshObserver
import app.profile.statistics.StatisticShowObserver
import app.profile.statistics.StatisticUpdateObserver
import app.profile.statistics.StatisticsViewModel
import app.ui.binding.FragmentProfileBinding
import com.rendalix.locky_offline.R
import com.rendalix.locky_offline.core.others.Statistic

/**
 * The signed-in user's card (name, email, photo, join date), how many entries of each kind the
 * user keeps, and the logout button, which sends the app back to the starter screen.
 */
class ProfileFragment : Fragment() {

    private lateinit var binding: FragmentProfileBinding
    private lateinit var viewModel: StatisticsViewModel
    private val adapter = StatisticAdapter()
    /**
     * Keyed by statistic name, so the list holds at most one row per name. The map and the adapter
     * belong to the fragment and outlive a rebuilt view.
     */
    private val statistics = mutableMapOf<String, Statistic>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this).get(StatisticsViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.setUser(AppHelpers.getUser(requireActivity().application))
        // Without a lifecycle owner, the binding would not follow LiveData values in the view
        // model.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.statisticsList.layoutManager = LinearLayoutManager(requireContext())
        binding.statisticsList.adapter = adapter
        // The observers are tied to viewLifecycleOwner, so they stop with the view, and a rebuilt
        // view registers fresh ones without doubling.
        viewModel.accountStatistic.observe(viewLifecycleOwner, StatisticBindObserver<Statistic>(this))
        viewModel.bankAccountStatistic.observe(viewLifecycleOwner, StatisticRefreshObserver<Statistic>(this))
        viewModel.cardStatistic.observe(viewLifecycleOwner, StatisticShowObserver<Statistic>(this))
        viewModel.deviceStatistic.observe(viewLifecycleOwner, StatisticUpdateObserver<Statistic>(this))
        viewModel.isLoggedOut.observe(viewLifecycleOwner, LogoutObserver<Boolean>(this))
    }

    companion object {
        /** Puts [statistic] in place of the row of the same name and shows the rows by name. */
        @JvmStatic
        fun addStatistic(fragment: ProfileFragment, statistic: Statistic) {
            fragment.statistics[statistic.name] = statistic
            // A whole new sorted list is submitted each time, and ListAdapter diffs it against the
            // old one. Example: rows for two names, then one of those names arriving again, still
            // leaves two rows, one of them with the new count.
            fragment.adapter.submitList(fragment.statistics.values.sortedWith(StatisticNameComparator<Statistic>()))
        }

        /** The user is logged out: back to the starter screen, which offers sign-in again. */
        @JvmStatic
        fun onLoggedOut(fragment: ProfileFragment) {
            // Popping up to navigation_graph inclusive empties the back stack under the starter,
            // so Back cannot return to the profile.
            fragment.findNavController().navigate(R.id.Fragment_Starter, null,
                NavOptions.Builder().setPopUpTo(R.id.navigation_graph, true).build())
        }
    }
}
