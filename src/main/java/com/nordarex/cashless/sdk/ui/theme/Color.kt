/*
 * Declares theme colors as ARGB hex constants; the leading FF alpha byte makes each one fully
 * opaque, and secondaryBlue is visible only inside this file.
 */
package com.nordarex.cashless.sdk.ui.theme

import androidx.compose.ui.graphics.Color

val lightLavender: Color = Color(0xFFD0BCFF)
val lightMauve: Color = Color(0xFFCCC2DC)
val lightPink: Color = Color(0xFFEFB8C8)

val darkPurple: Color = Color(0xFF6650A4)

val darkSlate: Color = Color(0xFF625B71)

val darkRed: Color = Color(0xFF7D5260)
val primaryBlue: Color = Color(0xFF005BA5) // System bar color
private val secondaryBlue: Color = Color(0xFF0081CD)
