/*
 * Fetches the whole team list from the API away from the caller's thread.
 */
package com.elnetec.app.data.teams

import com.elnetec.app.data.EspanyolApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TeamsRepository(
    private val api: EspanyolApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Runs on the injected dispatcher, IO by default, and returns any thrown exception as a failed
     * Result instead of throwing it.
     */
    suspend fun getTeams(): Result<ArrayList<TeamsDto>> = withContext(dispatcher) {
        runCatching { api.getAllTeams() }
    }

}
