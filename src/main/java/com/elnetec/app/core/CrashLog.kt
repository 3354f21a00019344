/*
 * Marker interface with no members, implemented by EspanyolCrashlytics.
 */
package com.elnetec.app.core

interface CrashLog
