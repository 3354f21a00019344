/*
 * Central navigation: screen fragments are swapped into the main container through
 * replaceFragment, and other screens open as activities through their intent factories. A
 * fragment's class name serves both as its tag and as its back-stack entry name. Top-level screens
 * clear the back stack first; the feed is added with no back-stack entry, so it becomes the base
 * state that clearing returns to. Fragment transaction errors are recorded through
 * EspanyolCrashlytics and leave the screen unchanged. The class also opens the Play Store listing
 * and Custom Tabs.
 */
package com.elnetec.app.core.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.elnetec.app.R
import com.elnetec.app.core.EspanyolCrashlytics
import com.elnetec.app.data.model.common.FeedDto
import com.elnetec.app.presentation.calendar.CalendarFragment
import com.elnetec.app.presentation.club.ClubFragment
import com.elnetec.app.presentation.components.wallpapers.FullWallpaperActivity
import com.elnetec.app.presentation.feed.FeedFragment
import com.elnetec.app.presentation.fullscreen.FullScreenActivity
import com.elnetec.app.presentation.fullscreen.FullScreenVideoActivity
import com.elnetec.app.presentation.match_detail.MatchDetailActivity
import com.elnetec.app.presentation.media.MediaFragment
import com.elnetec.app.presentation.new_.NewActivity
import com.elnetec.app.presentation.perico.PericoActivity
import com.elnetec.app.presentation.settings.SettingsFragment
import com.elnetec.app.presentation.teams.TeamsFragment
import com.elnetec.app.presentation.wallpapers.WallpapersFragment

class Navigator {

    /**
     * The range is computed once from the current count, and popBackStack only queues a pop, so
     * three entries queue three pops. They run when replaceFragment later calls
     * executePendingTransactions.
     */
    private fun popAllBackStack(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            for (i in 0 until fragmentManager.backStackEntryCount) {
                fragmentManager.popBackStack()
            }
        }
    }

    private fun replaceFragment(
        activity: FragmentActivity?,
        fragment: Fragment,
        addToBackStack: Boolean = true,
        clearBackStack: Boolean = false,
        containerId: Int = R.id.fl_main_container
    ) {
        try {
            // && binds tighter than ||, so this reads (activity non-null and not finishing) or
            // (fragment manager not destroyed); a finishing activity whose manager is still alive
            // also passes.
            if (activity != null && !activity.isFinishing || activity?.supportFragmentManager?.isDestroyed == false) {
                val fragmentManager = activity?.supportFragmentManager
                val transaction = fragmentManager?.beginTransaction()

                // The pops are queued before the commit below, so executePendingTransactions runs
                // them first and the replace after them.
                if (clearBackStack) {
                    fragmentManager?.let { popAllBackStack(it) }
                }

                val tag = fragment.javaClass.name
                transaction?.apply {
                    replace(containerId, fragment, tag)
                    if (addToBackStack) {
                        // Skipped for the feed, so pressing back from the feed does not return to
                        // whatever it replaced.
                        addToBackStack(tag)
                    }
                }

                // commit throws IllegalStateException once the activity has saved its state; the
                // catch below records it instead of crashing.
                transaction?.commit()
                // Runs the queued pops and the replace synchronously, so the new fragment is in
                // place when this method returns.
                fragmentManager?.executePendingTransactions()
            }
        } catch (e: Exception) {
            EspanyolCrashlytics.recordException(e)
        }
    }

    fun openFullScreenVideo(
        context: Context?,
        directDto: FeedDto
    ) {
        context?.startActivity(
            FullScreenVideoActivity.createIntent(context, directDto)
        )
    }

    /**
     * Pushed on top of the current stack, so back returns to the previous screen.
     */
    fun openTeams(activity: FragmentActivity?) {
        replaceFragment(
            activity = activity,
            fragment = TeamsFragment.newInstance()
        )
    }

    /**
     * After clearing, calendar is the only back-stack entry, so back returns to the base fragment,
     * such as the feed.
     */
    fun openCalendar(activity: FragmentActivity?) {
        replaceFragment(
            activity = activity,
            fragment = CalendarFragment.newInstance(),
            clearBackStack = true
        )
    }

    fun openClub(activity: FragmentActivity?) {
        replaceFragment(
            activity = activity,
            fragment = ClubFragment.newInstance(),
            clearBackStack = true
        )
    }

    /**
     * Takes a non-null activity and adds no back-stack entry, so the feed becomes the container's
     * base state.
     */
    fun openFeed(activity: FragmentActivity) {
        replaceFragment(
            activity = activity,
            fragment = FeedFragment.createInstance(),
            addToBackStack = false,
            clearBackStack = true
        )
    }

    fun openPerico(activity: FragmentActivity?) {
        activity?.startActivity(
            PericoActivity.createIntent(activity)
        )
    }

    fun openWallpaper(context: Context?, imagePath: String) {
        context?.startActivity(
            FullWallpaperActivity.createIntent(context, imagePath)
        )
    }

    /**
     * The caller receives the result in onActivityResult under request code 420; currentTime is
     * passed on with the video id.
     */
    fun openFullScreen(fragment: Fragment?, videoId: String, currentTime: Float) {
        fragment?.startActivityForResult(
            FullScreenActivity.createIntent(
                fragment.context,
                videoId,
                currentTime
            ),
            420
        )
    }

    /**
     * Expression-bodied, so it evaluates to null and starts nothing when context is null.
     */
    fun openMatchDetail(context: Context?, matchId: String, teamId: Int) =
        context?.startActivity(
            MatchDetailActivity.newIntent(
                context, matchId, teamId
            )
        )

    fun openMedia(activity: FragmentActivity?) {
        replaceFragment(
            activity = activity,
            fragment = MediaFragment.newInstance()
        )
    }

    /**
     * requireContext and the cast of fragment.activity need the fragment to be attached; with an
     * ImageView, a shared-element transition keyed on its transitionName animates into the new
     * activity.
     */
    fun openNews(fragment: Fragment?, feedDto: FeedDto, imageView: ImageView? = null) {
        if (imageView == null) {
            fragment?.startActivity(
                NewActivity.createIntent(
                    fragment.requireContext(), feedDto
                )
            )
        } else {
            fragment?.startActivity(
                NewActivity.createIntent(
                    fragment.requireContext(),
                    feedDto
                ),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    fragment.activity as Activity,
                    Pair.create(imageView, imageView.transitionName)
                ).toBundle()
            )
        }
    }

    fun openSettings(activity: FragmentActivity) {
        replaceFragment(
            activity = activity,
            fragment = SettingsFragment.newInstance(),
            clearBackStack = true
        )
    }

    fun openWallpapers(activity: FragmentActivity?) {
        replaceFragment(
            activity = activity,
            fragment = WallpapersFragment.newInstance()
        )
    }

    /**
     * The market URI opens the Play Store app for this package; if no activity handles it, the
     * exception is recorded and the web listing is opened instead.
     */
    fun openStore(context: Context) {
        try {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${context.packageName}")
                )
            )
        } catch (e: Exception) {
            EspanyolCrashlytics.recordException(e)
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=${
                            context.packageName
                        }"
                    )
                )
            )
        }
    }

    /**
     * URLUtil.isValidUrl returns false for null and for scheme-less text like "example.com", so
     * those calls do nothing; the tab always uses the light colour scheme.
     */
    fun openCustomTab(context: Context?, url: String?) {
        if (URLUtil.isValidUrl(url)) {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setColorScheme(CustomTabsIntent.COLOR_SCHEME_LIGHT)
                .build()
            if (context != null && url != null) {
                customTabsIntent.launchUrl(context, Uri.parse(url))
            }
        }
    }
}
