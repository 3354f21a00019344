/*
 * Parsed match list; currentMatchId stays null when the JSON omits it, and matches defaults to
 * empty.
 */
package com.elnetec.app.data.model.matches

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.MatchPayloadDto

data class MatchesDto(
    @SerializedName("currentMatchId") val currentMatchId: String? = null,
    @SerializedName("matches") val matches: List<MatchPayloadDto> = emptyList()
)
