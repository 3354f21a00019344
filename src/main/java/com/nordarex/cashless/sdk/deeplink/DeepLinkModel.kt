/*
 * Maps a deep-link URL to an entry screen and a redirect URL, taking the password-reset path when
 * the URL contains reset-password.
 */
package com.nordarex.cashless.sdk.deeplink

import com.nordarex.cashless.sdk.Constants
import com.nordarex.cashless.sdk.ui.navigation.EntryPointScreens

data class DeepLinkModel(private val deepLinkUrl: String) {

    /**
     * Takes the text after the last code=, so x?code=ab gives ab, and a URL without code= comes
     * back whole.
     */
    private fun extractCode(): String = deepLinkUrl.split("code=").last()

    private fun isPasswordReset(): Boolean = deepLinkUrl.contains("reset-password")

    fun resolveScreen(): EntryPointScreens =
        if (isPasswordReset()) EntryPointScreens.AuthUrl() else EntryPointScreens.Login()

    fun buildRedirectUrl(): String =
        if (isPasswordReset()) Constants.getResetPasswordUrl(extractCode()) else Constants.authorizeUrl

}
