/*
 * Checks that the preferences keep their values across instances: a new instance built from the
 * same application context reads what an earlier one wrote. It runs with a bare Application, so
 * the app itself does not start.
 */
package com.elnetec.app.data

import androidx.test.core.app.ApplicationProvider
import com.elnetec.app.data.model.teams.TeamsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EspanyolPreferencesTest {
    private fun prefs() = IEspanyolPreferences.create(ApplicationProvider.getApplicationContext())

    private fun team(id: String) = TeamsDto().apply { this.id = id; name = "Team $id" }

    @Test
    fun valuesSurviveANewInstance() {
        // Before any write, the selected team reads as 1 and no team list is stored.
        assertEquals(1, prefs().getSelectedTeam())
        assertNull(prefs().getTeams())
        prefs().apply {
            setSelectedTeam(3)
            setLaunchCount(4)
            setFirstTimeCashlessDone()
            // The teams are saved out of id order, to check that reading sorts them.
            saveTeams(arrayListOf(team("9"), team("2")))
        }
        val again = prefs()
        assertEquals(3, again.getSelectedTeam())
        assertEquals(4, again.getLaunchCount())
        assertFalse(again.isFirstTimeCashless())
        // read back ordered by id
        assertEquals(listOf("2", "9"), again.getTeams()!!.map { it.id })
    }
}
