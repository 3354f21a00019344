/*
 * Runs each download in viewModelScope and passes the repository result, a URI or a failure, to
 * collectors through a shared flow.
 */
package com.elnetec.app.presentation.components.wallpapers

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elnetec.app.data.repository.FilesRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FullWallpaperViewModel(
    private val filesRepository: FilesRepository,
) : ViewModel() {

    /**
     * It has no replay, so a result emitted while nothing collects is dropped.
     */
    private val mutableFlow = MutableSharedFlow<Result<Uri>>()
    val flow: SharedFlow<Result<Uri>> = mutableFlow

    fun downloadImage(uri: String) {
        viewModelScope.launch {
            mutableFlow.emit(filesRepository.downloadAsset(uri))
        }
    }
}
