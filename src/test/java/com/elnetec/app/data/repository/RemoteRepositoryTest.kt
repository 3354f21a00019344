/*
 * Exercises the app's RemoteRepository, taken from Koin as the started app builds it, against the
 * data the test server serves. One test calls each endpoint and checks one value of each decoded
 * answer. Another checks that no request or response reaches the OkHttpClient logger. The last
 * checks that an unknown match comes back as a failed Result holding the HTTP error.
 */
package com.elnetec.app.data.repository

import com.elnetec.app.AppTest
import com.elnetec.app.data.enums.TeamKey
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import retrofit2.HttpException

/** The repository as core/di builds it, against the club API stand-in. */
class RemoteRepositoryTest : AppTest() {
    /**
     * A getter, so each use asks Koin again and gets whatever definition is loaded at that moment.
     */
    private val repository: RemoteRepository get() = GlobalContext.get().get()

    @Test
    fun everyEndpointDecodesTheStandInData() = runBlocking {
        val home = repository.getFeedItems().getOrThrow()
        assertEquals(5, home.matches.size)
        assertTrue(home.feeds.isNotEmpty())

        val matches = repository.getMatches(TeamKey.SECOND_TEAM).getOrThrow()
        assertEquals("2031", matches.currentMatchId)

        val ranking = repository.getRanking(TeamKey.FIRST_TEAM).getOrThrow()
        assertEquals(6, ranking.single().teams.size)

        val round = repository.getFixtures(TeamKey.FIRST_TEAM.number, "J1").getOrThrow().single()
        assertTrue(round.all { it.round == "J1" })

        val detail = repository.getMatchDetail("1011", TeamKey.FIRST_TEAM.number).getOrThrow()
        assertEquals("2", detail.matchPayload!!.match.localGoals)

        val live = repository.getMatchLive("1031").getOrThrow()
        assertTrue(live.matchLiveList.isNotEmpty())

        assertEquals("Primer Equipo", repository.getTeams().getOrThrow().first { it.id == "1" }.name)
        assertEquals(listOf("tv", "radio"), repository.getLive().getOrThrow().map { it.id })
    }

    @Test
    fun requestsAndAnswersStayOutOfTheLog() = runBlocking {
        val logged = mutableListOf<String>()
        // Listens on the java.util.logging logger named after OkHttpClient's class.
        val logger = Logger.getLogger(OkHttpClient::class.java.name)
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        logger.addHandler(handler)
        try {
            repository.getTeams().getOrThrow()
        } finally {
            // Removed in finally, so a failed call does not leave the handler on this shared
            // logger for later tests.
            logger.removeHandler(handler)
        }
        assertEquals(emptyList<String>(), logged)
    }

    @Test
    fun unknownMatchIsAFailure() = runBlocking {
        // The Result holds the exception instead of throwing it, so exceptionOrNull yields the
        // HttpException with its status code.
        val error = repository.getMatchDetail("9999", null).exceptionOrNull()
        assertEquals(404, (error as HttpException).code())
    }
}
