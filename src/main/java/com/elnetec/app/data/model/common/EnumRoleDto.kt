/*
 * Lists player roles, each tagged with a fixed number from 1 to 5.
 */
package com.elnetec.app.data.model.common

enum class EnumRoleDto(val number:Int) {
    GOALKEEPER(1),
    DEFENSE(2),
    MIDFIELD(3),
    FORWARD(4),
    TECHNICAL(5);

    companion object
}
