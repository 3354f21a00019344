/*
 * Holds one team entry parsed by Gson, with the JSON "prefs" flag kept private as fav.
 */
package com.elnetec.app.data.teams

import com.google.gson.annotations.SerializedName

data class TeamsDto(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String,
    @field:SerializedName("url") val url: String,
    @field:SerializedName("prefs") private val fav: Boolean,
)
