/*
 * Gson payload where the JSON "header" array fills matches and "feeds" holds the type-tagged feed
 * entries.
 */
package com.elnetec.app.data.model.home

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.MatchPayloadDto

data class HomeDto(
    @SerializedName("header")
    val matches: List<MatchPayloadDto>,
    @SerializedName("feeds")
    val feeds: ArrayList<FeedValueDto>
)
