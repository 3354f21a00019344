/*
 * Gson target for a match list, with an optional id for the current match.
 */
package com.elnetec.app.data.matches

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.MatchPayloadDto

/**
 * Defaults leave currentMatchId null and matches empty when their keys are missing.
 */
data class MatchesDto(
    @SerializedName("currentMatchId") val currentMatchId: String? = null,
    @SerializedName("matches") val matches: List<MatchPayloadDto> = emptyList()
)
