/*
 * Callback contract that passes an updated score and live minute as text.
 */
package com.elnetec.app.presentation.match_detail

interface OnUpdateScoreListener {
    fun onUpdateScore(
        localGoals: String,
        visitorGoals: String,
        liveMinute: String
    )
}
