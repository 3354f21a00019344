/*
 * Failure kinds for fetchConfig's onError: outdated build or failed fetch.
 */
package com.elnetec.app.core

enum class RemoteConfigError {
    UPDATE_APP,
    GENERAL
}
