/*
 * Fetches a match's live detail from the repository and publishes each Result through state. For a
 * live match it refetches in a single tracked loop; otherwise it fetches once. stopPolling ends
 * the loop.
 */
package com.elnetec.app.presentation.match_detail.minute

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.model.live.LiveMatchDto
import com.elnetec.app.data.repository.RemoteRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class MatchDetailMinuteViewModel(private val remoteRepository: RemoteRepository) : ViewModel() {

    private var liveJob: Job? = null
    /**
     * Checked only at the top of each iteration, so cancelling liveJob is what ends a loop waiting
     * in delay.
     */
    private var polling: Boolean = false

    private val mutableState: MutableStateFlow<Result<LiveMatchDto>?> = MutableStateFlow(null)
    val state: StateFlow<Result<LiveMatchDto>?> = mutableState

    override fun onCleared() {
        super.onCleared()
        stopPolling()
        liveJob = null
    }

    fun refreshLiveDetail(matchId: String, isLive: Boolean) {
        if (isLive) {
            polling = true
            // Cancelling first keeps at most one polling loop running when refresh is called
            // repeatedly.
            liveJob?.cancel()
            // Live matches are refetched every 30 seconds until polling is stopped.
            liveJob = viewModelScope.launch {
                while (polling) {

                    val match = remoteRepository.getMatchLive(matchId)
                    mutableState.emit(match)
                    // The delay follows the emit, so the first result arrives immediately.
                    delay(30.seconds)
                }
            }
        } else {
            // One-off fetches are not kept in liveJob, so stopPolling does not cancel them.
            viewModelScope.launch {
                val match = remoteRepository.getMatchLive(matchId)
                mutableState.emit(match)
            }
        }
    }

    fun stopPolling() {
        polling = false
        liveJob?.cancel()
    }
}
