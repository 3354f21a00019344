package com.elnetec.app.presentation.match_detail

/**
 * Scores are passed as strings, not as numbers.
 */
interface OnUpdateScoreListener {
    fun onUpdateScore(
        localScore: String,
        visitScore: String,
        twitterText: String
    )
}
