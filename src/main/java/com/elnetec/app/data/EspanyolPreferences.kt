/*
 * Keeps a few app settings and a cached team list in one private SharedPreferences file. Each
 * setter writes one key and commits with apply(), so the write to disk happens asynchronously.
 * Each getter reads the same key with a fixed default. Teams are stored as one Gson JSON string
 * and decoded back into a list.
 */
package com.elnetec.app.data

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elnetec.app.data.model.teams.TeamsDto

class EspanyolPreferences(context: Context) : IEspanyolPreferences {

    private val sharedPreferences = context.getSharedPreferences(
        "com.elnetec.preferences",
        Context.MODE_PRIVATE
    )


    /**
     * Stores false, so isFirstTimeCashless returns true only until this has been called once.
     */
    override fun setFirstTimeCashlessDone() {
        with(sharedPreferences.edit()) {
            putBoolean("firstTimeCashless", false)
            apply()
        }
    }
    override fun setLaunchCount(value: Int) {
        with(sharedPreferences.edit()) {
            putInt("launchCount", value)
            apply()
        }
    }

    override fun setSelectedTeam(value: Int) {
        with(sharedPreferences.edit()) {
            putInt("selected_team", value)
            apply()
        }
    }


    /**
     * Returns 0 until setLaunchCount has stored a value.
     */
    override fun getLaunchCount(): Int {
        return sharedPreferences.getInt("launchCount",0)
    }

    override fun saveTeams(value: ArrayList<TeamsDto>) {

        val json: String = Gson().toJson(value)
        with(sharedPreferences.edit()) {
            putString("teams", json)
            apply()
        }
    }

    override fun getTeams(): ArrayList<TeamsDto>? {
        // A missing key gives the empty default. That, like a stored empty string, makes the
        // method return null rather than an empty list.
        val retrieved = sharedPreferences.getString("teams", "")
        return if (!retrieved.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<TeamsDto>>() {}.type
            val decode: ArrayList<TeamsDto> = Gson().fromJson(retrieved, type)
            // Sorts ascending by id, so ids 3, 1, 2 come back as 1, 2, 3. A one-element list skips
            // the sort.
            if(decode.size>1){
                decode.sortBy { it.id }
            }
            decode
        } else {
            null
        }
    }

    /**
     * 1. primer equipo
     * 2. segundo equipo
     */
    override fun getSelectedTeam(): Int {
        // Defaults to 1, the same value as TeamKey.FIRST_TEAM's number.
        return sharedPreferences.getInt("selected_team", 1)
    }

    override fun isFirstTimeCashless(): Boolean {
        return sharedPreferences.getBoolean("firstTimeCashless", true)
    }
}
