/*
 * One titled statistic as a pair of strings, mapped from JSON and passed between components as a
 * Parcelable.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatisticDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    val value: String = ""
) : Parcelable
