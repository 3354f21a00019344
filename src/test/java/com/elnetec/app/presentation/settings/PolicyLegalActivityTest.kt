/*
 * Checks that the legal screen takes its title and bundled HTML page from the route in its intent,
 * for both the privacy policy and the terms, and that the nav bar icon closes it. Each route
 * builds a separate activity inside the loop, so one route's state cannot carry over to the other.
 */
package com.elnetec.app.presentation.settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.elnetec.app.AppTest
import com.elnetec.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PolicyLegalActivityTest : AppTest() {

    @Test
    fun showsTheRouteTitleAndAssetPageAndBackCloses() {
        for ((route, title, page) in listOf(
            Triple(SettingsRoute.POLICY_PRIVACY, R.string.policy_privacy_title, "file:///android_asset/privacy_policy.html"),
            Triple(SettingsRoute.LEGAL, R.string.legal_title, "file:///android_asset/terms_and_conditions.html"))) {
            // Nothing in the app starts this screen; the intent carries the route as its code reads it.
            val intent = Intent(RuntimeEnvironment.getApplication(), PolicyLegalActivity::class.java).putExtra("extra:html", route)
            val activity = Robolectric.buildActivity(PolicyLegalActivity::class.java, intent).setup().get()
            // The title is compared as a resolved string, so the assertion holds in any locale the
            // test runs under.
            assertEquals(activity.getString(title), activity.findViewById<TextView>(R.id.tv_nav_bar_title).text.toString())
            assertEquals(page, shadowOf(activity.findViewById<WebView>(R.id.wv_policylegal)).lastLoadedUrl)
            // The loaded URL alone would pass even if the asset were missing, so the file is also
            // opened from assets, by the name after the last slash, and must be non-empty.
            assertTrue(activity.assets.open(page.substringAfterLast('/')).use { it.readBytes().isNotEmpty() })
            // The nav bar icon works as the back button and must finish the activity.
            activity.findViewById<View>(R.id.iv_nav_bar_icon).performClick()
            assertTrue(activity.isFinishing)
        }
    }
}
