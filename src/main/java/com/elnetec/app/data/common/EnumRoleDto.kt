/*
 * Maps numeric role codes to player roles: fromCode(3) gives MIDFIELD, and an unknown code such as
 * 9 gives TECHNICAL.
 */
package com.elnetec.app.data.common

enum class EnumRoleDto(val code: Int) {
    GOALKEEPER(1),
    DEFENSE(2),
    MIDFIELD(3),
    FORWARD(4),
    TECHNICAL(5);

    companion object {
        fun fromCode(code: Int): EnumRoleDto =
                enumValues<EnumRoleDto>().associateBy(EnumRoleDto::code)[code] ?: TECHNICAL
    }
}
