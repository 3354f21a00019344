/*
 * Gson-parsed live update: the events key fills matchLiveList, and goals and minute stay strings;
 * any missing key keeps its empty default.
 */
package com.elnetec.app.data.model.live

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.MatchLiveDto

data class LiveMatchDto (
    @SerializedName("events") val matchLiveList: List<MatchLiveDto> = emptyList(),
    @SerializedName("localGoals") val localGoals: String = "",
    @SerializedName("visitorGoals") val visitorGoals: String = "",
    @SerializedName("liveMinute") val liveMinute: String = ""
)
