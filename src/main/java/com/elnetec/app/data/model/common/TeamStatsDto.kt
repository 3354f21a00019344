/*
 * One statistic row comparing both sides, mapped from JSON. It holds a title and the local and
 * visitor values as strings.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamStatsDto(
    @SerializedName("localValue")
    val localValue: String = "",
    @SerializedName("statsTitle")
    val statsTitle: String = "",
    @SerializedName("visitorValue")
    val visitorValue: String = ""
) : Parcelable
