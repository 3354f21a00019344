/*
 * Gson fills this from a match-detail response; each key absent from the JSON keeps its default
 * object or false.
 */
package com.elnetec.app.data.model.matches

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.model.common.MatchPayloadDto
import com.elnetec.app.data.model.common.PreviousMatchesDto
import com.elnetec.app.data.model.common.SummaryDto

data class MatchDetailDto(
    @SerializedName("hasMinuteToMinute") val hasMinuteToMinute: Boolean = false,
    @SerializedName("match") val matchPayload: MatchPayloadDto? = MatchPayloadDto(),
    @SerializedName("previousMatches") val previousMatches: PreviousMatchesDto = PreviousMatchesDto(),
    @SerializedName("summary") val summary: SummaryDto = SummaryDto()
)
