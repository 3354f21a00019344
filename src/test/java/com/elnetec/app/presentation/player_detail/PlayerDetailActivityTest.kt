/*
 * Builds the player detail screen straight from an intent that carries a PlayerDetailDto under the
 * extra:playerDetail key, then checks the name on the first page and a stat on the second tab.
 * This test uses a plain Robolectric runner instead of AppTest, and it stops Koin after each test
 * so that the next test's application can start Koin again.
 */
package com.elnetec.app.presentation.player_detail

import android.content.Intent
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.elnetec.app.R
import com.elnetec.app.data.model.common.StatisticDto
import com.elnetec.app.data.players.PlayerDetailDto
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PlayerDetailActivityTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun showsPlayerThenStats() {
        // The arguments are positional; the test expects the "7" here to appear as the goals stat,
        // so a change in the constructor's field order makes the assertion fail.
        val player = PlayerDetailDto(
            "3", "2000-01-01", "Spain", "7", "180", "Test Player", "21", 1, 4, 9,
            listOf(StatisticDto("Shots", "42")), "75", emptyList(), "", null
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlayerDetailActivity::class.java)
            .putExtra("extra:playerDetail", player)
        val activity = Robolectric.buildActivity(PlayerDetailActivity::class.java, intent).setup().get()
        assertEquals("Test Player", activity.findViewById<TextView>(R.id.tv_player_detail_name).text)

        activity.findViewById<TabLayout>(R.id.tab_player_detail).getTabAt(1)!!.select()
        // Selecting the tab posts the page change; idling the main looper lets the stats page bind
        // before it is read.
        ShadowLooper.idleMainLooper()
        assertEquals("7", activity.findViewById<TextView>(R.id.tv_player_detail_stats_goals).text.toString())
    }
}
