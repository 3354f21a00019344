/*
 * Shows one team's match calendar. onViewCreated resolves the team from the arguments, sets up the
 * match list, starts collecting the view model's state, then shows progress and requests a fetch.
 * A success hides loading and renders the matches. A failure hides loading and shows an error
 * whose retry fetches again for the same teamKey.
 */
package com.elnetec.app.presentation.calendar.matches

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.ProgressFragment
import com.elnetec.app.data.enums.TeamKey
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.data.model.matches.MatchesDto
import com.elnetec.app.databinding.FragmentCalendarMatchesBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

internal class CalendarMatchesFragment : ProgressFragment<FragmentCalendarMatchesBinding>() {

    companion object {

        private const val KEY_TEAM_ID = "arg:teamId"

        /**
         * Stores the team id in the arguments bundle, where onViewCreated and
         * navigateToMatchDetail read it back.
         */
        fun newInstance(teamId: Int): CalendarMatchesFragment =
            CalendarMatchesFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putInt(KEY_TEAM_ID, teamId)
                }
            }
    }

    private val navigator by inject<Navigator>()
    private val viewModel by inject<CalendarMatchesViewModel>()

    private lateinit var teamKey: TeamKey

    private fun navigateToMatchDetail(dto: MatchPayloadDto) {
        // Passes the raw argument id, not the resolved teamKey, so a fallback to FIRST_TEAM does
        // not change the id sent to the detail screen.
        arguments?.let { bundle ->
            val teamId = bundle.getInt(KEY_TEAM_ID)
            navigator.openMatchDetail(context, dto.match.id, teamId)
        }
    }

    @Suppress("IgnoredReturnValue")
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, when the StateFlow
            // re-delivers its latest result; the safe calls skip the initial null.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { result ->
                    result?.onSuccess { dto ->
                        hideLoading()
                        showMatches(dto)
                    }

                    result?.onFailure {
                        hideLoading()
                        showError(retryFunc = { viewModel.fetchMatches(teamKey) })
                    }
                }
            }
        }
    }

    private fun setupUI() {
        binding.matches.viewMatches.initialize(
            binding = binding.matches,
            onBuySelected = { dto -> navigator.openCustomTab(context, dto.match.urlBuyTickets) },
            onMatchSelected = { dto -> navigateToMatchDetail(dto) },
            0,
            0,
            0
        )
    }

    private fun showMatches(dto: MatchesDto) {
        // bindingOrNull skips rendering if the view is already gone, and a missing currentMatchId
        // becomes an empty string.
        bindingOrNull?.matches?.viewMatches?.showMatches(dto.currentMatchId.orEmpty(), dto.matches)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        lightStatusBar = true
        super.onViewCreated(view, savedInstanceState)

        // With no arguments this falls back to FIRST_TEAM's number, and an id that fromNumber
        // cannot map also ends at FIRST_TEAM.
        val teamId = arguments?.getInt(KEY_TEAM_ID) ?: TeamKey.FIRST_TEAM.number
        teamKey = TeamKey.fromNumber(teamId) ?: TeamKey.FIRST_TEAM

        setupUI()
        setupObservers()

        showProgress()
        viewModel.fetchMatches(teamKey)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCalendarMatchesBinding
        get() = FragmentCalendarMatchesBinding::inflate

    override val progressBinding get() = binding.matches.progress
}
