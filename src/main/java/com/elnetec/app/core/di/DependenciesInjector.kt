/*
 * Starts Koin for the application, registering the Android context and all five modules from
 * InjectableModules in a single call.
 */
package com.elnetec.app.core.di

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

fun Application.startDependencyInjection() = startKoin {
    configureModules(this@startDependencyInjection, this)
}

private fun configureModules(application: Application, koinApplication: KoinApplication) {
    koinApplication.apply {
        // The context must be registered first because the preferences, tracker and API
        // definitions call androidContext() and the others get() a Context.
        androidContext(application)
        modules(
            getCoreModule(),
            getApiModule(),
            getPreferencesModule(),
            getRepositoryModule(),
            getViewModelModule()
        )
    }
}
