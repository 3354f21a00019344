/*
 * Refresh request body carrying both stored tokens and the client id under snake_case JSON keys.
 */
package com.nordarex.cashless.sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenModel(@SerializedName("access_token")
	val accessToken: String,
	@SerializedName("refresh_token")
	val refreshToken: String,
	@SerializedName("client_id")
	val clientId: String)
