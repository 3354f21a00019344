/*
 * Keeps the selected environment and derives endpoints, the client id and the bearer header from
 * it through getters. Because every value is recomputed on each read, a setEnvironment call takes
 * effect on the next access. Development URLs are built from a build-config base.
 */
package com.nordarex.cashless.sdk

import com.elnetec.app.BuildConfig

object Constants {

    /**
     * This stays Production until setEnvironment runs, which Cashless's constructor does.
     */
    private var currentEnvironment: Environment = Environment.Production

    /**
     * Development serves the API at its root, the auth pages under login/ and the store under store/.
     */
    private const val devUrl = BuildConfig.CASHLESS_DEV_URL

    val bearerToken: String
        get() = "Bearer ${
            when (currentEnvironment) {
                Environment.Development -> "YOUR_DEV_API_KEY"
                Environment.Staging -> "YOUR_STAGING_API_KEY"
                Environment.Production -> "YOUR_PROD_API_KEY"
            }
        }"

    val baseUrl: String
        get() = if (currentEnvironment == Environment.Development) "$devUrl/" else "https://$host/"

    val host: String
        get() = when (currentEnvironment) {
            // java.net.URI extracts the host, so devUrl needs a scheme and host for this to return
            // a value.
            Environment.Development -> java.net.URI(devUrl).host
            Environment.Staging -> "idm.stg.example"
            Environment.Production -> "idm.example"
        }

    val paymentDomain: String
        get() = when (currentEnvironment) {
            // Development and Staging share one payment domain.
            Environment.Development -> "checkout-qa.merchant"
            Environment.Staging -> "checkout-qa.merchant"
            Environment.Production -> "checkout.merchant"
        }

    val authUrl: String
        get() = when (currentEnvironment) {
            Environment.Development -> "$devUrl/login/"
            Environment.Staging -> "https://app-auth.stg.example/venue/"
            Environment.Production -> "https://app-auth.example/venue/"
        }

    val clientId: String
        get() = when (currentEnvironment) {
            Environment.Development -> "YOUR_TEST_CLIENT_ID"
            Environment.Staging -> "YOUR_TEST_CLIENT_ID"
            Environment.Production -> "YOUR_PROD_CLIENT_ID"
        }

    /**
     * For example, clientId "abc" yields authUrl followed by "?client_id=abc".
     */
    val authorizeUrl: String
        get() = "$authUrl?client_id=$clientId"

    fun getResetPasswordUrl(code: String): String {
        // authUrl ends in "/", so "reset-password" joins as a path segment. The code is inserted
        // verbatim.
        return "${authUrl}reset-password?code=$code&client_id=$clientId"
    }

    val appUrl: String
        get() = when (currentEnvironment) {
            Environment.Development -> "$devUrl/store/"
            Environment.Staging -> "https://app-venue.stg.example/"
            Environment.Production -> "https://app-venue.example/"
        }

    /**
     * The environment is not synchronized, so the last call wins.
     */
    fun setEnvironment(env: Environment) {
        currentEnvironment = env
    }
}
