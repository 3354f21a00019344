/*
 * Fetches a live match by passing its id straight to the API.
 */
package com.elnetec.app.data.live

import com.elnetec.app.data.EspanyolApi
import io.reactivex.Single

class MatchLiveRepository(private val api: EspanyolApi) : IMatchLiveRepository {
    /**
     * No check is made on matchId, including null.
     */
    override fun loadLiveMatch(matchId: String?): Single<*> {
        return api.getLiveMatch(matchId)
    }
}
