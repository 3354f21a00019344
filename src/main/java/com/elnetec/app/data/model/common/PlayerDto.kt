/*
 * Maps one player's JSON fields into private properties, visible outside only through the
 * generated equals, hashCode and toString; squadNumber and alias may be null.
 */
package com.elnetec.app.data.model.common

import com.google.gson.annotations.SerializedName

data class PlayerDto(
    @SerializedName("playerId") private val id: String = "",
    @SerializedName("imageUrl") private val image: String = "",
    @SerializedName("name") private val nick: String = "",
    @SerializedName("role") private val role: String = "",
    @SerializedName("profession") private val profession: String = "",
    @SerializedName("squadNumber") private val squadNumber: String? = null,
    @SerializedName("alias") private val alias: String? = "",
)
