package com.nordarex.cashless.sdk.data.model

/**
 * The host app's language, sent to the web views as a header and a cookie.
 */
data class CashlessInfo(val language: String)
