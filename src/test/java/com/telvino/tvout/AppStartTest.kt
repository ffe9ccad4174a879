/*
 * Starts the real MainActivity under Hilt on a TV-sized landscape screen. The first test checks
 * that the Hilt singleton and activity components exist and waits for the splash text. It then
 * gets each view model from the activity's provider, building GameStatisticViewModel from JSON
 * navigation arguments. The second test installs its own default uncaught-exception handler, lets
 * the app wrap it, crashes a thread, and reads the crash log file the app writes. It then makes
 * that log unwritable and checks that the crash still reaches the earlier handler.
 */
package com.telvino.tvout

import android.os.Environment
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.test.core.app.ApplicationProvider
import com.telvino.game.ui.GameViewModel
import com.telvino.gameStatistic.ui.GameStatisticViewModel
import com.telvino.models.GameData
import com.telvino.splashscreen.SplashScreenViewModel
import com.telvino.tools.navigation.json
import com.telvino.tvout.activity.MainActivity
import com.telvino.tvout.activity.MainViewModel
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.io.File
import java.io.IOException
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class AppStartTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun appAndActivityAreInjectedTheViewModelsComeFromHiltAndTheSplashShows() {
        val app = ApplicationProvider.getApplicationContext<App>()
        assertTrue(app.generatedComponent() is App_HiltComponents.SingletonC)

        // The splash text appears only after composition, so the test polls for up to 10 seconds
        // instead of asserting at once.
        compose.waitUntil(10_000) {
            compose.onAllNodesWithText("Connecting to the game server").fetchSemanticsNodes().isNotEmpty()
        }

        compose.activityRule.scenario.onActivity { activity ->
            assertTrue((activity as GeneratedComponentManagerHolder).generatedComponent() is App_HiltComponents.ActivityC)
            val provider = ViewModelProvider(activity)
            assertNotNull(provider[MainViewModel::class.java])
            assertNotNull(provider[SplashScreenViewModel::class.java])
            assertNotNull(provider[GameViewModel::class.java])
            val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
            // The view model decodes GameData from this bundle entry, so the 5000 timer encoded
            // here must come back as gameData.timer.
            extras[DEFAULT_ARGS_KEY] = bundleOf("game_statistic_args" to json.encodeToString(GameData(emptyList(), 5000L)))
            val statistic = ViewModelProvider(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[GameStatisticViewModel::class.java]
            assertEquals(5000L, statistic.gameData.timer)
        }
    }

    @Test
    fun anUncaughtExceptionIsLoggedToAFileAndThePreviousHandlerStillRuns() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val previous = mutableListOf<Throwable>()
        // The handler is set before onCreate runs again, so the app's handler is installed on top
        // of it and can hand crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> previous += e }
        app.onCreate()

        // join returns only after the thread has died and its uncaught-exception handler has
        // finished, so the log and list can be checked right away.
        val crash = { Thread { throw IllegalStateException("boom", IOException("disk")) }.apply { start() }.join() }
        crash()

        val dir = File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS + File.separator + "Logs"), "UncaughtExceptions")
        // single() needs exactly one log file after one crash.
        val log = dir.listFiles().orEmpty().single().readText()
        assertTrue(log, log.contains("applicationId = com.telvino.tvout"))
        assertTrue(log, log.contains("versionName = 1.3.17.138ac5d"))
        assertTrue(log, log.contains("java.lang.IllegalStateException: boom"))
        assertTrue(log, log.contains("Caused by: java.io.IOException: disk"))
        // The stack trace must name the lambda's class in this test, so the whole trace is
        // written.
        assertTrue(log, log.contains("AppStartTest"))
        // Without MULTILINE, ^ matches only at the start of the text, so the log must begin with
        // an HH:MM:SS time.
        assertTrue(Regex("^\\d\\d:\\d\\d:\\d\\d").containsMatchIn(log))
        assertEquals("boom", previous.single().message)

        // A log that cannot be written still hands the crash on.
        dir.deleteRecursively()
        // An empty file now stands where the directory was, so a new log file cannot be created
        // inside it.
        dir.writeText("")
        crash()
        // The second crash still reaches the earlier handler even though the log failed.
        assertEquals(2, previous.size)
    }
}
