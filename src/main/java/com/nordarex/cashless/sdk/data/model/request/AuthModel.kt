/*
 * Request body whose three fields Gson serializes under snake_case JSON keys such as
 * user_reference.
 */
package com.nordarex.cashless.sdk.data.model.request

import com.google.gson.annotations.SerializedName

data class AuthModel(@SerializedName("user_reference")
				var userReference:String,
	@SerializedName("in_digital_id")
	var inDigitalId:String,
	@SerializedName("app_language")
	var appLanguage:String)
