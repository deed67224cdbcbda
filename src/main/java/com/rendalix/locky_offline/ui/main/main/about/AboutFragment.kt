/*
 * The About screen fills three lists in onViewCreated: contributors, development libraries and a
 * single Donate row. Their content comes from string arrays and drawables. Clicks come back
 * through the companion's static methods, which forward to the private handlers. A link opens its
 * URL, Donate navigates to the donate screen, and a long press on a link copies it. Both section
 * lists share one click holder and one long-click listener.
 */
package com.rendalix.locky_offline.ui.main.main.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.about.AboutSectionAdapter
import app.about.AboutSectionModel
import app.about.Contributor
import app.about.ContributorAdapter
import app.about.SectionItemClickListener
import app.about.SectionItemLongClickListener
import app.about.DonateItem
import app.about.LibraryClickHolder
import app.about.LinkItem
import app.about.UrlClickHolder
import app.about.UrlClickListener
import app.ui.binding.FragmentAboutBinding
import app.ui.main.utils.extensions.copyToClipboard
import app.ui.main.utils.extensions.showMessage
import com.rendalix.locky_offline.R

/**
 * The About screen: the app's card with its contributors, the libraries it is built with and the
 * other rows (Donate). Its content comes from res/values/about.xml.
 */
class AboutFragment : Fragment() {

    private var binding: FragmentAboutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The contributor rows' clicks go through UrlClickHolder and UrlClickListener, both built
        // on this fragment.
        val contributors = ContributorAdapter(UrlClickHolder(UrlClickListener(this)))
        binding!!.includeAboutLocky.recyclerView.adapter = contributors
        // The three arrays run in parallel: entry i of each forms one contributor, and names sets
        // the count. For example, three names need at least three descriptions and three URLs, or
        // the index throws.
        val names = resources.getStringArray(R.array.about_contributor_names)
        val descriptions = resources.getStringArray(R.array.about_contributor_descriptions)
        val urls = resources.getStringArray(R.array.about_contributor_urls)
        // A single placeholder drawable is shared by every contributor row.
        val avatar = ContextCompat.getDrawable(requireContext(), R.drawable.ic_avatar_placeholder)
        contributors.submitList(names.indices.map { Contributor(names[it], descriptions[it], avatar, urls[it]) })

        // Built once and passed to both section adapters, so development rows and the Donate row
        // are handled by the same path.
        val clicks = LibraryClickHolder(SectionItemClickListener(this))
        val longClicks = SectionItemLongClickListener(this)
        val development = AboutSectionAdapter(clicks, longClicks)
        binding!!.includeAboutDevelopment.recyclerView.adapter = development
        val titles = resources.getStringArray(R.array.about_development_titles)
        val subtitles = resources.getStringArray(R.array.about_development_subtitles)
        val links = resources.getStringArray(R.array.about_development_urls)
        val linkIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_open)
        // The same parallel-array rule holds: titles sets the count, and subtitles and URLs must
        // have at least as many entries.
        development.submitList(titles.indices.map { AboutSectionModel(titles[it], subtitles[it], linkIcon, LinkItem(links[it])) })

        val other = AboutSectionAdapter(clicks, longClicks)
        binding!!.includeAboutOther.recyclerView.adapter = other
        // DonateItem is used without a constructor, as a single instance, which lets onItemClick
        // match it with is.
        other.submitList(listOf(AboutSectionModel(getString(R.string.locky_section_main_donate),
            getString(R.string.about_donate_subtitle), ContextCompat.getDrawable(requireContext(), R.drawable.ic_gift), DonateItem)))
    }

    /** A tap on a section row: a link opens, Donate opens the Donate screen. */
    private fun onItemClick(item: AboutSectionModel.Item) {
        // An item type not listed here is ignored, because when is used as a statement without
        // else.
        when (item) {
            is LinkItem -> openUrl(item.url)
            is DonateItem -> findNavController().navigate(R.id.Fragment_Donate)
        }
    }

    /** A long tap on a link row copies the link. */
    private fun onItemLongClick(item: AboutSectionModel.Item) {
        // Only links react to a long press; other items do nothing.
        if (item is LinkItem) {
            copyToClipboard(item.url)
            showMessage(getString(R.string.message_link_copied))
        }
    }

    private fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    companion object {
        @JvmStatic
        fun onItemClick(fragment: AboutFragment, item: AboutSectionModel.Item) = fragment.onItemClick(item)

        @JvmStatic
        fun onItemLongClick(fragment: AboutFragment, item: AboutSectionModel.Item) = fragment.onItemLongClick(item)

        @JvmStatic
        fun openUrl(fragment: AboutFragment, url: String) = fragment.openUrl(url)
    }
}
