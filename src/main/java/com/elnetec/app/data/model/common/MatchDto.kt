/*
 * Holds one match as read from JSON and passed between Android components as a Parcelable: both
 * teams, their goals as strings, round, schedule time, live minute and ticket URL.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.elnetec.app.core.extensions.formatDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("local") val local: TeamMinDto = TeamMinDto(),
    @SerializedName("localGoals") val localGoals: String = "",
    @SerializedName("visitor") val visitor: TeamMinDto = TeamMinDto(),
    @SerializedName("visitorGoals") val visitorGoals: String = "",
    @SerializedName("round") val round: String = "",
    @SerializedName("competitionName") private val leagueName: String = "",
    @SerializedName("scheduledAt") val scheduleAt: Long = 0L,
    @SerializedName("status") private val status: String = "",
    @SerializedName("proticketingURL") val urlBuyTickets: String = "",
    @SerializedName("liveMinute") val liveMinute: String = "",
) : Parcelable {
    /**
     * Recomputed on each read and not parcelled: competition "Cup" and round "3" give "Cup · 3 · "
     * plus scheduleAt run through formatDateTime; empty fields still keep their separators.
     */
    val subtitle: String
        get() = "$leagueName · $round · ${scheduleAt.formatDateTime()}"
}
