/*
 * Holds one ranking table, with a title and its teams.
 */
package com.elnetec.app.data.ranking

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.TeamDto

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class RankingDto(

    @SerializedName("order")
    private val order: Int = 0,

    @SerializedName("teams")
    val teams: List<TeamDto> = emptyList(),

    @SerializedName("title")
    val title: String = ""
)
