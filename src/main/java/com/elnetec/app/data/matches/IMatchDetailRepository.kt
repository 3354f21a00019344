/*
 * Match-detail contract, created through a companion factory bound to the API.
 */
package com.elnetec.app.data.matches

import com.elnetec.app.data.EspanyolApi
import io.reactivex.Single

interface IMatchDetailRepository {

    /**
     * Both arguments are nullable and are sent to the API without validation.
     */
    fun loadMatchDetail(matchId : String?, teamId: Int?): Single<*>


    companion object {

        fun create(api: EspanyolApi): IMatchDetailRepository {
            return MatchDetailRepository(api)
        }
    }
}
