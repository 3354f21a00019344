/*
 * Contract for loading a team's match list, with a companion factory returning the API
 * implementation.
 */
package com.elnetec.app.data.matches

import com.elnetec.app.data.EspanyolApi
import com.elnetec.app.data.teams.TeamKey
import io.reactivex.Single

interface IMatchesRepository {

    /**
     * Callers pass a whole TeamKey, and the implementation sends only its code.
     */
    fun loadMatches(teamKey: TeamKey): Single<*>


    companion object {

        fun create(api: EspanyolApi): IMatchesRepository {
            return MatchesRepository(api)
        }
    }
}
