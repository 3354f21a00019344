/*
 * Declares the backend's HTTP endpoints as a Retrofit interface and builds an instance of it. Most
 * calls return an RxJava Single, while getRanking and getAllTeams are suspend functions that must
 * be called from a coroutine. create wires an OkHttp client with two logging interceptors, a
 * language header interceptor and timeouts, then has Retrofit parse JSON responses with Gson.
 */
package com.elnetec.app.data

import com.elnetec.app.data.directo.LiveDto
import com.elnetec.app.data.fixture.FixtureDetailDto
import com.elnetec.app.data.home.HomeDto
import com.elnetec.app.data.live.LiveMatchDto
import com.elnetec.app.data.matches.MatchDetailDto
import com.elnetec.app.data.matches.MatchesDto
import com.elnetec.app.data.ranking.RankingDto
import com.elnetec.app.data.teams.TeamsDto
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface EspanyolApi {

    @GET("/matches")
    fun getMatches(@Query("teamId") teamId: Int): Single<MatchesDto>

    @GET("/matches/{matchId}")
    fun getMatchDetail(
        @Path("matchId") matchId: String?,
        @Query("teamId") teamId: Int?
    ): Single<MatchDetailDto>

    @GET("/matches/{matchId}/live")
    fun getLiveMatch(@Path("matchId") matchId: String?): Single<LiveMatchDto>

    /**
     * The response is a list of lists of fixtures; a null round is left out of the query string.
     */
    @GET("/calendar")
    fun getCalendar(
        @Query("teamId") teamId: Int,
        @Query("round") round: String?
    ): Single<List<List<FixtureDetailDto>>>

    @GET("/stream/getList")
    fun getStreamList(): Single<ArrayList<LiveDto>>

    @GET("/ranking")
    suspend fun getRanking(@Query("teamId") teamId: Int): List<RankingDto>

    @GET("/home/media")
    fun getHomeMedia(): Single<HomeDto>

    @GET("/allTeams")
    suspend fun getAllTeams(): ArrayList<TeamsDto>

    companion object {
        // Both defaults can be overridden; i18n is the value placed in the language header of
        // every request.
        fun create(baseUrl: String = "https://app.elnetec.com", i18n: String = "es"): EspanyolApi {

            // Both loggers take loggingLevel, which is NONE, so nothing is logged until that
            // getter changes.
            val logger = HttpLoggingInterceptor().apply {
                level = loggingLevel
            }
            val logger2 = HttpLoggingInterceptor().apply {
                level = loggingLevel
            }

            // Sends the requested language as a header on every request
            val headerInterceptor = Interceptor { chain ->
                val request = chain.request().newBuilder()
                    .addHeader("i18n", i18n)
                    .build()
                chain.proceed(request)
            }

            // Interceptors run in the order added, so the loggers see each request before the i18n
            // header is attached. Connect and read time out after 10 seconds, writes after 30.
            val httpClient = OkHttpClient.Builder()
                .addInterceptor(logger)
                .addInterceptor(logger2)
                .addInterceptor(headerInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()

            // The RxJava2 call adapter lets methods return Single; the Gson converter maps JSON
            // bodies onto the DTO classes.
            return Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .baseUrl(baseUrl)
                .build()
                .create(EspanyolApi::class.java)
        }

        private val loggingLevel
            get() = HttpLoggingInterceptor.Level.NONE
    }
}
