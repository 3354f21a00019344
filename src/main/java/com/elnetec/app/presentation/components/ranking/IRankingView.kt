/*
 * View contract that can display a list of ranking rows.
 */
package com.elnetec.app.presentation.components.ranking

import com.elnetec.app.core.platform.BaseView
import com.elnetec.app.data.ranking.RankingDto

interface IRankingView : BaseView {
    fun showRanking(rankingList: List<RankingDto>)
}
