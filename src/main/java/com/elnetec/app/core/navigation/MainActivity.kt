/*
 * Runs the app's single-activity shell: a bottom navigation bar with a cashless floating button,
 * loading and error overlays, and screen changes routed through an injected Navigator. On creation
 * it checks access, wires navigation and the permission launcher, then fetches remote config.
 * Success asks for the notification permission, whose outcome leads to the startup route check,
 * and shows the feed. Failure shows an update prompt or the error view. Incoming intents, at
 * creation and through onNewIntent, may open an external URL or a cashless deep link, and
 * back-stack changes keep the checked tab and bar visibility in step with the top fragment.
 */
package com.elnetec.app.core.navigation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentManager
import co.ab180.airbridge.Airbridge
import com.elnetec.app.R
import com.elnetec.app.core.EspanyolRemoteConfig
import com.elnetec.app.core.RemoteConfigError
import com.elnetec.app.core.extensions.gone
import com.elnetec.app.core.extensions.visible
import com.elnetec.app.core.platform.BaseView
import com.elnetec.app.core.util.Security
import com.elnetec.app.data.IEspanyolPreferences
import com.elnetec.app.databinding.ActivityMainBinding
import com.elnetec.app.presentation.calendar.CalendarFragment
import com.elnetec.app.presentation.club.ClubFragment
import com.elnetec.app.presentation.settings.SettingsFragment
import com.elnetec.app.presentation.wallpapers.WallpapersFragment
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity(), BaseView, FragmentManager.OnBackStackChangedListener {

    /**
     * Holds the checked tab so that a tap on the tab already selected skips navigation.
     */
    private var selectedMenuId: Int = R.id.action_main_feed

    private val security: Security by inject()

    private val navigator: Navigator by inject()

    private val preferences: IEspanyolPreferences by inject()

    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies when the views are inflated.
        setTheme(R.style.EspanyolTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // onCreate keeps setting up after the dialog appears; the activity closes only when OK is
        // pressed.
        if (security.isAccessDenied()) {
            showAccessDeniedDialog()
        }
        // This attaches the navigator and registers the permission launcher, so it must run before
        // fetchRemoteConfig, whose callbacks use both.
        setupBottomNavigation()
        supportFragmentManager.addOnBackStackChangedListener(this@MainActivity)
        fetchRemoteConfig()
        openUrlExtra()
        handleDeeplink()
    }

    private fun openUrlExtra() {
        // Only an explicit "url" extra triggers this, opening it in a new task with whatever app
        // handles ACTION_VIEW; a present but null extra does nothing.
        if (intent.hasExtra("url")) {
            intent.getStringExtra("url")?.let { url ->
                Intent(Intent.ACTION_VIEW, url.toUri()).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.also { startActivity(it) }
            }
        }
    }

    private fun handleDeeplink() {
        val handledByAirbridge = Airbridge.handleDeeplink(intent) { deepLinkUri ->
            handleCashlessUri(deepLinkUri)
        }

        // When the SDK reports that it did not take the intent, the raw intent data goes to the
        // same cashless check.
        if (!handledByAirbridge) {
            val uri = intent.data
            uri?.let { safeUri ->
                handleCashlessUri(safeUri)
            }
        }
    }

    private fun handleCashlessUri(uri: Uri) {
        val path = uri.toString()
        val featureEnabled = EspanyolRemoteConfig.isCashlessEnabled()

        // Combinamos el filtro de ruta con el de feature active
        if (path.startsWith("cashless://", true) && featureEnabled) {
            navigator.openCashlessDeeplink(path)
        }
    }

    private fun showCashlessDisabledDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.remote_config_cashless_disabled_title)
            .setMessage(R.string.remote_config_cashless_disabled_message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onBackPressed() {
        // With an empty back stack the task is moved to the background instead of finishing, so
        // the base screen survives a back press.
        if (supportFragmentManager.backStackEntryCount == 0) {
            moveTaskToBack(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            // The list holds every fragment the manager has, not only back-stack entries, and its
            // last element is treated as the top.
            val fragments = supportFragmentManager.fragments
            val lastFragment = fragments.lastOrNull()
            val fragmentsCount = fragments.size

            when (lastFragment) {
                is CalendarFragment -> highlightMenuItem(R.id.action_main_calendar)
                is ClubFragment -> highlightMenuItem(R.id.action_main_club)
                is SettingsFragment -> highlightMenuItem(R.id.action_main_settings)
                else -> highlightMenuItem(R.id.action_main_hide)
            }

            // Example: with two fragments held, one of them a ClubFragment, the club tab is
            // checked but the bar and button are still hidden; a lone WallpapersFragment hides
            // them too.
            if (fragmentsCount > 1 || lastFragment is WallpapersFragment) {
                hideBottomNavigation()
            } else {
                showBottomNavigation()
            }
        } else {
            highlightMenuItem(R.id.action_main_feed)
            showBottomNavigation()
        }
    }

    override fun onDestroy() {
        navigator.detach()
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes the two handlers below read the new intent, not the
        // one that created the activity.
        setIntent(intent)
        openUrlExtra()
        handleDeeplink()
    }

    override fun onResume() {
        super.onResume()
        // Re-runs the back-stack sync so the tab and bar match the current fragments each time the
        // activity returns to the foreground.
        onBackStackChanged()
    }

    override fun hideLoading() {
        binding.layoutLoading.root.gone()
    }

    override fun showLoading() {
        // Each show call hides the other overlay, so loading and error are never visible together.
        hideError()
        binding.layoutLoading.root.visible()
    }

    override fun showError(retryFunc: () -> Unit, @StringRes titleResId: Int, @StringRes descriptionResId: Int) {
        hideLoading()
        hideBottomNavigation()
        binding.layoutError.apply {
            errorTitle.setText(titleResId)
            retryButton.setText(descriptionResId)
            retryButton.setOnClickListener { retryFunc() }
        }.root.visible()
    }

    override fun hideError() {
        binding.layoutError.root.gone()
        showBottomNavigation()
    }

    private fun showAccessDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.access_denied_title)
            .setMessage(R.string.access_denied_message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                finish()
            }
            .setCancelable(false)
            .show()
    }

    private fun showUpdateAppDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.error_update_app)
            .setPositiveButton(R.string.error_update_btn, null)
            .setCancelable(false)
            .create()
            .apply {
                // The positive button first gets a null listener and is rebound once the dialog
                // shows, so a tap opens the store without dismissing. With cancelling disabled,
                // the prompt stays up.
                setOnShowListener { dialog ->
                    getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        navigator.openAppStore(this@MainActivity)
                    }
                }
                show()
            }
    }

    private fun highlightMenuItem(itemId: Int) {
        selectedMenuId = itemId
        // Updating selectedMenuId here lets the item listener recognise a later repeat tap on this
        // tab.
        binding.bottomNavMain.menu.findItem(selectedMenuId).isChecked = true
    }

    private fun navigateToHome() {
        // Nothing happens while cashless is off, and the force-home flag then stays set for a
        // later startup check.
        val isRemoteConfigValid = EspanyolRemoteConfig.isCashlessEnabled()
        if (isRemoteConfigValid) {
            navigator.navigateToCashless()
            preferences.clearForceHome()
        }
    }

    /**
     * Counts launches only while cashless is enabled. Example with a limit of 3: stored counts 0,
     * 1 and 2 just increment, and at 3 the limit callback fires and the count resets to 0. A limit
     * of 0 fires on every launch.
     */
    private fun incrementLaunchCount() {
        val isRemoteConfigValid = EspanyolRemoteConfig.isCashlessEnabled()
        if (!isRemoteConfigValid) return

        val maxHomeAppLaunchCount = EspanyolRemoteConfig.getMaxAppLaunchCount()
        val appLaunchCount = preferences.getAppLaunchCount()

        if (appLaunchCount >= maxHomeAppLaunchCount) {
            navigator.onLaunchLimitReached()
            preferences.setAppLaunchCount(0)
        } else {
            preferences.setAppLaunchCount(appLaunchCount + 1)
        }
    }

    private fun checkStartupRoute() {
        val forceHome = preferences.isForceHome()
        if (forceHome) {
            navigateToHome()
        } else {
            incrementLaunchCount()
        }
    }

    private fun requestNotificationPermission() {
        // Below Android 13 there is no runtime notification permission, so the route check runs at
        // once. Otherwise a denied permission launches the request, and the route check waits for
        // the launcher callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationPermissionStatus =
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            if (notificationPermissionStatus == PackageManager.PERMISSION_DENIED) {
                permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }
        checkStartupRoute()
    }

    private fun fetchRemoteConfig() {
        // The permission and startup-route step starts first. The feed is then shown only when the
        // activity is not finishing or destroyed and its fragment state is not saved.
        EspanyolRemoteConfig.fetch(
            onSuccess = {
                requestNotificationPermission()
                if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed) {
                    navigator.navigateToFeed(this@MainActivity)
                }
            },
            onError = { remoteConfigError ->
                when (remoteConfigError) {
                    RemoteConfigError.UPDATE_APP -> showUpdateAppDialog()
                    else -> showError()
                }
            }
        )
    }

    private fun setupBottomNavigation() {
        binding.bottomNavMain
            .setOnItemSelectedListener {
                // Re-selecting the current tab only re-checks it; returning true lets the view
                // mark the item selected.
                if (selectedMenuId != it.itemId) {
                    when (it.itemId) {
                        R.id.action_main_feed -> {
                            navigator.navigateToFeed(this)
                        }
                        R.id.action_main_calendar -> {
                            navigator.navigateToCalendar(this)
                        }
                        R.id.action_main_club -> {
                            navigator.navigateToClub(this)
                        }
                        R.id.action_main_settings -> {
                            navigator.navigateToSettings(this)
                        }
                    }
                }
                highlightMenuItem(it.itemId)
                true
            }
        // A null tint list makes the bar draw its icons in their own colours.
        binding.bottomNavMain.itemIconTintList = null

        // Registered during onCreate, before the activity starts. The callback ignores whether
        // permission was granted and always goes on to the startup route.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            checkStartupRoute()
        }

        navigator.attach(this@MainActivity)

        binding.fabCashless.setOnClickListener {
            // The flag is read at tap time, so config values that arrive after startup are
            // honoured.
            if (EspanyolRemoteConfig.isCashlessEnabled()) {
                navigator.navigateToCashless()
            } else {
                showCashlessDisabledDialog()
            }
        }
    }

    /**
     * The bar and the cashless button are always hidden and shown together.
     */
    fun hideBottomNavigation() {
        binding.bottomNavMain.gone()
        binding.fabCashless.hide()
    }

    fun showBottomNavigation() {
        binding.bottomNavMain.visible()
        binding.fabCashless.show()
    }

    companion object
}
