/*
 * Draws a top app bar on a primary-blue background. Its title is a logo image followed by the team
 * name in bold white text. The bar has no navigation or action icons, only the title slot. The
 * drawable and strings come from the app's R class, and two previews show the bar in light and
 * night modes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.nordarex.cashless.sdk.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elnetec.app.R
import com.nordarex.cashless.sdk.ui.theme.CashlessTheme
import com.nordarex.cashless.sdk.ui.theme.primaryBlue

@Composable
fun TeamAppBar() {
    TopAppBar(
        title = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is drawn in a 34 by 32 dp box. ContentScale.Fit keeps its aspect ratio
                // inside that box, so it may be letterboxed rather than cropped.
                Image(
                    painter = painterResource(id = R.drawable.rcde_logo),
                    contentDescription = stringResource(R.string.logo),
                    modifier = Modifier
                        .width(34.dp)
                        .height(32.dp),
                    contentScale = ContentScale.Fit
                )

                // The explicit fontSize, fontWeight and color override the same values in
                // titleLarge, so only the rest of that style, such as line height and letter
                // spacing, still applies.
                Text(
                    text = stringResource(id = R.string.team_fullname),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = primaryBlue
        ),
    )
}

/**
 * Each preview wraps the bar in the app theme, first in the default UI mode and then in night
 * mode.
 */
@Preview(showBackground = true)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun ThemePreview() {
    CashlessTheme {
        TeamAppBar()
    }
}
