/*
 * Gson target for the home response, filling matches from the JSON "header" list and feeds from
 * "feeds".
 */
package com.elnetec.app.data.home

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.MatchPayloadDto

data class HomeDto(
    @SerializedName("header") var matches: List<MatchPayloadDto>,
    @SerializedName("feeds") var feeds: ArrayList<FeedValueDto>
)
