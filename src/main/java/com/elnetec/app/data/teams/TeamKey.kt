/*
 * Lists the teams, each with a local code and a separate fixed id used against the API; fromCode
 * maps a local code back to its entry.
 */
package com.elnetec.app.data.teams

enum class TeamKey(val code: Int) {
    FIRST_TEAM(1),
    SECOND_TEAM(2),
    FEMALE_A(3),
    FEMALE_B(4),
    SPECIAL(5),
    YOUTH_A(6);

    val apiId: Int
        get() = when (this) {
            FIRST_TEAM -> 998
            SECOND_TEAM -> 999
            FEMALE_A -> 8847
            FEMALE_B -> 12337
            SPECIAL -> 117160
            YOUTH_A -> 4860
        }

    companion object {
        /**
         * Returns null when no entry has that code, e.g. fromCode(7).
         */
        fun fromCode(code: Int): TeamKey? = TeamKey.entries.firstOrNull { it.code == code }
    }
}
