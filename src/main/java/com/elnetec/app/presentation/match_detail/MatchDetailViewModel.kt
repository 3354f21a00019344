/*
 * Fetches a match's detail from the remote repository within the view-model scope and exposes the
 * resulting Result as observable state.
 */
package com.elnetec.app.presentation.match_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.model.matches.MatchDetailDto
import com.elnetec.app.data.repository.RemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MatchDetailViewModel(
    private val repository: RemoteRepository
) : ViewModel() {

    /**
     * Null until the first request finishes, then the latest Result, whether success or failure.
     */
    private val mutableState: MutableStateFlow<Result<MatchDetailDto>?> = MutableStateFlow(null)
    val state: StateFlow<Result<MatchDetailDto>?> = mutableState

    fun getMatchDetail(matchId: String, teamId: Int?) {
        viewModelScope.launch {
            mutableState.emit(repository.getMatchDetail(matchId, teamId))
        }
    }

}
