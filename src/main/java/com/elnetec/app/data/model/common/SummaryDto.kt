/*
 * Bundles summary data mapped from JSON: an optional chronicle feed, rows of team statistics and
 * two URLs. It is parcelable so it can travel in Android bundles.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryDto(
    @SerializedName("chronicle")
    val chronicle: FeedDto? = null,
    @SerializedName("squadUrl")
    val squadUrl: String = "",
    @SerializedName("teamStats")
    val teamStats: List<TeamStatsDto>? = listOf(),
    @SerializedName("teamStatsUrl")
    val teamStatsUrl: String = ""
) : Parcelable
