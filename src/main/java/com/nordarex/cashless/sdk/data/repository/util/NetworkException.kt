/*
 * Failure for an IOException during a call, labelled NETWORK_ERROR.
 */
package com.nordarex.cashless.sdk.data.repository.util

class NetworkException(message: String?, cause: Throwable?) : AppException(message, cause)
