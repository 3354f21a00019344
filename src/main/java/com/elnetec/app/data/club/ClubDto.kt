/*
 * Groups a club's calendar matches, players and ranking teams; a key absent from the JSON leaves
 * its list empty.
 */
package com.elnetec.app.data.club

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.MatchDto
import com.elnetec.app.data.common.PlayerDto
import com.elnetec.app.data.common.TeamDto

data class ClubDto(
        @SerializedName("calendar") val calendar: List<MatchDto> = emptyList(),
        @SerializedName("players") val players: List<PlayerDto> = emptyList(),
        @SerializedName("ranking") val ranking: List<TeamDto> = emptyList()
)
