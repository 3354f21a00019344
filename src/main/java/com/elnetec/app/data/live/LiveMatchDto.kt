/*
 * Gson target for a live match: its event list, both goal tallies and the current minute, all kept
 * as strings.
 */
package com.elnetec.app.data.live

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.MatchLiveDto

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses; keys
 * absent from the JSON keep these defaults.
 */
data class LiveMatchDto(
    @SerializedName("events") val matchLiveList: List<MatchLiveDto> = emptyList(),
    @SerializedName("localGoals") val localGoals: String = "",
    @SerializedName("visitorGoals") val visitorGoals: String = "",
    @SerializedName("liveMinute") val liveMinute: String = "",
)
