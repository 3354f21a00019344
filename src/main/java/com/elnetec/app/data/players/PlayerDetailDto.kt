/*
 * Holds one player's detail: Gson fills it from the serialized JSON names, and it can be passed
 * between Android components as a Parcelable. Most statistics such as goals, assists and height
 * arrive as strings, while role arrives as an integer code that playerRole maps to an enum.
 */
package com.elnetec.app.data.players

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.EnumRoleDto
import com.elnetec.app.data.model.common.MerchandisingDto
import com.elnetec.app.data.model.common.StatisticDto
import kotlinx.android.parcel.Parcelize

/**
 * alias has no SerializedName, so Gson matches it by its field name.
 */
@Parcelize
data class PlayerDetailDto(

    @SerializedName("assists")
    val assists: String,

    @SerializedName("birthdate")
    val birthdate: String,

    @SerializedName("citizenship")
    val citizenship: String,

    @SerializedName("goals")
    val goals: String,

    @SerializedName("height")
    val height: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("playedMatches")
    val playedMatches: String,

    @SerializedName("playerId")
    private val playerId: Int,

    @SerializedName("role")
    private val role: Int,

    @SerializedName("squadNumber")
    val squadNumber: Int,

    @SerializedName("statistic")
    val statistic: List<StatisticDto>,

    @SerializedName("weight")
    val weight: String,

    @SerializedName("merchandising")
    val merchandising: List<MerchandisingDto>,

    @SerializedName("image")
    val image: String,

    private val alias: String?
) : Parcelable {

    /**
     * Takes the first enum entry whose number equals role, and falls back to TECHNICAL for an
     * unknown code, so the result is never null.
     */
    val playerRole: EnumRoleDto
        get() = EnumRoleDto.entries.firstOrNull { it.number == role } ?: EnumRoleDto.TECHNICAL
}
