/*
 * Supplies the Material 3 theme of the cashless screens and paints the system bars of the host
 * window. CashlessTheme picks a color scheme from dynamicColor, the platform version and
 * darkTheme. After each composition it sets the bar colors through setSystemBarColors; on the
 * newest versions, that function hands the painting to a window insets listener that calls
 * applyInsetsBackground. The bars always use primaryBlue whatever scheme is picked, so changing
 * the scheme does not recolor them.
 */
package com.nordarex.cashless.sdk.ui.theme

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowInsets
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

private val lightColorScheme = lightColorScheme(
    primary = darkPurple,
    secondary = darkSlate,
    tertiary = darkRed
)

private val darkColorScheme = darkColorScheme(
    primary = lightLavender,
    secondary = lightMauve,
    tertiary = lightPink
)

@Composable
fun CashlessTheme(
    darkTheme : Boolean = isSystemInDarkTheme(),
    dynamicColor : Boolean = false,
    content: @Composable () -> Unit
) {
    // Dynamic colors need Android 12 (S) or later. Older devices, or a false dynamicColor (the
    // default), use the fixed schemes.
    val colorScheme = when {

        // The first true branch wins: a dark theme with dynamicColor on Android 12 gets
        // dynamicDarkColorScheme, while the same request on Android 11 falls through to
        // darkColorScheme.
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }

    // Read during composition, where LocalView is reachable; the side effect then uses this
    // captured view.
    val view = LocalView.current

    // Skipped in edit mode (layout preview), where there is no Activity window to change.
    if (!view.isInEditMode) {
        // Runs after every successful composition, so the bar colors are set again on each
        // recomposition.
        SideEffect {
            setSystemBarColors(view)
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )

}


private fun setSystemBarColors(view: View) {
    val color = primaryBlue.toArgb()
    // The view's context must be an Activity, or this cast throws.
    val window = (view.context as Activity).window

    // Strictly greater, so API 34 itself still takes the else branch.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Bar colors are painted through the decor view's background once insets are applied
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val ctrl = WindowInsetsControllerCompat(window, window.decorView)
        // false keeps the status bar icons light for the dark background, while true asks for dark
        // navigation bar icons.
        ctrl.isAppearanceLightStatusBars = false
        ctrl.isAppearanceLightNavigationBars = true
        // Replaces any listener already set on the decor view.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            applyInsetsBackground(color , window ,view,insets)
        }
    } else {
        window.statusBarColor = color // Dark blue
        window.navigationBarColor = color

        // Both flags false keep light icons on both bars over the primaryBlue background.
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.isAppearanceLightStatusBars = false
        insetsController.isAppearanceLightNavigationBars = false
    }
}

/**
 * Returns the insets unchanged and consumes none of them.
 */
private fun applyInsetsBackground(color : Int , window: Window , view : View , insets: WindowInsets ):WindowInsets{

    // With the window drawn edge to edge, the decor view's background shows through behind the
    // status bar; the navigation bar color is set directly.
    view.setBackgroundColor(color)
    window.navigationBarColor = color
    return insets
}
