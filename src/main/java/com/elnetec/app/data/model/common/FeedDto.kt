/*
 * Carries one feed item that Gson reads from JSON keys matching the property names. Every field is
 * nullable, with an empty, zero or false default.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedDto(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("publishedAt")
    val publishedAt: Long? = 0L,
    @SerializedName("channelTitle")
    val channelTitle: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("descriptionHtml")
    val descriptionHtml: String? = "",
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("videoUrl")
    val videoUrl:String? = "",
    @SerializedName("podcastUrl")
    val podcastUrl:String? ="",
    @SerializedName("url")
    val url:String? ="",
    @SerializedName("thumbnailUrl")
    val thumbnailUrl:String? = "",
    @SerializedName("dataUrl")
    val dataUrl:String? = "",
    @SerializedName("isExclusive")
    val isExclusive:Boolean? = false,
):Parcelable
