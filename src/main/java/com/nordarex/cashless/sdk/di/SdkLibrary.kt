/*
 * Builds an isolated Koin application for the SDK; initialize must run before koinApp is read.
 */
package com.nordarex.cashless.sdk.di

import android.content.Context

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object SdkLibrary {

    /**
     * Reading it before initialize throws UninitializedPropertyAccessException, and each
     * initialize call replaces it.
     */
    lateinit var koinApp: KoinApplication

    private fun configureKoin(context: Context, koinApplication: KoinApplication) {
        with(koinApplication) {
            androidContext(context)
            modules(modules)
        }
    }

    fun initialize(context: Context) {
        koinApp = koinApplication { configureKoin(context, this) }
    }
}
