/*
 * Declares the Koin definitions that wire the app together. The API client is built from the base
 * URL and a country-code resource, the remote repository takes the API, the files repository takes
 * the Android context, and each view model receives one repository. Modules are created once as
 * top-level values and returned by the getters, so the injector registers the same module objects.
 * Tracker, both navigators and Security are singletons. Preferences, API, repositories and view
 * models are factories, so each resolution builds a new object.
 */
package com.elnetec.app.core.di

import android.content.Context
import com.elnetec.app.BuildConfig
import com.elnetec.app.R
import com.elnetec.app.core.navigation.CashlessNavigator
import com.elnetec.app.core.navigation.Navigator
import com.elnetec.app.core.tracker.FirebaseTracker
import com.elnetec.app.core.tracker.Tracker
import com.elnetec.app.core.util.Security
import com.elnetec.app.data.IEspanyolPreferences
import com.elnetec.app.data.repository.FilesRepository
import com.elnetec.app.data.repository.RemoteRepository
import com.elnetec.app.data.source.EspanyolApi
import com.elnetec.app.presentation.calendar.fixture.CalendarFixtureViewModel
import com.elnetec.app.presentation.calendar.fixture.page.CalendarFixturePageViewModel
import com.elnetec.app.presentation.calendar.matches.CalendarMatchesViewModel
import com.elnetec.app.presentation.calendar.ranking.CalendarRankingViewModel
import com.elnetec.app.presentation.club.ClubViewModel
import com.elnetec.app.presentation.components.wallpapers.FullWallpaperViewModel
import com.elnetec.app.presentation.feed.FeedViewModel
import com.elnetec.app.presentation.match_detail.MatchDetailViewModel
import com.elnetec.app.presentation.match_detail.minute.MatchDetailMinuteViewModel
import com.elnetec.app.presentation.teams.TeamsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each module delegates to a define function that receives the Module and adds its definitions to
 * it.
 */
private val coreModule = module { defineCore(this) }
private val apiModule = module { defineApi(this) }
private val preferencesModule = module { definePreferences(this) }
private val repositoryModule = module { defineRepositories(this) }
private val viewModelModule = module { defineViewModels(this) }

fun getCoreModule() = coreModule

fun getRepositoryModule() = repositoryModule

fun getPreferencesModule() = preferencesModule

fun getViewModelModule() = viewModelModule

fun getApiModule() = apiModule

private fun definePreferences(module: Module) {
    // As a factory, every injection calls create again rather than sharing one preferences object.
    module.factory {
        IEspanyolPreferences.create(androidContext())
    }
}

private fun defineRepositories(module: Module) {
    module.factory {
        // get() resolves Context here because androidContext registers the Application as the
        // Context definition.
        val context: Context = get()
        FilesRepository(context)
    }
    module.factory {
        // Since the API is also a factory, createApi runs again each time a RemoteRepository is
        // built.
        val api: EspanyolApi = get()
        RemoteRepository(api)
    }
}

private fun defineCore(module: Module) {
    // Bound to the Tracker interface, so consumers must request Tracker rather than
    // FirebaseTracker.
    module.single<Tracker> { FirebaseTracker(androidContext()) }
    module.single { Navigator() }
    module.single { CashlessNavigator() }
    module.single {
        val context: Context = get()
        Security(context)
    }
}

private fun defineViewModels(module: Module) {
    // Declared with factory rather than Koin's viewModel definition, so Koin does not scope these
    // to a ViewModelStore and each get() builds a fresh instance.
    module.factory {
        val repository: RemoteRepository = get()
        ClubViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        TeamsViewModel(repository)
    }
    module.factory {
        // Only this view model depends on FilesRepository instead of RemoteRepository.
        val repository: FilesRepository = get()
        FullWallpaperViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        CalendarRankingViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        MatchDetailViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        FeedViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        CalendarMatchesViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        CalendarFixtureViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        CalendarFixturePageViewModel(repository)
    }
    module.factory {
        val repository: RemoteRepository = get()
        MatchDetailMinuteViewModel(repository)
    }
}

private fun defineApi(module: Module) {
    module.factory {
        val context: Context = androidContext()
        // The country code comes from a string resource, so a resource qualifier can change the
        // i18n value per configuration.
        val countryCode = context.resources.getString(R.string.country_code)
        EspanyolApi.createApi(BuildConfig.API_BASE_URL, i18n = countryCode)
    }
}
