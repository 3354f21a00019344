/*
 * View contract a matches presenter fills with loaded match data.
 */
package com.elnetec.app.presentation.components.matches

import com.elnetec.app.core.platform.BaseView
import com.elnetec.app.data.matches.MatchesDto

interface IMatchesView : BaseView {
    fun showMatches(matches: MatchesDto)
}
