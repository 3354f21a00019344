/*
 * Declares the backend endpoints as suspend Retrofit functions whose JSON bodies Gson turns into
 * DTOs, plus a factory that builds an implementation. createApi must be called first to get an
 * instance. Each call builds a fresh OkHttp client that adds the chosen language header to every
 * request.
 */
package com.elnetec.app.data.source

import com.elnetec.app.data.model.directo.LiveDto
import com.elnetec.app.data.model.fixture.FixtureDetailDto
import com.elnetec.app.data.model.home.HomeDto
import com.elnetec.app.data.model.live.LiveMatchDto
import com.elnetec.app.data.model.matches.MatchDetailDto
import com.elnetec.app.data.model.matches.MatchesDto
import com.elnetec.app.data.model.ranking.RankingDto
import com.elnetec.app.data.model.teams.TeamsDto
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface EspanyolApi {

    companion object {
        /**
         * At level NONE the logging interceptor passes requests through without writing anything.
         */
        private fun getLogLevel() =  HttpLoggingInterceptor.Level.NONE

        /**
         * Interceptors run in the order they are added, so the logger sees each request before the
         * i18n header is set. header() replaces any i18n value already on the request.
         */
        fun createApi(baseUrl: String = "https://app.elnetec.com", i18n: String = "es"): EspanyolApi {
            val client = OkHttpClient.Builder()
                .addInterceptor(HttpLoggingInterceptor().setLevel(getLogLevel()))
                .addInterceptor(Interceptor { chain ->
                    val request = chain.request().newBuilder()
                        .header("i18n", i18n)
                        .build()
                    chain.proceed(request)
                })
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // Endpoint paths start with a slash, so Retrofit resolves them against the host root
            // and drops any path given in baseUrl.
            return Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .baseUrl(baseUrl)
                .build()
                .create(EspanyolApi::class.java)
        }
    }

    @GET("/home/media")
    suspend fun getHomeMedia(): HomeDto

    /**
     * API calls related to matches.
     */
    @GET("/matches")
    suspend fun getMatches(
        @Query("teamId") teamId: Int,
    ): MatchesDto

    @GET("/ranking")
    suspend fun getRanking(
        @Query("teamId") teamId: Int,
    ): List<RankingDto>

    /**
     * When round is null, Retrofit leaves that parameter out of the query string.
     */
    @GET("/calendar")
    suspend fun getCalendar(
        @Query("teamId") teamId: Int,
        @Query("round") round: String?,
    ): List<List<FixtureDetailDto>>


    /**
     * matchId must be non-null when called, because Retrofit rejects a null path value. A null
     * teamId is simply left out of the query.
     */
    @GET("/matches/{matchId}")
    suspend fun getMatchDetail(
        @Path("matchId") matchId: String?,
        @Query("teamId") teamId: Int?
    ): MatchDetailDto

    @GET("/matches/{matchId}/live")
    suspend fun getMatchLive(
        @Path("matchId") matchId: String?
    ): LiveMatchDto

    @GET("/allTeams")
    suspend fun getAllTeams(): ArrayList<TeamsDto>

    @GET("/stream/getList")
    suspend fun getLiveStreams(): ArrayList<LiveDto>

}
