/*
 * Holds three URLs for earlier matches: overall, local team and visitor; each @SerializedName key,
 * including localPreviuosMatchesUrl, must match the JSON spelling exactly.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviousMatchesDto(
    @SerializedName("localPreviuosMatchesUrl") val localPreviuosMatchesUrl: String = "",
    @SerializedName("previousMatchesUrl") val previousMatchesUrl: String = "",
    @SerializedName("visitorPreviousMatchesUrl") val visitorPreviousMatchesUrl: String = ""
) : Parcelable
