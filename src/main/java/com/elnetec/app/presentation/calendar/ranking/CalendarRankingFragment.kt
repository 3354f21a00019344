/*
 * Shows a team's ranking: each resume picks a team from the fragment arguments and asks the view
 * model to load it. A lifecycle-bound collector then shows either the ranking list or an error
 * screen whose retry repeats that load.
 */
package com.elnetec.app.presentation.calendar.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.elnetec.app.R
import com.elnetec.app.core.extensions.getDimenPixelSize
import com.elnetec.app.core.platform.ProgressFragment
import com.elnetec.app.data.enums.TeamKey
import com.elnetec.app.data.model.ranking.RankingDto
import com.elnetec.app.databinding.FragmentCalendarRankingBinding
import com.elnetec.app.databinding.LayoutProgressBinding
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class CalendarRankingFragment : ProgressFragment<FragmentCalendarRankingBinding>() {
    private val viewModel: CalendarRankingViewModel by inject()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCalendarRankingBinding
        get() = FragmentCalendarRankingBinding::inflate

    override val progressBinding: LayoutProgressBinding
        get() = binding.ranking.progress

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning to the screen reloads the ranking. If fromNumber
        // gives null, currentTeamId keeps its old value and the first team is loaded.
        val teamKey = readTeamKey()

        if (teamKey != null) {
            currentTeamId = teamKey.teamCode
        }

        viewModel.loadRanking(teamKey ?: TeamKey.FIRST_TEAM)
    }

    private fun readTeamKey(): TeamKey? =
        TeamKey.fromNumber(arguments?.getInt(TEAM_ID) ?: TeamKey.FIRST_TEAM.number)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This is set before the base call so the flag is already in place during
        // ProgressFragment's onViewCreated.
        lightStatusBar = true

        super.onViewCreated(view, savedInstanceState)

        initialize()
        setupObservers()
    }

    fun showRanking(rankingDtoList: List<RankingDto>) {
        binding.ranking.viewRanking.setRankings(rankingDtoList)
    }

    private fun initialize() {
        val rankingBinding = binding.ranking

        rankingBinding.viewRanking.run {
            initialize(
                binding = rankingBinding,
                bottomPadding = context.getDimenPixelSize(R.dimen.spacing_great),
            )
        }
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return. StateFlow then re-emits its
            // latest value, so the last result is shown again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The initial null is skipped by the safe calls. onSuccess returns the same
                // Result, so onFailure chains on it.
                viewModel.state.collect { result ->
                    result
                        ?.onSuccess { rankings ->
                            hideLoading()
                            showRanking(rankings)
                        }
                        ?.onFailure {
                            // Retry re-reads the arguments rather than capturing teamKey.
                            showError(retryFunc = { viewModel.loadRanking(readTeamKey() ?: TeamKey.FIRST_TEAM) })
                        }
                }
            }
        }
    }

    companion object {
        private const val TEAM_ID = "arg:teamId"

        fun newInstance(teamId: Int): CalendarRankingFragment =
            CalendarRankingFragment().apply {
                arguments = Bundle().apply { putInt(TEAM_ID, teamId) }
            }

        // Team code of the last team whose ranking was requested
        var currentTeamId: Int = 0
            private set
    }
}
