// Stand-in for Firebase Remote Config (not served by Maven Central): defaults and settings are kept,
// fetchAndActivate reads the values as one JSON object from the local stand-in server
// (GET <API_BASE_URL>/remote-config, stubs/ClubApiStub.java) and fails when it can't be reached;
// the getters read the fetched values, then the defaults.
package com.google.firebase.remoteconfig

import com.elnetec.app.BuildConfig
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URL
import kotlin.concurrent.thread

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 43200L
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = apply { interval = seconds }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, Any?>()
    @Volatile private var active = JsonObject()
    var settings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setDefaultsAsync(values: Map<String, Any?>): Task<Void?> {
        defaults.putAll(values)
        return TaskCompletionSource<Void?>().apply { setResult(null) }.task
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return TaskCompletionSource<Void?>().apply { setResult(null) }.task
    }

    fun fetchAndActivate(): Task<Boolean?> {
        val source = TaskCompletionSource<Boolean?>()
        thread {
            try {
                val json = URL("${BuildConfig.API_BASE_URL}/remote-config").readText()
                active = Gson().fromJson(json, JsonObject::class.java)
                source.setResult(true)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    fun getLong(key: String): Long =
        active.get(key)?.asLong ?: (defaults[key] as? Number)?.toLong() ?: 0L

    fun getBoolean(key: String): Boolean =
        active.get(key)?.asBoolean ?: defaults[key] as? Boolean ?: false

    companion object {
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance() = shared
    }
}
