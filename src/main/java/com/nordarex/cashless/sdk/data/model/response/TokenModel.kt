/*
 * Gson target for a token response; only access_token is read.
 */
package com.nordarex.cashless.sdk.data.model.response

import com.google.gson.annotations.SerializedName

data class TokenModel(@SerializedName("access_token")
				var accessToken:String)
