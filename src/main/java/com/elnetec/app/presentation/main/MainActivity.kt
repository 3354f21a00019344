/*
 * Hosts the main screen: a bottom navigation bar whose tabs open screens through Navigator, and a
 * floating button that starts a cashless session. Start-up runs a device check, wires the
 * listeners, fetches remote config, handles a "url" extra and cashless deep links, then queries
 * Play age signals. Only a successful config fetch leads to the notification permission request,
 * and that request's outcome, granted or not, drives handleCashlessLaunch, which uses stored
 * counters to decide whether to open cashless automatically. selectedMenuItemId is shared by the
 * tab listener and onBackStackChanged, so tapping the current tab does not reopen its screen.
 */
package com.elnetec.app.presentation.main

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import co.ab180.airbridge.Airbridge
import com.google.android.play.agesignals.AgeSignalsException
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.google.android.play.agesignals.AgeSignalsResult
import com.elnetec.app.R
import com.elnetec.app.core.EspanyolRemoteConfig
import com.elnetec.app.core.RemoteConfigError
import com.elnetec.app.core.extensions.hideGone
import com.elnetec.app.core.extensions.show
import com.elnetec.app.core.navigation.CashlessNavigator
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.platform.BaseView
import com.elnetec.app.core.tracker.Tracker
import com.elnetec.app.core.tracker.TrackingEvents
import com.elnetec.app.core.util.Security
import com.elnetec.app.data.IEspanyolPreferences
import com.elnetec.app.databinding.ActivityMainBinding
import com.elnetec.app.presentation.calendar.CalendarFragment
import com.elnetec.app.presentation.club.ClubFragment
import com.elnetec.app.presentation.settings.SettingsFragment
import com.elnetec.app.presentation.wallpapers.WallpapersFragment
import org.koin.android.ext.android.inject

class MainActivity : AppCompatActivity(), BaseView, FragmentManager.OnBackStackChangedListener {

    private lateinit var binding: ActivityMainBinding
    private var permissionLauncher: ActivityResultLauncher<String>? = null

    private val security: Security by inject()
    private val navigator: Navigator by inject()
    private val cashlessNavigator: CashlessNavigator by inject()
    private val preferences: IEspanyolPreferences by inject()
    private val tracker: Tracker by inject()

    /**
     * Holds the checked tab id. The tab listener compares against it to skip reopening the current
     * screen, and back-stack changes overwrite it so it follows the visible fragment.
     */
    private var selectedMenuItemId = R.id.action_main_feed

    override fun onCreate(savedInstanceState: Bundle?) {
        // Apply the main theme
        setTheme(R.style.EspanyolTheme)
        super.onCreate(savedInstanceState)
        
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The dialog only closes the activity when its OK button is pressed, so the setup below
        // still runs in the meantime.
        if (security.isDeviceCompromised()) {
            showAccessDeniedDialog()
        }

        initialize()

        supportFragmentManager.addOnBackStackChangedListener(this)

        // The success path of this fetch starts the notification permission request and opens the
        // feed, so neither happens until config has loaded.
        fetchRemoteConfig()

        // These run here for the launching intent and again in onNewIntent for intents delivered
        // to an existing instance.
        handleUrlExtra()
        handleIntentDeepLink()

        checkPlayAgeSignals()
    }

    private fun initialize() {
        // A screen is opened only when the tapped item differs from the current one. The item is
        // recorded as selected either way, and returning true lets the bar show it as checked.
        binding.bottomNav.setOnItemSelectedListener { item ->
            if (selectedMenuItemId != item.itemId) {
                when (item.itemId) {
                    R.id.action_main_feed -> navigator.openFeed(this)
                    R.id.action_main_calendar -> navigator.openCalendar(this)
                    R.id.action_main_club -> navigator.openClub(this)
                    R.id.action_main_settings -> navigator.openSettings(this)
                }
            }

            setSelectedMenuItem(item.itemId)
            true
        }

        // Desactivar el tinte de los iconos para que respeten sus colores originales
        binding.bottomNav.itemIconTintList = null

        // The launcher is registered during onCreate, as the Activity Result API requires
        // registration before the activity starts. The callback ignores the grant result and
        // always continues to the cashless launch logic.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { _ ->
            handleCashlessLaunch()
        }

        // The navigator is bound to this activity here and released in onDestroy.
        cashlessNavigator.initialize(this)

        binding.fabMain.setOnClickListener {
            tracker.trackEvent(TrackingEvents.PERICO_ID_ACCESS)

            // The cashless flag is read at click time, so the button follows the latest fetched
            // config.
            if (EspanyolRemoteConfig.isCashlessEnabled()) {
                cashlessNavigator.checkSession(::showOnActivityNotFoundExceptionMessage)
            } else {
                showCashlessDisabledDialog()
            }
        }
    }

    /**
     * On Android 13 and above without POST_NOTIFICATIONS, the request is launched and
     * handleCashlessLaunch runs from the launcher callback instead. Otherwise it runs directly, so
     * each call reaches it once.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                return
            }
        }
        handleCashlessLaunch()
    }

    private fun handleCashlessLaunch() {
        // The first-run flag is only cleared when cashless is enabled, so a first run with
        // cashless disabled takes this branch again on the next launch. After that, the session
        // opens when the stored count reaches the limit. With a limit of 3, the counts go 0→1,
        // 1→2, 2→3, and at 3 the session opens and the count resets to 0, so it opens on every
        // fourth launch.
        if (preferences.isFirstTimeCashless()) {
            // Primera vez: abrir cashless al entrar si remote config lo permite
            if (EspanyolRemoteConfig.isCashlessEnabled()) {
                cashlessNavigator.startSession { showOnActivityNotFoundExceptionMessage() }
                // Guardar el flag de que ya se ha lanzado la primera vez
                preferences.setFirstTimeCashlessDone()
            }
        } else {
            // Flujo normal: chequear el contador de lanzamientos
            if (EspanyolRemoteConfig.isCashlessEnabled()) {
                val currentCount = preferences.getLaunchCount()
                val limit = EspanyolRemoteConfig.getCashlessLimit()

                // A limit of 0 or below makes this true on every launch, so the session opens each
                // time.
                if (currentCount >= limit) {
                    cashlessNavigator.startSession { showOnActivityNotFoundExceptionMessage() }
                    preferences.setLaunchCount(0)
                } else {
                    preferences.setLaunchCount(currentCount + 1)
                }
            }
        }
    }

    private fun fetchRemoteConfig() {
        EspanyolRemoteConfig.fetchConfig(
            onSuccess = {
                requestNotificationPermission()

                if (!isFinishing && !isDestroyed &&
                    !supportFragmentManager.isStateSaved && !supportFragmentManager.isDestroyed
                ) {
                    // The checks above ensure the feed is only opened while the activity and its
                    // fragment manager are alive and have not saved state, since this callback can
                    // arrive later.
                    navigator.openFeed(this)
                }
            },
            onError = { error ->
                when (error) {
                    // UPDATE_APP leads to a dialog that cannot be dismissed. Any other error shows
                    // the error panel, whose retry calls this fetch again, as many times as the
                    // user taps.
                    RemoteConfigError.UPDATE_APP -> showUpdateAppDialog()
                    else -> showError(retryFunc = ::fetchRemoteConfig)
                }
            }
        )
    }

    /**
     * Hides progress and navigation, then fills the panel from the given resource ids. The retry
     * button calls showLoading first, which hides the panel and restores navigation, and only then
     * runs retryFunc.
     */
    override fun showError(retryFunc: () -> Unit, resIdError: Int, resIdButton: Int) {
        hideLoading()
        hideBottomNavigation()

        binding.error.apply {
            tvError.setText(resIdError)
            btnError.setText(resIdButton)
            btnError.setOnClickListener { showLoading(); retryFunc() }

            root.show()
        }
    }

    override fun showLoading() {
        binding.error.root.hideGone()
        showBottomNavigation()
    }

    override fun hideLoading() {
        binding.progress.root.hideGone()
    }

    fun showBottomNavigation() {
        binding.bottomNav.show()
        binding.fabMain.show()
    }

    fun hideBottomNavigation() {
        binding.bottomNav.hideGone()
        binding.fabMain.hide()
    }

    /**
     * With an empty back stack the task is sent to the background instead of finishing, so the
     * activity survives. Otherwise the default handling pops the top entry.
     */
    override fun onBackPressed() {
        when (supportFragmentManager.backStackEntryCount) {
            0 -> moveTaskToBack(true)
            else -> super.onBackPressed()
        }
    }

    /**
     * Matches the tab and bar visibility to the last fragment in the manager's list. For example,
     * a lone ClubFragment checks the club tab and shows the bar, while two or more fragments, or a
     * WallpapersFragment, hide it. Other fragment types select action_main_hide, and an empty
     * stack selects the feed.
     */
    override fun onBackStackChanged() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            val fragmentList = supportFragmentManager.fragments
            val fragment = fragmentList.lastOrNull()
            val fragmentListSize = fragmentList.size

            if (fragment is CalendarFragment) {
                setSelectedMenuItem(R.id.action_main_calendar)
            } else if (fragment is ClubFragment) {
                setSelectedMenuItem(R.id.action_main_club)
            } else if (fragment is SettingsFragment) {
                setSelectedMenuItem(R.id.action_main_settings)
            } else {
                setSelectedMenuItem(R.id.action_main_hide)
            }

            if (fragmentListSize <= 1 && fragment !is WallpapersFragment) {
                showBottomNavigation()
            } else {
                hideBottomNavigation()
            }
        } else {
            setSelectedMenuItem(R.id.action_main_feed)
            showBottomNavigation()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent matters because handleUrlExtra and handleIntentDeepLink both
        // read `intent`.
        setIntent(intent)
        handleUrlExtra()
        handleIntentDeepLink()
    }

    override fun onResume() {
        super.onResume()
        // The sync runs again on resume so the tab and bar match the stack after returning to the
        // activity.
        onBackStackChanged()
    }

    override fun onDestroy() {
        cashlessNavigator.release()
        permissionLauncher?.unregister()
        permissionLauncher = null
        super.onDestroy()
    }

    private fun setSelectedMenuItem(itemId: Int) {
        selectedMenuItemId = itemId
        // The stored id is what the tab listener compares against, and setting isChecked updates
        // the bar's visible selection.
        binding.bottomNav.menu.findItem(selectedMenuItemId).isChecked = true
    }

    private fun showCashlessDisabledDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.remote_config_cashless_disabled_title)
            .setMessage(R.string.remote_config_cashless_disabled_message)
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Muestra un diálogo cuando no se encuentra un navegador.
     */
    private fun showOnActivityNotFoundExceptionMessage() {
        // The dialog cannot be cancelled, so the OK button, whose listener is set once the dialog
        // is shown, is the only way to dismiss it.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.error_browser_not_found)
            .setPositiveButton(android.R.string.ok, null)
            .setCancelable(false)
            .create()

        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun showAccessDeniedDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.access_denied_title)
            .setMessage(R.string.access_denied_message)
            .setPositiveButton("OK") { dialog, _ ->
                dialog.dismiss()
                // The dialog cannot be cancelled, so pressing OK, which closes the activity, is
                // the only way out.
                finish()
            }
            .setCancelable(false)
            .show()
    }
    private fun handleUrlExtra() {
        // Any "url" extra is opened as ACTION_VIEW in a new task. A missing or null value opens
        // nothing.
        if (intent.hasExtra("url")) {
            val urlString = intent.getStringExtra("url")
            if (urlString != null) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * Procesa deep links con `cashless://` (directos o enviados por Airbridge).
     */
    private fun handleIntentDeepLink() {
        // handleDeeplink reports whether Airbridge recognised the intent. The raw intent data is
        // checked only when it did not, so one URI is not handled twice.
        val hasAirbridgeLink = Airbridge.handleDeeplink(intent) { uri ->
            handleCashlessUri(uri)
        }
        if (!hasAirbridgeLink) {
            intent.data?.let { handleCashlessUri(it) }
        }
    }

    /**
     * Si la ruta de la URI empieza por `cashless://` y el cashless está habilitado,
     * la abre con el navegador de cashless.
     */
    private fun handleCashlessUri(uri: Uri) {
        val uriString = uri.toString()
        val isCashlessEnabled = EspanyolRemoteConfig.isCashlessEnabled()

        if (uriString.startsWith("cashless://", ignoreCase = true) && isCashlessEnabled) {
            cashlessNavigator.openUrl(uriString)
        }
    }

    private fun showUpdateAppDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.app_name)
            .setMessage(R.string.error_update_app)
            .setPositiveButton(R.string.error_update_btn, null)
            .setCancelable(false)
            .create()

        // Setting the listener after show replaces the default dismiss-on-click, so the dialog
        // stays up after opening the store. Since it cannot be cancelled either, updating is the
        // only way forward.
        dialog.setOnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                navigator.openStore(this)
            }
        }

        dialog.show()
    }

    /**
     * Consulta a Google Play las señales de edad del usuario.
     * Los errores de la API se registran en el tracker.
     */
    private fun checkPlayAgeSignals() {
        val ageSignalsManager = AgeSignalsManagerFactory.create(applicationContext)

        // The success result is ignored. Failures are tracked with their error code only when they
        // are AgeSignalsException, and other exception types are dropped.
        ageSignalsManager
            .checkAgeSignals(AgeSignalsRequest.builder().build())
            .addOnSuccessListener { _: AgeSignalsResult ->
            }
            .addOnFailureListener { exception ->
                if (exception is AgeSignalsException) {
                    tracker.trackEvent(
                        TrackingEvents.ERROR_API_AGE_SIGNALS,
                        Bundle().apply { putInt("error_code", exception.errorCode) }
                    )
                }
            }
    }
}
