/*
 * Gives each team a small number from 1 to 6 and a fixed numeric team code. fromNumber scans the
 * entries for a matching number, so 2 yields SECOND_TEAM and 0 or 7 yields null.
 */
package com.elnetec.app.data.enums

enum class TeamKey(val number: Int) {
    FIRST_TEAM(1),
    SECOND_TEAM(2),
    FEMALE_A(3),
    FEMALE_B(4),
    SPECIAL(5),
    YOUTH_A(6);

    val teamCode: Int
        get() = when (this) {
            FIRST_TEAM -> 998
            SECOND_TEAM -> 999
            FEMALE_A -> 8847
            FEMALE_B -> 12337
            SPECIAL -> 117160
            YOUTH_A -> 4860
        }

    companion object {
        fun fromNumber(number: Int): TeamKey? {
            return entries.firstOrNull { it.number == number }
        }
    }
}
