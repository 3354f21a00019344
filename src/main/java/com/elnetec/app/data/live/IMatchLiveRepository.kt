/*
 * Live-match contract with a companion factory returning the API-backed repository.
 */
package com.elnetec.app.data.live

import com.elnetec.app.data.EspanyolApi
import io.reactivex.Single

interface IMatchLiveRepository {

    /**
     * A null matchId is accepted here and handed on as is.
     */
    fun loadLiveMatch(matchId: String?): Single<*>


    companion object {

        fun create(api: EspanyolApi): IMatchLiveRepository {
            return MatchLiveRepository(api)
        }
    }
}
