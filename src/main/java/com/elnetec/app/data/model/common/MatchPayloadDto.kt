/*
 * Wraps a match from the "payload" key with a type tag; the tag is private and readable only
 * through getType.
 */
package com.elnetec.app.data.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchPayloadDto(
    @SerializedName("type") private val type: String = "",
    @SerializedName("payload") val match: MatchDto = MatchDto(),
) : Parcelable{

    fun getType() : String{
        return type
    }

    companion object {
        /**
         * True only for exactly "live" or "current", so any tag string, such as getType(), can be
         * tested.
         */
        fun isLiveType(type: String): Boolean {
            return type == "live" || type == "current"
        }
    }

}
