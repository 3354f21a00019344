/*
 * Failure raised for HTTP 4xx responses by the ResponseResource mappers.
 */
package com.nordarex.cashless.sdk.data.repository.util

class ClientException(message: String?, cause: Throwable?) : AppException(message, cause)
