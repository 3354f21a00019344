package com.elnetec.app.presentation.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.model.common.FeedDto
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
    private val mutableFeed = MutableStateFlow<Result<List<FeedDto>>?>(null)
    val feed: StateFlow<Result<List<FeedDto>>?> = mutableFeed

    private val mutableLive = MutableStateFlow<Result<Any?>?>(null)
    val live: StateFlow<Result<Any?>?> = mutableLive

    fun fetchFeed() {
        viewModelScope.launch {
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
