/*
 * Represents a server failure as an AppException with a message and its cause.
 */
package com.nordarex.cashless.sdk.data.repository.util

class ServerException(message: String, throwable: Throwable) : AppException(message, throwable)
