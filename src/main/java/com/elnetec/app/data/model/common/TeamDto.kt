/*
 * One row of a standings table, mapped from JSON. Unlike the other team models, it is not
 * Parcelable.
 */
package com.elnetec.app.data.model.common

import com.google.gson.annotations.SerializedName

/**
 * Position is an Int, while points, goal difference and games played are kept as the strings
 * received.
 */
data class TeamDto(
    @SerializedName("diffGoals")
    val diffGoals: String = "",
    @SerializedName("highlighted")
    val highlighted: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("points")
    val points: String = "",
    @SerializedName("position")
    val position: Int = 0,
    @SerializedName("shieldImage")
    val shieldImage: String = "",
    @SerializedName("teamId")
    val teamId: String = "",
    @SerializedName("gamesPlayed")
    val gamesPlayed: String = ""
)
