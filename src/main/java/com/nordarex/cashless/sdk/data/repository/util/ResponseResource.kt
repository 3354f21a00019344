/*
 * Turns the outcome of a suspend call or a Flow into ResponseResource: Success with the data, or
 * Error with an AppException subtype and a string code. Both mappers classify failures alike:
 * HttpException by status range, IOException as network, anything else as plain AppException.
 */
package com.nordarex.cashless.sdk.data.repository.util

import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import retrofit2.HttpException

sealed class ResponseResource<out T> {
    data class Success<out T>(val data: T) : ResponseResource<T>()
    data class Error(val exception: AppException, val errorCode: String?) : ResponseResource<Nothing>()
}

/**
 * Runs block once; its value or its mapped failure is returned, never thrown.
 */
suspend fun <T> asResponseResourceSuspend(block: suspend () -> T): ResponseResource<T> {
    return try {
        ResponseResource.Success(block())
    } catch (e: Throwable) {
        // Example: a 404 becomes ClientException with message CLIENT_ERROR: 404, a 503 becomes
        // ServerException, and a 302 falls to UnknownException.
        val mappedException: AppException = when (e) {
            is HttpException -> {
                when (e.code()) {
                    in 400..499 -> ClientException("CLIENT_ERROR: ${e.code()}", e)
                    in 500..599 -> ServerException("SERVER_ERROR: ${e.code()}", e)
                    else -> { UnknownException("HTTP_UNKNOWN_ERROR: ${e.code()}", e) }
                }
            }

            is IOException -> NetworkException("NETWORK_ERROR", e)
            else -> AppException("UNKNOWN_ERROR", e)
        }

        // Every HTTP status yields '#ER' plus the code, e.g. #ER503; other failures use the
        // cause's message, which the template renders as the text null when absent.
        val errorCode: String = if (e is HttpException) {
            when (e.code()) {
                in 400..499 -> "#ER${e.code()}"
                in 500..599 -> "#ER${e.code()}"
                else -> "#ER${e.code()}"
            }
        } else {
            "${e.cause?.message}"
        }
        ResponseResource.Error(mappedException, errorCode)
    }
}

// Wraps every emitted value in Success and turns an upstream failure into an Error.
fun <T> Flow<T>.asResponseResourceFlow(): Flow<ResponseResource<T>> =
    map<T, ResponseResource<T>> { ResponseResource.Success(it) }
        .catch { e ->
            val mappedException: AppException = when (e) {
                is HttpException -> {
                    when (e.code()) {
                        in 400..499 -> ClientException("CLIENT_ERROR: ${e.code()}", e)
                        in 500..599 -> ServerException("SERVER_ERROR: ${e.code()}", e)
                        else -> UnknownException("HTTP_UNKNOWN_ERROR: ${e.code()}", e)
                    }
                }

                is IOException -> NetworkException("NETWORK_ERROR", e)
                else -> AppException("UNKNOWN_ERROR", e)
            }

            val errorCode: String = if (e is HttpException) {
                when (e.code()) {
                    in 400..499 -> "#ER${e.code()}"
                    in 500..599 -> "#ER${e.code()}"
                    else -> "#ER${e.code()}"
                }
            } else {
                "${e.cause?.message}"
            }

            // catch only sees failures thrown upstream; after this Error is emitted the flow
            // completes, so no further values follow.
            emit(ResponseResource.Error(mappedException, errorCode))
        }
