/*
 * Turns epoch-millisecond timestamps into display text: getElapsedUnits picks a coarse unit from
 * the gap to now, getRelativeDateHeader maps that unit to a plural resource, and formatDateTime
 * renders the time in the device zone with a pattern chosen for the locale.
 */
package com.elnetec.app.core.util

import android.content.Context
import android.text.format.DateFormat
import com.elnetec.app.R
import com.elnetec.app.core.extensions.getPluralString
import java.time.DateTimeException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateHelper {
    /**
     * Uses the offset in force at that instant, so daylight-saving changes apply to each
     * timestamp.
     */
    private fun getSystemZoneOffset(instant: Instant): ZoneOffset = ZoneId.systemDefault().rules.getOffset(instant)

    fun getRelativeDateHeader(context: Context, timestamp: Long): String {
        val elapsedPair = getElapsedUnits(timestamp)
        val value = elapsedPair.second.toInt()
        // Any unit other than w, d or h falls to the minute plurals.
        return when (elapsedPair.first) {
            "w" -> context.getPluralString(R.plurals.date_header_weeks, value)
            "d" -> context.getPluralString(R.plurals.date_header_days, value)
            "h" -> context.getPluralString(R.plurals.date_header_hours, value)
            else -> context.getPluralString(R.plurals.date_header_minutes, value)
        }
    }

    fun getElapsedUnits(timestamp: Long): Pair<String, Long> {
        // TimeUnit conversions truncate, so 90 minutes gives days 0 and hours 1, hence ("h", 1),
        // and ten days gives ("w", 1).
        val diff = Calendar.getInstance().timeInMillis - timestamp
        val days = TimeUnit.MILLISECONDS.toDays(diff)
        val hours = TimeUnit.MILLISECONDS.toHours(diff)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)

        return when {
            days >= 7 -> {
                Pair("w", days / 7)
            }
            days >= 1 -> {
                Pair("d", days)
            }
            hours > 0 -> {
                Pair("h", hours)
            }
            minutes > 0 -> {
                Pair("m", minutes)
            }
            else -> {
                // Covers gaps under a minute and future timestamps (negative diff), so zero
                // minutes is never returned.
                Pair("m", 1L)
            }
        }
    }

    fun formatDateTime(timestamp: Long, toFormat: String): String? = try {
        val instant = Instant.ofEpochMilli(timestamp)
        val javaDateTime = LocalDateTime.ofInstant(
            instant,
            getSystemZoneOffset(instant)
        )
        // The platform turns the skeleton in toFormat into the best-fitting pattern for the
        // default locale.
        val formatter = DateTimeFormatter.ofPattern(
            DateFormat.getBestDateTimePattern(
                Locale.getDefault(),
                toFormat
            )
        )
        javaDateTime.format(formatter)
    } catch (e: DateTimeException) {
        null
    }
}
