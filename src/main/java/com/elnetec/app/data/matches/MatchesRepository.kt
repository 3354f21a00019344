/*
 * Loads a team's matches from the API using only the team key's code.
 */
package com.elnetec.app.data.matches

import com.elnetec.app.data.EspanyolApi
import com.elnetec.app.data.teams.TeamKey
import io.reactivex.Single

class MatchesRepository(private val api: EspanyolApi) : IMatchesRepository {
    override fun loadMatches(teamKey: TeamKey): Single<*> {
        // Only teamKey.code reaches the API; no other TeamKey field is sent.
        return api.getMatches(teamKey.code)
    }
}
