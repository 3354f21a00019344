/*
 * Sends a token refresh built from tokens held in LocalDataStore through ApiRemoteDataSource and
 * reports the outcome as a Flow. Each collection rereads the stored tokens and makes one call,
 * emitting a single ResponseResource.
 */
package com.nordarex.cashless.sdk.data.repository

import com.nordarex.cashless.sdk.Constants
import com.nordarex.cashless.sdk.data.datastore.LocalDataStore
import com.nordarex.cashless.sdk.data.model.request.RefreshTokenModel
import com.nordarex.cashless.sdk.data.model.response.TokenModel
import com.nordarex.cashless.sdk.data.repository.util.ResponseResource
import com.nordarex.cashless.sdk.data.repository.util.asResponseResourceSuspend
import com.nordarex.cashless.sdk.data.source.remote.ApiRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.await

class RemoteRepository(
    private val apiRemoteDataSource: ApiRemoteDataSource,
    private val localDataStore: LocalDataStore
) {

    fun refreshToken(): Flow<ResponseResource<TokenModel>> = flow {
        val accessToken = localDataStore.getAccessToken()
        val refreshToken = localDataStore.getRefreshToken()
        val postData = RefreshTokenModel(
            accessToken,
            refreshToken,
            Constants.clientId
        )
        // await() throws HttpException on a non-2xx status; the wrapper turns that into an Error
        // emission instead of a thrown failure.
        emit(asResponseResourceSuspend { apiRemoteDataSource.refreshToken(model = postData).await() })
    }
}
