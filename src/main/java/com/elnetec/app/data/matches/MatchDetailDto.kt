/*
 * Gson target for match detail, bundling the match itself with previous matches and a summary.
 */
package com.elnetec.app.data.matches

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.MatchPayloadDto
import com.elnetec.app.data.common.PreviousMatchesDto
import com.elnetec.app.data.common.SummaryDto

/**
 * All parameters have defaults, so Gson builds it through the no-arg constructor and missing keys
 * keep these values. An explicit JSON null can still overwrite any of them, which only
 * matchPayload declares as nullable.
 */
data class MatchDetailDto(
    @SerializedName("hasMinuteToMinute") val hasMinuteToMinute: Boolean = false,
    @SerializedName("match") val matchPayload: MatchPayloadDto? = MatchPayloadDto(),
    @SerializedName("previousMatches") val previousMatches: PreviousMatchesDto = PreviousMatchesDto(),
    @SerializedName("summary") val summary: SummaryDto = SummaryDto(),
)
