/*
 * Declares the settings and team-cache operations that the preferences implementation fulfils.
 * create() builds that SharedPreferences-backed implementation from a Context, so callers can
 * depend only on this interface.
 */
package com.elnetec.app.data

import android.content.Context
import com.elnetec.app.data.model.teams.TeamsDto

interface IEspanyolPreferences {

    fun setFirstTimeCashlessDone()

    fun setLaunchCount(value: Int)
    fun getLaunchCount(): Int

    fun setSelectedTeam(value: Int)
    fun saveTeams(value: ArrayList<TeamsDto>)
    fun getTeams(): ArrayList<TeamsDto>?
    fun getSelectedTeam(): Int
    fun isFirstTimeCashless(): Boolean

    companion object {
        fun create(context: Context): IEspanyolPreferences {
            return EspanyolPreferences(context)
        }
    }
}
