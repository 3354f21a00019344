/*
 * Resolves the sunflower yellow colour resource into a colour int for this context.
 */
package com.elnetec.app.core.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import com.elnetec.app.R

fun Context.getSunflowerYellowColor(): Int {
    return ContextCompat.getColor(this, R.color.sunflower_yellow)
}
