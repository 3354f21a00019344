/*
 * Checks that Koin can build each listed type from the global context of the application that
 * Robolectric creates for the test. No activity is launched, so only the definitions registered
 * when the application starts are used. A missing definition, or one whose dependencies do not
 * resolve, makes get throw and fails the test. Each assertion is labelled with the type's simple
 * name.
 */
package com.elnetec.app.core.di

import com.elnetec.app.AppTest
import com.elnetec.app.core.navigation.CashlessNavigator
import com.elnetec.app.core.navigation.Navigator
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
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.koin.core.context.GlobalContext

class InjectableModulesTest : AppTest() {
    @Test
    fun everyDefinitionResolvesInTheStartedApp() {
        // GlobalContext.get throws unless Koin was started, so this line also checks that the
        // application started it.
        val koin = GlobalContext.get()
        // get with a KClass resolves by exactly that type, so each interface here must itself be
        // bound, not only its implementation.
        listOf(Tracker::class, Navigator::class, CashlessNavigator::class, Security::class, IEspanyolPreferences::class,
            EspanyolApi::class, FilesRepository::class, RemoteRepository::class, ClubViewModel::class, TeamsViewModel::class,
            FullWallpaperViewModel::class, CalendarRankingViewModel::class, MatchDetailViewModel::class, FeedViewModel::class,
            CalendarMatchesViewModel::class, CalendarFixtureViewModel::class, CalendarFixturePageViewModel::class,
            MatchDetailMinuteViewModel::class).forEach { assertNotNull(it.simpleName, koin.get<Any>(it)) }
    }
}
