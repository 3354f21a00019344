/*
 * Holds one live entry parsed from JSON by Gson. Every field defaults to an empty string, so keys
 * missing from the JSON stay empty rather than null.
 */
package com.elnetec.app.data.model.directo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveDto(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("thumbnailUrl")
    val thumbnailUrl: String = "",
    @SerializedName("androidDataUrl")
    val androidDataUrl: String = "",
    @SerializedName("iosdataUrl")
    val iosdataUrl: String = "",
) : Parcelable
