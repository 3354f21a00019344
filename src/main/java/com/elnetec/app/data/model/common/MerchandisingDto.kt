/*
 * Holds a merchandising image URL and link URL, parcelable between components; the cashless URL is
 * parsed but kept private.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchandisingDto(
    @SerializedName("imageUrl") val image: String,
    @SerializedName("linkUrl") val link: String,
    @SerializedName("cashlessUrl") private val cashlessUrl: String
) : Parcelable
