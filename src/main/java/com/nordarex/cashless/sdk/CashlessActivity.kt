/*
 * Provides the single full-screen host for the SDK's Compose UI. createIntent packs the language,
 * a Parcelable entry screen and an optional URL into extras under fixed keys. onCreate reads those
 * same keys back, blocks screenshots and initializes SdkLibrary. It then composes nested layers:
 * an isolated Koin context, a light theme, a Scaffold padded for the navigation bar, and finally
 * CashlessNavGraph at the resolved screen. The extra keys in createIntent and onCreate must stay
 * identical.
 */
package com.nordarex.cashless.sdk

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nordarex.cashless.sdk.data.model.CashlessInfo
import com.nordarex.cashless.sdk.di.SdkLibrary
import com.nordarex.cashless.sdk.ui.navigation.CashlessNavGraph
import com.nordarex.cashless.sdk.ui.navigation.EntryPointScreens
import com.nordarex.cashless.sdk.ui.theme.CashlessTheme

import org.koin.compose.KoinIsolatedContext

class CashlessActivity : ComponentActivity() {

    /**
     * On API 33 and later only the recents thumbnail is disabled. Older versions set FLAG_SECURE,
     * which blocks screenshots and screen recording of the whole window.
     */
    private fun disableScreenshots() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            setRecentsScreenshotEnabled(false)
        } else {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    @Composable
    private fun setContentRoot(
        entryPointScreen: EntryPointScreens?,
        cashlessInfo: CashlessInfo,
        url: String?,
    ) {
        // Dependencies resolve from SdkLibrary.koinApp rather than any global Koin instance.
        // onCreate calls SdkLibrary.initialize before setContent, so that instance is set up
        // before this runs.
        KoinIsolatedContext(context = SdkLibrary.koinApp) {
            setThemeContent(
                entryPointScreen = entryPointScreen,
                cashlessInfo = cashlessInfo,
                url = url
            )
        }
    }

    @Composable
    private fun setThemeContent(
        entryPointScreen: EntryPointScreens?,
        cashlessInfo: CashlessInfo,
        url: String?,
    ) {
        CashlessTheme(
            darkTheme = false
        ) {
            setScaffoldContent(
                entryPointScreen = entryPointScreen,
                cashlessInfo = cashlessInfo,
                url = url
            )
        }
    }

    @Composable
    private fun setScaffoldContent(
        entryPointScreen: EntryPointScreens?,
        cashlessInfo: CashlessInfo,
        url: String?,
    ) {
        // Edge-to-edge is on, so the navigation bar inset is padded here. The Scaffold's
        // innerPadding is then applied again inside the nav graph.
        Scaffold(
            modifier = Modifier
                .windowInsetsPadding(
                    WindowInsets.navigationBars
                )
        ) { innerPadding ->
            setNavGraphContent(
                entryPointScreen = entryPointScreen,
                cashlessInfo = cashlessInfo,
                url = url,
                paddingValues = innerPadding
            )
        }
    }

    @Composable
    private fun setNavGraphContent(
        entryPointScreen: EntryPointScreens?,
        cashlessInfo: CashlessInfo,
        url: String?,
        paddingValues: PaddingValues,
    ) {
        // createIntent always supplies a screen, so null only occurs when the activity is started
        // by some other intent. In that case it falls back to Login.
        val resolvedScreen = entryPointScreen ?: EntryPointScreens.Login()

        CashlessNavGraph(
            cashlessInfo = cashlessInfo,
            modifier = Modifier.padding(paddingValues),
            screens = resolvedScreen,
            url = url
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so edge-to-edge applies from the first frame.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        disableScreenshots()
        SdkLibrary.initialize(applicationContext)

        // A missing language becomes an empty string rather than null.
        val appLanguage = intent?.getStringExtra("APP_LANGUAGE") ?: ""
        val cashlessInfo = CashlessInfo(appLanguage)

        val url = intent?.getStringExtra("URL")

        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // deprecated untyped one.
        val entryPointScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(
                "ENTRY_POINT_SCREEN",
                EntryPointScreens::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<EntryPointScreens>("ENTRY_POINT_SCREEN")
        }

        setContent {
            setContentRoot(
                entryPointScreen = entryPointScreen,
                cashlessInfo = cashlessInfo,
                url = url,
            )
        }
    }

    companion object {
        /**
         * url defaults to null, and a null extra reads back as null in onCreate, meaning no
         * redirect.
         */
        fun createIntent(
            context: Context,
            appLanguage: String,
            entryPointScreen: EntryPointScreens,
            url: String? = null,
        ): Intent {
            return Intent(context, CashlessActivity::class.java).apply {
                putExtra("APP_LANGUAGE", appLanguage)
                putExtra("ENTRY_POINT_SCREEN", entryPointScreen)
                putExtra("URL", url)
            }
        }
    }
}
