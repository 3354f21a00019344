/*
 * Reads Parcelable, Parcelable-array and Serializable extras from an Intent. On API 33 (TIRAMISU)
 * and later, each helper calls the typed getter with a class argument. On older releases it uses
 * the deprecated untyped getter instead.
 */
package com.nordarex.cashless.sdk.extensions

import android.content.Intent
import android.os.Build
import java.io.Serializable

/**
 * T is reified so that T::class.java can be passed to the typed getter.
 */
internal inline fun <reified T> Intent.getParcelableExtraOf(key: String): T? {
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION") getParcelableExtra(key) as? T
}

internal inline fun <reified T> Intent.getParcelableArrayExtraOf(key: String): Array<T?>? {
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getParcelableArrayExtra(key, T::class.java)
    else
        @Suppress("DEPRECATION") getParcelableArrayExtra(key) as? Array<T?>
}

/**
 * The class passed is Serializable itself, so the result stays Any? and callers must cast it.
 */
internal fun Intent.getSerializableExtraOf(key: String): Any? {
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getSerializableExtra(key, Serializable::class.java)
    else
        @Suppress("DEPRECATION") getSerializableExtra(key)
}
