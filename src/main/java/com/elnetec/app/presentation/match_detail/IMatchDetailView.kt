/*
 * View contract a match detail presenter fills with one loaded match detail.
 */
package com.elnetec.app.presentation.match_detail

import com.elnetec.app.core.platform.BaseView
import com.elnetec.app.data.matches.MatchDetailDto

interface IMatchDetailView : BaseView {
    fun showMatchDetail(matchDetail: MatchDetailDto)
}
