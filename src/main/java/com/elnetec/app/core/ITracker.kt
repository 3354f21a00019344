/*
 * Abstraction for logging a screen view by name, with an optional class defaulting to null.
 */
package com.elnetec.app.core

interface ITracker {
    fun trackScreen(screenName: String, screenClass: String? = null)
}
