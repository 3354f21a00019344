/*
 * Keeps the latest team-load result in a StateFlow that starts at null. loadTeams fetches from the
 * repository in viewModelScope and publishes the returned Result, whether success or failure,
 * replacing the previous value.
 */
package com.elnetec.app.presentation.teams

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.model.teams.TeamsDto
import com.elnetec.app.data.repository.RemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TeamsViewModel(private val remoteRepository: RemoteRepository) : ViewModel() {

    private val _state = MutableStateFlow<Result<ArrayList<TeamsDto>>?>(null)
    val state: StateFlow<Result<ArrayList<TeamsDto>>?> = _state

    fun loadTeams() {
        viewModelScope.launch {
            val teams = remoteRepository.getTeams()

            _state.value = teams
        }
    }
}
