package com.elnetec.app.presentation.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.model.directo.LiveDto
import com.elnetec.app.data.model.home.HomeDto
import com.elnetec.app.data.repository.RemoteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FeedViewModel(
    private val remoteRepository: RemoteRepository
) : ViewModel() {

    /**
     * Null means the feed has not been fetched yet.
     */
    private val mutableFeed = MutableStateFlow<Result<HomeDto>?>(null)
    val feed: StateFlow<Result<HomeDto>?> = mutableFeed

    private val mutableLive = MutableStateFlow<Result<ArrayList<LiveDto>>?>(null)
    val live: StateFlow<Result<ArrayList<LiveDto>>?> = mutableLive

    fun fetchFeed() {
        viewModelScope.launch {
            // An equal live result is not emitted again, and the feed is only put on screen with
            // one, so each fetch starts it from null.
            mutableLive.value = null
            val result = remoteRepository.getFeedItems()
            mutableFeed.value = result
            // Live data is requested only after a successful feed load, so if the feed fails, live
            // stays null.
            if (result.isSuccess) {
                loadLive()
            }
        }
    }

    private fun loadLive() {
        viewModelScope.launch {
            val result = remoteRepository.getLive()
            mutableLive.value = result
        }
    }
}
