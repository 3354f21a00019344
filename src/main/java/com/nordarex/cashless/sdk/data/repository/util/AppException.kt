package com.nordarex.cashless.sdk.data.repository.util

/**
 * Base Custom exception class for the app.
 * Extend this for any specific error types.
 */
open class AppException(message: String?, cause: Throwable?) : Throwable(message, cause)
