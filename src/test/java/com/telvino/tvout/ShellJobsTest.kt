/*
 * Runs the whole app against TestGameServer on a TV-sized screen. Before each test the leanback
 * feature is set, the server is started, Compose's clock is frozen and MainActivity is launched.
 * Setup then waits until "Game log" shows. The until helper drives the main looper and the Compose
 * clock by hand while the app's background threads run. Tests push numbered commands through
 * server.send and poll the screen's text, its top-left pixel or the stored language until the
 * expected result appears.
 */
package com.telvino.tvout

import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lorrodor.client.generatedFiles.Tvout
import com.telvino.TestGameServer
import com.telvino.theme.fontsize.AndroidTvXhdpiFontSize
import com.telvino.theme.space
import com.telvino.theme.space.AndroidTvXhdpiSpace
import com.telvino.theme.textSize
import com.telvino.tools.util.LocaleHelper
import com.telvino.tvout.activity.MainActivity
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The whole app on a TV, against a game server on this machine: it finds the server, connects and
 * follows the server's commands on screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellJobsTest {

    /**
     * An empty rule is used because the activity is launched by hand through ActivityScenario in
     * connect.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val server = TestGameServer()
    private lateinit var activity: ActivityScenario<MainActivity>

    @Before
    fun connect() {
        // The feature is set before launch, so the app sees a TV from its first frame.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        server.start()
        // With autoAdvance off, Compose time moves only inside until, in 16 ms frames.
        compose.mainClock.autoAdvance = false
        activity = ActivityScenario.launch(MainActivity::class.java)
        // Discovery and connecting can take a while, so setup waits up to 30 seconds for the game
        // screen.
        waitFor("Game log", 30_000)
    }

    @After
    fun stop() {
        // The activity is closed before the server stops.
        activity.close()
        server.stop()
    }

    /**
     * Lets the main looper's and Compose's clocks run, as on a device, until the condition holds.
     */
    private fun until(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline uses wall-clock time. Each pass sleeps 10 ms so network threads can run,
        // then runs 16 ms of main-looper tasks and one 16 ms Compose frame. On timeout, check
        // throws IllegalStateException("Timed out").
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "Timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            compose.mainClock.advanceTimeBy(16)
        }
    }

    /**
     * By default the node's text must match exactly; substring = true accepts a part of it.
     */
    private fun shows(text: String, substring: Boolean = false) =
        compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String, timeoutMs: Long = 10_000) = until(timeoutMs) { shows(text) }

    /**
     * Draws the decor view into a bitmap on the main thread and returns the pixel at (4, 4), near
     * the top-left corner.
     */
    private fun corner(): Int {
        var pixel = 0
        activity.onActivity {
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            pixel = bitmap.getPixel(4, 4)
        }
        return pixel
    }

    /**
     * Command 12 carries Settings with firmware 2.4.<release>; release defaults to 0.
     */
    private fun settings(language: Tvout.Language, release: Int = 0) = server.send(
        12, Tvout.Settings.newBuilder().setCurrentLanguage(language).setMajorVer(2).setMinorVer(4).setReleaseVer(release).build()
    )

    @Test
    fun connectingSaysHelloShowsTheConnectedToastAndOpensTheGameScreenInTvMetrics() {
        // poll returns null after 5 seconds, which fails the check, so the app must have sent
        // Hello by then.
        assertTrue(server.received.poll(5, TimeUnit.SECONDS) is Tvout.Hello)
        assertEquals("Connected to the game server", ShadowToast.getTextOfLatestToast())
        // The global space and textSize values must be the TV xhdpi variants.
        assertTrue(space is AndroidTvXhdpiSpace)
        assertTrue(textSize is AndroidTvXhdpiFontSize)
    }

    @Test
    fun theThemeCommandSwitchesTheScreenToDarkAndBack() {
        // The light-theme corner pixel is recorded first so the test can later check the return to
        // it.
        val light = corner()

        // Command 35 sets the theme; the test polls until the corner pixel is exactly the dark
        // value.
        server.send(35, Tvout.SetTvOutTheme.newBuilder().setTheme(Tvout.TVOutTheme.DARK).build())
        until { corner() == 0xFF101828.toInt() }

        server.send(35, Tvout.SetTvOutTheme.newBuilder().setTheme(Tvout.TVOutTheme.Light).build())
        until { corner() == light }
        assertEquals(0xFFECEFF1.toInt(), light)
    }

    @Test
    fun aSettingsLanguageIsStoredAndTheActivityRecreatedInIt() {
        settings(Tvout.Language.GERMAN)
        // The activity is recreated in the new language, so each poll reads the locale from the
        // current instance.
        until {
            var language = ""
            activity.onActivity { language = it.resources.configuration.locales[0].language }
            language == "de"
        }
        assertEquals("de", LocaleHelper.getLanguage(app))

        // With an unspecified language, the stored language becomes the device's system language.
        settings(Tvout.Language.LANGUAGE_UNSPECIFIED)
        val device = Resources.getSystem().configuration.locales[0].language
        until { LocaleHelper.getLanguage(app) == device }
    }

    @Test
    fun theVersionLineShowsTheFirmwareOnlyWithARelease() {
        // With release 1 the line ends in the firmware version 2.4.1.
        settings(Tvout.Language.ENGLISH, release = 1)
        waitFor("Version 1.3.17 2.4.1")

        settings(Tvout.Language.ENGLISH, release = 0)
        // With release 0 the firmware part is dropped, leaving only a trailing space, and no text
        // may still contain "2.4.1".
        waitFor("Version 1.3.17 ")
        until { !shows("2.4.1", substring = true) }
    }

    @Test
    fun showLastStatisticOpensTheFinalStatisticAndFalseGoesBack() {
        // Builds a game over several commands: 10 GameInfo with two teams, 5 AddPlayer per player,
        // and 11 TeamStatistic with a score. Waiting for 470 makes sure the score is shown before
        // the places (23) arrive. The second name holds '/', '%' and '?' and must appear unchanged
        // later.
        server.send(10, Tvout.GameInfo.newBuilder().addTeams(Tvout.Team.RED).addTeams(Tvout.Team.BLUE).build())
        server.send(5, Tvout.AddPlayer.newBuilder().setPlayerId(1).setTeam(Tvout.Team.RED).setName("Robin").build())
        server.send(5, Tvout.AddPlayer.newBuilder().setPlayerId(2).setTeam(Tvout.Team.BLUE).setName("Bob/2 50%?").build())
        server.send(11, Tvout.TeamStatistic.newBuilder().setTeam(Tvout.Team.RED).setScore(470).build())
        waitFor("470")
        server.send(23, Tvout.TeamPlace.newBuilder().setPlace(1).setTeam(Tvout.Team.RED).build())
        server.send(23, Tvout.TeamPlace.newBuilder().setPlace(2).setTeam(Tvout.Team.BLUE).build())

        // With animation on (42), ShowLastStatistic (14) first shows the victory banner (exact
        // text, three spaces) and then the statistic with "kpd", allowed up to 20 seconds.
        server.send(42, Tvout.AnimationState.newBuilder().setIsAnimate(true).build())
        server.send(14, Tvout.ShowLastStatistic.newBuilder().setShowing(true).build())
        waitFor("VICTORY   RED TEAM")
        waitFor("kpd", 20_000)
        until { shows("Bob/2 50%?", substring = true) }

        // Sending false goes back to the game screen.
        server.send(14, Tvout.ShowLastStatistic.newBuilder().setShowing(false).build())
        waitFor("Game log")

        // With animation off, the same command goes straight to the statistic with team names, and
        // no VICTORY text may appear.
        server.send(42, Tvout.AnimationState.newBuilder().setIsAnimate(false).build())
        server.send(14, Tvout.ShowLastStatistic.newBuilder().setShowing(true).build())
        waitFor("kpd")
        waitFor("Red team")
        waitFor("Blue team")
        until { !shows("VICTORY", substring = true) }
    }
}
