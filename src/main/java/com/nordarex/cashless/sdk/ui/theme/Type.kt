/*
 * Defines the Material 3 typography of the cashless screens. displaySmall uses a heavy, narrow,
 * slanted family built from one variable font resource, and bodyLarge uses the default family at
 * 16sp on a 24sp line. Opting in to ExperimentalTextApi for the whole file is what lets the font
 * take FontVariation settings for weight, width and slant.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)

package com.nordarex.cashless.sdk.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elnetec.app.R

private val systemFontFamily = FontFamily.Default

/**
 * A single font resource with fixed variation settings backs every style that uses this family.
 */
private val dunbarFontFamily = FontFamily(Font(
    R.font.dunbartext_bold,
    variationSettings = FontVariation.Settings(
        FontVariation.weight(950),
        FontVariation.width(30.0f),
        FontVariation.slant(-6.0f),
    )
))

/**
 * Only displaySmall and bodyLarge are overridden; the other styles keep the Material 3 defaults.
 */
val Typography = Typography(
    displaySmall =  TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 11.sp,
        fontFamily = dunbarFontFamily,
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
)
