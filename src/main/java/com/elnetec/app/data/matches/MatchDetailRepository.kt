/*
 * Loads match detail by forwarding the match and team ids to the API.
 */
package com.elnetec.app.data.matches

import com.elnetec.app.data.EspanyolApi
import io.reactivex.Single

class MatchDetailRepository(private val api: EspanyolApi) : IMatchDetailRepository {
    /**
     * Null ids pass through untouched, and the result is an untyped Single.
     */
    override fun loadMatchDetail(matchId: String?, teamId: Int?): Single<*> {
        return api.getMatchDetail(matchId, teamId)
    }
}
