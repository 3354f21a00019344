/*
 * Declares how ranking rows are fetched for a team, with a factory that builds a RankingRepository
 * around the API.
 */
package com.elnetec.app.data.ranking

import com.elnetec.app.data.EspanyolApi
import com.elnetec.app.data.teams.TeamKey
import io.reactivex.Single

interface IRankingRepository {
    fun fetchRanking(teamKey: TeamKey): Single<List<RankingDto>>

    companion object {
        fun createRepository(api: EspanyolApi): IRankingRepository = RankingRepository(api)
    }
}
