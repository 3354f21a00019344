/*
 * Mutable team record that Gson fills by reflection; equals, hashCode and toString all cover the
 * same four fields, so equal objects hash alike.
 */
package com.elnetec.app.data.model.teams

import com.google.gson.annotations.SerializedName

class TeamsDto {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("url")
    var url: String = ""

    /**
     * The JSON key prefs fills fav, which is private and read only by the three overrides below.
     */
    @SerializedName("prefs")
    private var fav: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamsDto) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (fav != other.fav) return false

        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, so order matters and swapping two fields
        // changes the hash.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + fav.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamsDto(id=$id, name=$name, url=$url, fav=$fav)"
    }
}
