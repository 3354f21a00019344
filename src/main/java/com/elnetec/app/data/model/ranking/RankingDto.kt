/*
 * Gson-parsed ranking table with its order, teams and title; absent keys keep the zero or empty
 * defaults.
 */
package com.elnetec.app.data.model.ranking

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.TeamDto

data class RankingDto(
    @SerializedName("order") val order: Int = 0,
    @SerializedName("teams") val teams: List<TeamDto> = emptyList(),
    @SerializedName("title") val title: String = ""
)
