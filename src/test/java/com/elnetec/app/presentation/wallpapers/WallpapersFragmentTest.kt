/*
 * Exercises the wallpaper gallery reached from settings: paging with the dot indicator, tapping a
 * page to get the full-screen intent, and downloading from the full-screen activity.
 * openWallpapers goes through feed, settings and wallpapers in order, waiting for the top fragment
 * at each step. tapWallpaper selects a page and returns the intent its header click started, and
 * download builds the full-screen activity from that intent and clicks download. Output goes
 * through the shadow content resolver, where a registered output stream either captures the
 * written bytes or makes the write fail.
 */
package com.elnetec.app.presentation.wallpapers

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.elnetec.app.AppTest
import com.elnetec.app.R
import com.elnetec.app.presentation.components.wallpapers.FullWallpaperActivity
import com.elnetec.app.presentation.feed.FeedFragment
import com.elnetec.app.presentation.main.MainActivity
import com.elnetec.app.presentation.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

class WallpapersFragmentTest : AppTest() {

    private fun openWallpapers(): MainActivity {
        val activity = launchMain()
        val fragments = activity.supportFragmentManager
        waitFor("the feed") { fragments.fragments.lastOrNull() is FeedFragment }
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_main).selectedItemId = R.id.action_main_settings
        waitFor("the settings") { fragments.fragments.lastOrNull() is SettingsFragment }
        activity.findViewById<View>(R.id.tv_wallpapers).performClick()
        waitFor("the wallpapers") { fragments.fragments.lastOrNull() is WallpapersFragment }
        return activity
    }

    /** The intent the app sends when the user taps the wallpaper of page [position]. */
    private fun tapWallpaper(activity: MainActivity, position: Int): Intent {
        val pager = activity.findViewById<ViewPager>(R.id.vpWallpapers)
        // Setting currentItem does not guarantee the page's view exists yet, so the wait below
        // polls for its tagged header.
        pager.currentItem = position
        // Pages are found by the tag "header" plus the position, and a ViewPager keeps only the
        // pages near the current one attached, so the lookup must follow the scroll.
        waitFor("page $position") { pager.findViewWithTag<View>("header$position") != null }
        // Clearing first makes the returned intent the one this click started.
        shadowOf(activity).clearNextStartedActivities()
        pager.findViewWithTag<View>("header$position").performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private fun download(intent: Intent): FullWallpaperActivity {
        val wallpaper = Robolectric.buildActivity(FullWallpaperActivity::class.java, intent).setup().get()
        // Cleared so that later waits see only the intent the download produces.
        shadowOf(wallpaper).clearNextStartedActivities()
        wallpaper.findViewById<View>(R.id.ivDownload).performClick()
        return wallpaper
    }

    @Test
    fun pagesThroughTheWallpapersWithDotsTapOpensOneAndBackReturns() {
        val activity = openWallpapers()
        val pager = activity.findViewById<ViewPager>(R.id.vpWallpapers)
        val dots = activity.findViewById<ViewGroup>(R.id.tabWallpapers)
        // Ten wallpapers, with one dot for each.
        assertEquals(10, pager.adapter!!.count)
        assertEquals(10, dots.childCount)
        val opened = tapWallpaper(activity, 3)
        val selected = activity.getColor(R.color.colorPrimary)
        // Only the dot at position 3 uses colorPrimary and all the others use colorPrimaryLight,
        // so the indicator follows the current item.
        assertEquals((0 until 10).map { if (it == 3) selected else activity.getColor(R.color.colorPrimaryLight) },
            (0 until 10).map { (dots.getChildAt(it).background as GradientDrawable).color!!.defaultColor })
        assertEquals(FullWallpaperActivity::class.java.name, opened.component!!.className)
        // The extra names the asset for page 3 as a file URL into the app's assets.
        assertEquals("file:///android_asset/wallpaper_21.jpg", opened.getStringExtra("extra:wallpaperPath"))
        activity.findViewById<View>(R.id.ivBack).performClick()
        // The back icon removes the wallpapers fragment and leaves settings on top.
        waitFor("the settings again") { activity.supportFragmentManager.fragments.lastOrNull() is SettingsFragment }
    }

    @Test
    fun downloadWritesTheAssetAndSendsTheViewIntent() {
        val activity = openWallpapers()
        // Downloads go through MediaStore at this SDK; the stand-in resolver answers an insert with <collection>/1.
        val saved = ByteArrayOutputStream()
        // Writes to this URI go into saved, so the downloaded bytes can be compared with the
        // asset.
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("content://media/external/downloads/1"), saved)
        val wallpaper = download(tapWallpaper(activity, 0))
        var view: Intent? = null
        // also captures the intent as it is taken, because nextStartedActivity removes it and a
        // second call would return null.
        waitFor("the view intent") { shadowOf(wallpaper).nextStartedActivity?.also { view = it } != null }
        // Page 0's asset must be copied byte for byte.
        assertArrayEquals(activity.assets.open("wallpaper_vivim_al_limit.jpg").use { it.readBytes() }, saved.toByteArray())
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals("content://media/external/downloads/1", view!!.dataString)
        assertEquals("image/*", view!!.type)
        // Masking the flags ignores any other flags on the intent; the read grant lets the viewing
        // app open the content URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view!!.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    @Test
    fun failingWriteShowsTheErrorToast() {
        val activity = openWallpapers()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("content://media/external/downloads/1"),
            object : OutputStream() { override fun write(b: Int) = throw IOException("disk full") })
        val wallpaper = download(tapWallpaper(activity, 0))
        // The failure is expected to surface only as this error toast, which the test polls for
        // until it appears.
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == wallpaper.getString(R.string.error_download_wallpaper) }
        // A failed write must not go on to open the image.
        assertEquals(null, shadowOf(wallpaper).nextStartedActivity)
    }
}
