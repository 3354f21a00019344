package com.nordarex.cashless.sdk.deeplink

/**
 * Parses a deep link URL into a [DeepLinkModel], which resolves the target screen
 * and builds the redirect URL.
 */
object DeepLinkParser {

    /**
     * Does no validation, so any string yields a model.
     */
    fun parse(url: String): DeepLinkModel = DeepLinkModel(url)

}
