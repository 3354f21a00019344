/*
 * Pairs a feed with its type string; the JSON key "value" fills the feed property.
 */
package com.elnetec.app.data.model.home

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.FeedDto

data class FeedValueDto(
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val feed: FeedDto,
) {
    companion object
}
