/*
 * A minimal team reference from JSON, with id, full and short names and a shield image. It is
 * parcelable so it can be passed between components.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamMinDto(
    @SerializedName("teamId")
    val teamId: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("shortName")
    val shortName: String = "",
    @SerializedName("shieldImage")
    val shieldImage: String = ""
) : Parcelable
