/*
 * Holds one squad group as parsed by Gson: its member list, read from "members", plus a raw role
 * number that is exposed only as an enum.
 */
package com.elnetec.app.data.squad

import com.google.gson.annotations.SerializedName
import com.elnetec.app.data.common.EnumRoleDto
import com.elnetec.app.data.common.PlayerDto

data class SquadDto(
    @field:SerializedName("order") private val order: Int = 0,
    @field:SerializedName("members") val players: List<PlayerDto> = emptyList(),
    @field:SerializedName("role") private val role: Int = 0,
) {
    /**
     * The enum is recomputed from the private role number on every read.
     */
    val roleEnum: EnumRoleDto get() = EnumRoleDto.fromValue(role)
}
