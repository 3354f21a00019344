/*
 * Formats an epoch-millisecond timestamp as day, short month and 24-hour time followed by a
 * literal h.
 */
package com.elnetec.app.core.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Long.formatDateTime(): String {
    // The pattern uses the default locale and the default time zone, and a new formatter is built
    // on each call.
    return SimpleDateFormat("d MMM HH:mm'h'", Locale.getDefault()).format(Date(this))
}
