/*
 * Stores access and refresh token strings in one Preferences DataStore, and wraps each suspend
 * read or edit in runBlocking so callers block until it finishes and need no coroutine scope.
 */
package com.nordarex.cashless.sdk.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class LocalDataStore(private val context: Context) {

    companion object {
        /**
         * Declared in the companion so every instance shares one store for this file name.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "cashless_datastore",
        )
        private val accessTokenKey = stringPreferencesKey("access_token")
        private val refreshTokenKey = stringPreferencesKey("refresh_token")
    }

    /**
     * Removes both tokens and any other keys in the store.
     */
    fun clearPreferences() = runBlocking { context.dataStore.edit { it.clear() } }

    fun getAccessToken() = runBlocking {
        // first() reads the current snapshot, and a missing key yields "" rather than null.
        context.dataStore.data.map { it[accessTokenKey] ?: "" }.first()
    }

    fun getRefreshToken() = runBlocking {
        context.dataStore.data.map { it[refreshTokenKey] ?: "" }.first()
    }

    fun setAccessToken(value: String) {
        runBlocking {
            context.dataStore.edit { it[accessTokenKey] = value }
        }
    }

    fun setRefreshToken(value: String) {
        runBlocking {
            context.dataStore.edit { it[refreshTokenKey] = value }
        }
    }

    /**
     * An unset token and a stored "" both read as "", so either one gives false.
     */
    fun hasAccessToken() = getAccessToken().isNotEmpty()
}
