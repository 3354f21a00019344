/*
 * Carries one live-commentary entry: the minute, the text and a raw event code that toEventType
 * turns into an EventTypeEnum value.
 */
package com.elnetec.app.data.model.common

import com.google.gson.annotations.SerializedName

data class MatchLiveDto(
    @SerializedName("minute") val minute: String = "",
    @SerializedName("eventType") private val eventType: String = "none",
    @SerializedName("text") val text: String = "",
) {

    /**
     * Matching is exact and case-sensitive, so the default "none", any unlisted code or a
     * differently cased one such as "Goal" all fall through to EventTypeEnum.none.
     */
    fun toEventType(): EventTypeEnum {
        return when (eventType) {
            "halfStart" -> EventTypeEnum.halfStart
            "invalidGoal" -> EventTypeEnum.invalidGoal
            "playerChange" -> EventTypeEnum.playerChange
            "yellowCard" -> EventTypeEnum.yellowCard
            "mvp" -> EventTypeEnum.mvp
            "goal" -> EventTypeEnum.goal
            "halfEnd" -> EventTypeEnum.halfEnd
            "redCard" -> EventTypeEnum.redCard
            "failedPenalty" -> EventTypeEnum.failedPenalty
            "injured" -> EventTypeEnum.injured
            else -> EventTypeEnum.none
        }
    }

}
