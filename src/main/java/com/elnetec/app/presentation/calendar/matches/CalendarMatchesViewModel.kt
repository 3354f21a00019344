/*
 * Holds the latest match-list result for the screen in a StateFlow that starts as null.
 * fetchMatches runs the repository call in viewModelScope and publishes its Result, success or
 * failure, replacing any earlier one.
 */
package com.elnetec.app.presentation.calendar.matches

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.enums.TeamKey
import com.elnetec.app.data.model.matches.MatchesDto
import com.elnetec.app.data.repository.RemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CalendarMatchesViewModel(
    private val remoteRepository: RemoteRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow<Result<MatchesDto>?>(null)
    val state: StateFlow<Result<MatchesDto>?> = mutableState

    fun fetchMatches(teamKey: TeamKey) {
        viewModelScope.launch {
            val result = remoteRepository.getMatches(teamKey)
            mutableState.value = result
        }
    }
}
