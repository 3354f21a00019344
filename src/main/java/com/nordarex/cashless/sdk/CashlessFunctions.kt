package com.nordarex.cashless.sdk

import android.content.Context

import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import com.nordarex.cashless.sdk.data.model.request.RefreshTokenModel
import com.nordarex.cashless.sdk.data.model.response.TokenModel
import com.nordarex.cashless.sdk.di.createApiDataSource
import com.nordarex.cashless.sdk.di.createOkHttpClient
import com.nordarex.cashless.sdk.di.createRetrofit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("unused")
class CashlessFunctions {
    /**
     * onValidToken runs for a successful response. onInvalidToken runs when the user is not logged
     * in, the server answers with an error status, or the call fails.
     */
    fun validateToken(
        context: Context,
        onValidToken: () -> Unit,
        onInvalidToken: () -> Unit,
    ) {
        val dataStore = LocalDataStore(context)
        val isLoggedIn = dataStore.hasAccessToken()
        if (!isLoggedIn) {
            onInvalidToken()
            return
        }

        // A new client, Retrofit and API source are built on every call.
        val okHttpClient = createOkHttpClient()
        val retrofit = createRetrofit(okHttpClient)
        val apiDataSource = createApiDataSource(retrofit)

        val currentAccessToken = dataStore.getAccessToken()
        val currentRefreshToken = dataStore.getRefreshToken()
        val tokenRequest = RefreshTokenModel(
            accessToken = currentAccessToken,
            refreshToken = currentRefreshToken,
            clientId = Constants.clientId,
        )

        val tokenCall = apiDataSource.refreshToken(model = tokenRequest)
        // Callbacks arrive asynchronously. On Android, Retrofit delivers them on the main thread.
        tokenCall.enqueue(object : Callback<TokenModel> {
            override fun onResponse(call: Call<TokenModel>, response: Response<TokenModel>) {
                // An error status, such as an expired refresh token, leaves the stored token as is.
                if (!response.isSuccessful) return onInvalidToken()
                val tokenModel = response.body()
                // A missing body stores an empty access token. The refresh token is left
                // unchanged.
                val accessToken = tokenModel?.accessToken ?: ""
                dataStore.setAccessToken(accessToken)
                onValidToken()
            }

            override fun onFailure(call: Call<TokenModel>, t: Throwable) {
                onInvalidToken()
            }
        })
    }
}
