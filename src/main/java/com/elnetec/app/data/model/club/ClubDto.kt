/*
 * Holds a club payload that Gson fills from the JSON keys calendar, players and ranking. Each list
 * defaults to empty when the object is built in Kotlin.
 */
package com.elnetec.app.data.model.club

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.MatchDto
import com.elnetec.app.data.model.common.PlayerDto
import com.elnetec.app.data.model.common.TeamDto

data class ClubDto(
    @SerializedName("calendar")
    val calendar: List<MatchDto> = emptyList(),
    @SerializedName("players")
    val players: List<PlayerDto> = emptyList(),
    @SerializedName("ranking")
    val ranking: List<TeamDto> = emptyList()
)
