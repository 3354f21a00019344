/*
 * Keeps the chosen team key and the last selected player id. It reports a selection by asking the
 * view to clear its selection and then emitting ON_SELECT on its events stream.
 */
package com.elnetec.app.presentation.club.squad

import com.elnetec.app.core.platform.Presentable
import com.elnetec.app.core.platform.Presenter
import com.elnetec.app.data.teams.TeamKey

/**
 * The constructor is protected, so instances come from subclasses such as SquadPresenterBinder.
 */
@Deprecated("Legacy squad screen")
open class SquadPresenter protected constructor() : Presenter<ISquadView>(null) {

    private var teamKey: TeamKey? = null
    private var selectedPlayerId: String? = null

    fun onPlayerSelected(playerId: String) {
        // Empty ids are dropped, so rows without an id neither clear the selection nor emit an
        // event.
        if (playerId.isNotEmpty()) {
            view?.clearSelection()
            selectedPlayerId = playerId
            events.onNext(Presentable.ON_SELECT)
        }
    }


    fun setTeamKey(teamKey: TeamKey) {
        this.teamKey = teamKey
    }

}
