package com.elnetec.app.core.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.elnetec.app.core.extensions.getAssetFileName
import java.io.File
import java.nio.ByteBuffer
import java.nio.channels.Channels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FileUtils {
    /**
     * Creates a file from assets and returns a Uri.
     * Handles system-specific logic for Android 9 (API 28) and below vs Android 10+ (API 29+).
     *
     * @param context The application context.
     * @param assetPath The name of the asset file to copy.
     * @return Result<Uri> with the file's URI or an error.
     */
    suspend fun createFileFrom(context: Context, assetPath: String): Result<Uri> {
        // Any exception from the copy becomes a Result failure instead of reaching the caller.
        return withContext(Dispatchers.IO) {
            runCatching { createFileIfNeededFrom(context = context, assetPath = assetPath) }
        }
    }

    private suspend fun createFileIfNeededFrom(context: Context, assetPath: String): Uri {
        return withContext(Dispatchers.IO) {
            val fileName = assetPath.getAssetFileName()

            // Writing to the shared Downloads collection from API 29 goes through MediaStore.
            // Older versions copy into the app cache and share the file through FileProvider.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                createFileUsingMediaStore(
                    context = context,
                    fileName = fileName
                )
            } else {
                createFileUsingFileSystem(
                    context = context,
                    fileName = fileName
                )
            }
        }
    }

    /**
     * For Android 10 (API 29) and above, use MediaStore to create the file.
     */
    private fun createFileUsingMediaStore(context: Context, fileName: String): Uri {
        val contentResolver = context.contentResolver

        // Check if the file already exists
        val projection = arrayOf(MediaStore.MediaColumns._ID)
        val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} = ?"
        val selectionArgs = arrayOf(fileName)
        val collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI

        // A file with the same display name in Downloads is reused, so repeated calls do not add
        // duplicate entries. Only the first match is taken.
        val cursor = contentResolver.query(
            collection,
            projection,
            selection,
            selectionArgs,
            null
        )

        val fileUri = cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
                val fileId = it.getLong(columnIndex)
                Uri.withAppendedPath(collection, fileId.toString())
            } else {
                null
            }
        }

        // If the file does not exist, create it
        val targetUri = fileUri ?: contentResolver.insert(
            collection,
            ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/octet-stream")
                put(MediaStore.MediaColumns.RELATIVE_PATH,  Environment.DIRECTORY_DOWNLOADS)
            }
        ) ?: throw IllegalStateException("Error creating file in MediaStore")

        // If no stream can be opened, nothing is copied, but targetUri is still returned.
        contentResolver.openOutputStream(targetUri)?.use { outputStream ->
            context.assets.open(fileName).use { inputStream ->
                val source = Channels.newChannel(inputStream)
                val destination = Channels.newChannel(outputStream)

                // Direct ByteBuffer acts like a shared memory buffer hence bypassing the user-kernel Heap boundary
                val buffer = ByteBuffer.allocateDirect(16 * 1024)

                /* When the buffer is created: Position = 0, Limit = Capacity

                   When buffer receives raw bytes from the source(File): Position = bytes read from the file so far
                                                                          Limit = Capacity

                           When buffer flipped: Position = 0
                                                Limit = bytes read from the file so far (Until here, how much data to read/consume)

                                   When buffer compacted: Position = Remaining byte count(if position <= limit) or 0 (if position > limit)
                                                          Limit = Capacity (data from position to limit is preserved via mem copy first from 0 to limit)
                                                          (because partial reading: limit - position is not read fully)

                        When buffer receives raw bytes from the source(File): Position = bytes read from the file so far + preserved byte count
                                                                              Limit = Capacity


                end while loop, after flipped: Position = 0
                                               Limit = bytes read file len

                  while buffer.hasRemaining() -> ensure all data (until limit) consumed
                */
                while (source.read(buffer) != -1) {

                    buffer.flip()
                    // A channel write may take fewer bytes than are remaining, so compact keeps
                    // the unwritten tail for the next round.
                    destination.write(buffer)
                    // Leftover bytes from a partial write move to the start: Position = remaining bytes
                    //                                                       Limit = Capacity
                    buffer.compact()
                }

                // After end of input, bytes left unwritten by the last partial write are drained
                // here.
                buffer.flip() // Final flip if there's leftover data
                while (buffer.hasRemaining()) {
                    destination.write(buffer)
                }

                source.close()
                destination.close()
            }
        }
        return targetUri
    }

    /**
     * For Android versions below 10 (API 28 and below), use file system APIs to copy the file.
     */
    private fun createFileUsingFileSystem(context: Context, fileName: String): Uri {
        val destinationFile = File(context.cacheDir, fileName)

        // An existing cache file is reused unchanged, so the asset is copied once per name.
        if (!destinationFile.exists()) {
            context.assets.open(fileName).use { inputStream ->
                destinationFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }

        // The authority must match the FileProvider declared for the app, or getUriForFile throws.
        return FileProvider.getUriForFile(context, "com.elnetec.app.provider", destinationFile)
    }
}
