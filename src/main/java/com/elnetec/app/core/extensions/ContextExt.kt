/*
 * Thin Context and Resources helpers that resolve colours, pixel dimensions and plural strings,
 * convert sp to pixels and show short toasts, each reading from the receiver's resources.
 */
package com.elnetec.app.core.extensions

import android.content.Context
import android.content.res.Resources
import android.widget.Toast
import androidx.core.content.ContextCompat

fun Context.getColorRes(id: Int) = ContextCompat.getColor(this, id)

/**
 * The product is truncated toward zero, so 15 sp at a scaledDensity of 1.5 gives 22 px (22.5 cut
 * down).
 */
fun Resources.spToPx(sp: Int) = (sp * displayMetrics.scaledDensity).toInt()

/**
 * The count is passed twice: once to choose the plural form and once as the format argument, so a
 * "%d items" plural with 3 becomes "3 items".
 */
fun Context.getPluralString(id: Int, count: Int) = resources.getQuantityString(id, count, count)

fun Context.getDimenPixelSize(dimenInt: Int) = resources.getDimensionPixelSize(dimenInt)

fun Context.showToast(message: Int) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
