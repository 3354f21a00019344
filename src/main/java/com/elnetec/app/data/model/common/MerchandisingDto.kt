package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * These fields have no defaults, so every construction must supply all three URLs.
 */
@Parcelize
data class MerchandisingDto(
    @SerializedName("imageUrl") private val imageUrl: String,
    @SerializedName("linkUrl") private val linkUrl: String,
    @SerializedName("cashlessUrl") private val cashlessUrl: String
) : Parcelable
