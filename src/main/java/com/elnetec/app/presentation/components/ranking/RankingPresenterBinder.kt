/*
 * Wires the ranking presenter to the service. Initialization loads the ranking for the stored key,
 * and destroy clears the service's pending loads.
 */
package com.elnetec.app.presentation.components.ranking

import com.elnetec.app.data.teams.TeamKey
import com.elnetec.app.domain.IRankingService

class RankingPresenterBinder(
    view: IRankingView,
    service: IRankingService
) : RankingPresenter(view) {

    init {
        onInitialize {
            with(service) {
                // A null teamKey loads FIRST_TEAM, and success or failure goes back to the
                // presenter's handlers.
                loadRanking(teamKey ?: TeamKey.FIRST_TEAM, { rankingList ->
                    onRankingLoaded(rankingList)
                }, { error ->
                    onGetRankingError(error)
                })
            }
        }

        onDestroy {
            with(service) {
                clear()
            }
        }
    }
}
