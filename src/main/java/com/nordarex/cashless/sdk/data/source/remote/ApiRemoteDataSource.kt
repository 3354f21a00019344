/*
 * Declares a Retrofit POST to refresh-token that returns a token model.
 */
package com.nordarex.cashless.sdk.data.source.remote

import com.nordarex.cashless.sdk.Constants
import com.nordarex.cashless.sdk.data.model.request.RefreshTokenModel
import com.nordarex.cashless.sdk.data.model.response.TokenModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiRemoteDataSource {

    /**
     * If authorization is omitted, Constants.bearerToken is read on each call; no request is sent
     * until the returned Call is executed or enqueued.
     */
    @POST("refresh-token")
    fun refreshToken(
        @Header("Authorization") authorization: String = Constants.bearerToken,
        @Body model: RefreshTokenModel
    ): Call<TokenModel>

}
