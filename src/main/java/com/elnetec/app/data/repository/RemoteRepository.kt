/*
 * Wraps each EspanyolApi call in a suspend function that moves to the injected dispatcher,
 * Dispatchers.IO by default, and returns the outcome as a Result, so a thrown exception reaches
 * callers as a failure rather than propagating.
 */
package com.elnetec.app.data.repository

import com.elnetec.app.data.enums.TeamKey
import com.elnetec.app.data.source.EspanyolApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteRepository(
    private val api: EspanyolApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Same API call as getFixtures, but round is always null.
     */
    suspend fun getCurrentFixture(id: Int) = withContext(dispatcher) {
        // runCatching runs inside withContext, so an exception thrown on the dispatcher is
        // captured into the Result before the coroutine returns.
        runCatching {
            api.getCalendar(id, null)
        }
    }

    suspend fun getFixtures(teamId: Int, round: String?) = withContext(dispatcher) {
        runCatching {
            api.getCalendar(teamId, round)
        }
    }

    suspend fun getFeedItems() = withContext(dispatcher) {
        runCatching {
            api.getHomeMedia()
        }
    }

    suspend fun getMatches(key: TeamKey) = withContext(dispatcher) {
        runCatching {
            // Only the key's number is sent to the API; getRanking maps TeamKey the same way.
            api.getMatches(key.number)
        }
    }

    /**
     * A null teamId is passed to the API unchanged.
     */
    suspend fun getMatchDetail(matchId: String, teamId: Int?) = withContext(dispatcher) {
        runCatching {
            api.getMatchDetail(matchId, teamId)
        }
    }

    suspend fun getMatchLive(id: String) = withContext(dispatcher) {
        runCatching {
            api.getMatchLive(id)
        }
    }
    suspend fun getRanking(key: TeamKey) = withContext(dispatcher) {
        runCatching {
            api.getRanking(key.number)
        }
    }

    suspend fun getLive() = withContext(dispatcher) {
        // The calls from here on take no arguments and follow the same wrap-and-catch pattern.
        runCatching {
            api.getLiveStreams()
        }
    }

    suspend fun getTeams() = withContext(dispatcher) {
        runCatching {
            api.getAllTeams()
        }
    }
}
