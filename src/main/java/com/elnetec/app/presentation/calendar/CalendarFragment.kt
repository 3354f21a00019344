/*
 * Shows a calendar screen whose tab positions map to three child fragments (matches, ranking,
 * fixture) for one team, loading each into a single container. The team comes from the injected
 * preferences and is saved back there, so tab switches read it again from preferences. setupTabs
 * wires the tab listener first, then the team selector, then shows the starting tab. Picking a
 * team marks it active, stores it, reloads the current tab and collapses the list.
 */
package com.elnetec.app.presentation.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.elnetec.app.R
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.setDrawableEnd
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.platform.BaseFragment
import com.elnetec.app.core.tracker.TrackingScreen
import com.elnetec.app.data.IEspanyolPreferences
import com.elnetec.app.databinding.FragmentCalendarBinding
import com.elnetec.app.presentation.calendar.fixture.CalendarFixtureFragment
import com.elnetec.app.presentation.calendar.matches.CalendarMatchesFragment
import com.elnetec.app.presentation.calendar.ranking.CalendarRankingFragment
import org.koin.android.ext.android.inject

class CalendarFragment: BaseFragment<FragmentCalendarBinding>() {

    companion object {
        private const val ARG_RANKING: String = "arg:ranking"
        /**
         * With ranking true the screen opens on tab 1, which showTabFragment maps to the ranking
         * fragment. The flag is read once, in setupTabs.
         */
        fun newInstance(ranking: Boolean = false) = CalendarFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_RANKING, ranking) }
        }

        private fun asTeamSelector(it: View) = it as? TeamSelectorText

        /**
         * Runs on a team click. The previous item is found through isSelected, so only one item
         * stays active as long as setActive is the only thing that changes that flag. The list is
         * collapsed through performClick, which calls toggleTeamList and hides it because it is
         * visible at that moment.
         */
        private fun Sequence<TeamSelectorText>.onTeamSelected(
            view: TeamSelectorText,
            binding: FragmentCalendarBinding,
            owner: CalendarFragment
        ) {
            firstOrNull { it.isSelected }?.setActive(false)
            // Set new active selection
            view.setActive(true)
            // Set new selector text
            binding.tvSelectedTeam.text = view.text
            // Reload calendar/ranking for the selected team
            view.teamId?.let { teamId ->
                // Save the selected team
                owner.preferences.setSelectedTeam(teamId)
                // Reloads whichever tab is currently shown, so the user stays on the same tab and
                // sees the new team's data.
                owner.selectTabAndShow(position = binding.tabCalendar.selectedTabPosition, teamId = teamId)
            }
            // Collapse the selected team list
            binding.tvSelectedTeam.performClick()
        }

        /**
         * The arrow icon follows visibility: it points down while the list is hidden and up while
         * it is shown.
         */
        private fun toggleTeamList(binding: FragmentCalendarBinding) {
            if (binding.teamsSelector.root.isVisible) {
                binding.teamsSelector.root.hideGone()
                binding.tvSelectedTeam.setDrawableEnd(R.drawable.arrow_drop_down_24)
            } else {
                binding.teamsSelector.root.show()
                binding.tvSelectedTeam.setDrawableEnd(R.drawable.arrow_drop_up_24)
            }
        }
    }

    /**
     * Preferences repository for getting the selected team across the activity.
     */
    private val preferences: IEspanyolPreferences by inject()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCalendarBinding
        get() = FragmentCalendarBinding::inflate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        trackScreen(TrackingScreen.Calendar)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.initializeToolbar(titleRes = R.string.calendar_title)
        setupTabs()
    }

    private fun setupTabs() {
        binding.tabCalendar.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) =
                showTabFragment(position = tab.position, teamId = preferences.getSelectedTeam())

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        val teamId = preferences.getSelectedTeam()
        setupTeamSelector(selectedTeamId = teamId)

        val selectRanking = arguments?.getBoolean(ARG_RANKING, false) ?: false
        selectTabAndShow(position = if (selectRanking) 1 else 0, teamId = teamId)
    }

    /**
     * select() fires onTabSelected only when the tab actually changes, so the fragment is also
     * shown directly. This reloads the content even when the position stays the same, as after a
     * team change.
     */
    private fun selectTabAndShow(position: Int, teamId: Int) {
        binding.tabCalendar.getTabAt(position)?.select()
        showTabFragment(position = position, teamId = teamId)
    }

    /**
     * Each call builds a new child fragment that replaces whatever is in the container. For
     * example, position 2 gives the fixture fragment, while 1 or any other unknown position gives
     * the ranking fragment.
     */
    private fun showTabFragment(position: Int, teamId: Int) {
        when(position) {
            0 -> CalendarMatchesFragment.newInstance(teamId = teamId)
            2 -> CalendarFixtureFragment.newInstance(teamId = teamId)
            else -> CalendarRankingFragment.newInstance(teamId = teamId)
        }.also { replaceChildFragment(it) }
    }

    private fun replaceChildFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction()
            .replace(R.id.fl_calendar_container, fragment)
            .commit()
    }

    /**
     * Marks the item whose teamId equals the stored team as active. If no item matches, nothing is
     * active and tvSelectedTeam keeps the text it had before.
     */
    private fun setupTeamSelector(selectedTeamId: Int) {
        // The listeners below use this captured binding instead of reading the property again.
        val binding = binding

        // Only the children that are of type TeamSelectorText.
        val items = binding.teamsSelector.root.children.mapNotNull { asTeamSelector(it) }
        // Find all TeamSelectorText and add a click listener
        items.forEach { item ->
            item.setOnClickListener {
                // items is a lazy sequence over the container's children, so each use walks the
                // current children again.
                items.onTeamSelected(view = item, binding = binding, owner = this)
            }
        }
        // Select default team
        items.firstOrNull { it.teamId == selectedTeamId }?.let {
            it.setActive(true)
            binding.tvSelectedTeam.text = it.text
        }
        // Pops out the team list to choose one
        binding.tvSelectedTeam.setOnClickListener { toggleTeamList(binding = binding) }
    }
}
