/*
 * Shows a blocking loading indicator: a modal dialog holding a large primary-blue spinner, plus
 * light and night previews. The file-level opt-in covers the experimental BasicAlertDialog API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.nordarex.cashless.sdk.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.nordarex.cashless.sdk.ui.theme.CashlessTheme
import com.nordarex.cashless.sdk.ui.theme.primaryBlue

@Composable
fun CustomCircularProgressBar() {
    // The empty dismiss handler ignores back presses and outside taps, so the dialog stays until
    // the caller stops composing it.
    BasicAlertDialog(
        onDismissRequest = {},
    ) {
        // Sized to its content, with the theme's large shape and the standard dialog tonal
        // elevation.
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            tonalElevation = AlertDialogDefaults.TonalElevation,
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // No progress value is passed, so the spinner is indeterminate. It is 100 dp
                // across with a 10 dp stroke.
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(100.dp),
                    color = primaryBlue,
                    strokeWidth = 10.dp
                )
            }
        }
    }
}

/**
 * Both previews render the same dialog inside the app theme, once in the default UI mode and once
 * in night mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThemePreview() {
    CashlessTheme {
        CustomCircularProgressBar()
    }
}
