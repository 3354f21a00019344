/*
 * Loads a team's ranking from the remote repository and keeps the latest outcome as a nullable
 * Result in a state flow for the fragment to collect.
 */
package com.elnetec.app.presentation.calendar.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.enums.TeamKey
import com.elnetec.app.data.model.ranking.RankingDto
import com.elnetec.app.data.repository.RemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CalendarRankingViewModel(private val remoteRepository: RemoteRepository) : ViewModel() {
    /**
     * This stays null until the first load completes.
     */
    private val rankingState: MutableStateFlow<Result<List<RankingDto>>?> = MutableStateFlow(null)
    val state: StateFlow<Result<List<RankingDto>>?> = rankingState

    fun loadRanking(teamKey: TeamKey) {
        viewModelScope.launch {
            // Each call launches its own coroutine, so with overlapping calls the one finishing
            // last decides the state.
            rankingState.value = remoteRepository.getRanking(teamKey)
        }
    }
}
