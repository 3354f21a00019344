/*
 * Wraps Firebase Remote Config. Its init sets in-code defaults and a minimum fetch interval.
 * fetchConfig fetches and activates values, then calls onSuccess only when the build's
 * VERSION_CODE meets the remote minimum version. The getters read the activated cashless values
 * and fall back to the defaults.
 */
package com.elnetec.app.core

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.elnetec.app.BuildConfig

object EspanyolRemoteConfig {
    private fun getRemoteConfig(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

    /**
     * rcde_android_min_version has no default here, so an absent remote value reads as 0 and every
     * build passes the version check.
     */
    private val defaults: MutableMap<String, Any?> = mutableMapOf<String, Any?>(
        "rcde_launch_count_cashless_limit" to 5,
        "cashless_enabled" to true,
    )

    init {
        val settings =
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(900L)
                .build()
        getRemoteConfig().setDefaultsAsync(defaults)
        getRemoteConfig().setConfigSettingsAsync(settings)
    }

    fun fetchConfig(onSuccess: () -> Unit, onError: (RemoteConfigError) -> Unit) {
        getRemoteConfig().fetchAndActivate().addOnCompleteListener { task: Task<Boolean?> ->
            handleFetchResult(
                onError, onSuccess, task
            )
        }
    }

    /**
     * Reads a Long and narrows it to Int, giving 5 before any remote value is activated.
     */
    fun getCashlessLimit(): Int = getRemoteConfig().getLong("rcde_launch_count_cashless_limit")
        .toInt()

    fun isCashlessEnabled(): Boolean = getRemoteConfig().getBoolean("cashless_enabled")

    private fun handleFetchResult(
        onError: (RemoteConfigError) -> Unit,
        onSuccess: () -> Unit,
        task: Task<*>,
    ) {
        // A VERSION_CODE of 40 with a remote minimum of 42 gives UPDATE_APP. A failed fetch gives
        // GENERAL whatever the version.
        if (task.isSuccessful) {
            val currentVersion = BuildConfig.VERSION_CODE
            if (currentVersion >= getMinVersion()) {
                onSuccess.invoke()
            } else {
                onError.invoke(RemoteConfigError.UPDATE_APP)
            }
        } else {
            onError.invoke(RemoteConfigError.GENERAL)
        }
    }

    private fun getMinVersion(): Int = getRemoteConfig().getLong("rcde_android_min_version").toInt()
}
