/*
 * Fetches the teams from the remote repository and exposes the outcome as a StateFlow that
 * ClubFragment collects; the value stays null until the first fetch completes.
 */
package com.elnetec.app.presentation.club

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.model.teams.TeamsDto
import com.elnetec.app.data.repository.RemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ClubViewModel(private val remoteRepository: RemoteRepository) : ViewModel() {

    private val _state = MutableStateFlow<Result<ArrayList<TeamsDto>>?>(null)
    val state: StateFlow<Result<ArrayList<TeamsDto>>?> = _state

    fun fetchTeams() {
        viewModelScope.launch {
            // Each call replaces the previous Result with the newest one.
            _state.value = remoteRepository.getTeams()
        }
    }
}
