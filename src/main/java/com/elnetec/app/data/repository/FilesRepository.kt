/*
 * Downloads a file from a URL on the IO dispatcher through FileUtils, giving either a Uri or a
 * failure wrapped in a Result.
 */
package com.elnetec.app.data.repository

import android.content.Context
import android.net.Uri
import com.elnetec.app.core.util.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilesRepository(private val context: Context) {

    suspend fun downloadAsset(url: String): Result<Uri> = withContext(Dispatchers.IO) {
        FileUtils.createFileFrom(context, url)
    }
}
