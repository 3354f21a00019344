/*
 * Fetches the ranking tables for a team key from the API and wraps the outcome in a Result.
 */
package com.elnetec.app.data.ranking

import com.elnetec.app.data.EspanyolApi
import com.elnetec.app.data.teams.TeamKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RankingRepository(
    private val api: EspanyolApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    suspend fun getRanking(key: TeamKey): Result<List<RankingDto>> {
        // Runs the call on the injected dispatcher, which is Default unless the caller passes
        // another.
        return withContext(dispatcher) {
            // Any exception thrown by the API call becomes Result.failure instead of reaching the
            // caller.
            kotlin.runCatching {
                api.ranking(key.code)
            }
        }
    }

}
