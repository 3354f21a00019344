/*
 * Gson target for one feed entry: a type string plus the feed body read from the JSON "value" key.
 */
package com.elnetec.app.data.home

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.FeedDto

data class FeedValueDto(
    @SerializedName("type") val type: String,
    @SerializedName("value") val feed: FeedDto
) {

    companion object
}
