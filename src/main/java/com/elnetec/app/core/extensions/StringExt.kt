/*
 * Builds and splits Android asset URLs, branches on whether a string is empty, and swaps a value
 * for a dash unless its type is "previous" or "live".
 */
package com.elnetec.app.core.extensions

fun String.toAssetUrl(): String = "file:///android_asset/$this"

fun String.ifNotEmpty(ifEmpty: () -> Unit, ifNotEmpty: (String) -> Unit) {
    if (this.isNotEmpty()) ifNotEmpty(this)
    else ifEmpty()
}

/**
 * Inverse of toAssetUrl; the string must contain the asset prefix, otherwise split yields one
 * element and index 1 throws.
 */
fun String.getAssetFileName(): String = split("file:///android_asset/")[1]

/**
 * The comparison is exact and case-sensitive, so "Live" still yields "-".
 */
fun String.orDashForType(type: String): String {
    return if (type == "previous" || type == "live") this else "-"
}
