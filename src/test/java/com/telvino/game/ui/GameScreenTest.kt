/*
 * Renders GameScreen in MainActivity on a 960 by 540 dp landscape screen and feeds it through
 * GameFixture, then checks what the composed tree shows or what GameViewModel holds.
 * twoTeamsPlaying builds a two-team game and waits until both stores hold the sent statistics
 * before anything is shown. show, waitFor and top then set the content, wait for text and compare
 * positions on screen.
 */
package com.telvino.game.ui

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.lorrodor.client.generatedFiles.Tvout
import com.telvino.GameFixture
import com.telvino.eventually
import com.telvino.models.player.TeamDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.tvout.activity.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The game screen over GameViewModel and the real use cases, fed through TvoutClientApi.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
class GameScreenTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val game = GameFixture(ApplicationProvider.getApplicationContext())

    private fun twoTeamsPlaying() {
        game.gameInfo("script_title_deathmatch", "ic_deathmatch_script", Tvout.Team.RED, Tvout.Team.BLUE)
        game.addPlayer(1, Tvout.Team.RED)
        // Robin is sent no statistic, so the table ranks Robin last.
        game.addPlayer(2, Tvout.Team.RED, "Robin")
        game.addPlayer(3, Tvout.Team.BLUE, "Bob")
        game.send(9, Tvout.PlayerStatistic.newBuilder().setPlayerId(1).setScore(320).setHits(12).setLives(10000).build())
        game.send(9, Tvout.PlayerStatistic.newBuilder().setPlayerId(3).setScore(280).setHits(7).setLives(10000).build())
        game.send(11, Tvout.TeamStatistic.newBuilder().setTeam(Tvout.Team.RED).setScore(470).build())
        game.send(11, Tvout.TeamStatistic.newBuilder().setTeam(Tvout.Team.BLUE).setScore(370).build())
        // Waits for the last statistic in each store before the screen is built.
        eventually({ game.teamStore.teamStatisticMap.value[TeamDomain.BLUE]?.score }, 370)
        eventually({ game.playerStore.playerMap.value[3]?.score }, 280)
    }

    /**
     * setContent has to run on the UI thread of the rule's activity.
     */
    private fun show(model: GameViewModel) = compose.runOnUiThread {
        compose.activity.setContent { TVOutComposeTheme { GameScreen(onNextScreen = {}, model = model) } }
    }

    /**
     * Waits up to 5 seconds for any node with the text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(5000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Top edge of the single node with the text, used to compare order on screen.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Test
    fun theTileViewShowsEachTeamsPlayersAndScores() {
        twoTeamsPlaying()
        show(game.gameViewModel())

        // Player 1 has no name and shows the generated name Angry Bear.
        waitFor("Angry Bear")
        listOf("Deathmatch", "Red team", "470", "Blue team", "370", "Robin", "Bob", "ID 1", "320", "280", "12")
            .forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun theGameLogAndTheDeviceCardsShowOnTheTiles() {
        twoTeamsPlaying()
        show(game.gameViewModel())
        game.send(4, Tvout.GameEvent.newBuilder().setEvent(Tvout.LogEvent.KILL).setPlayer1Name("red_team_player_alien")
            .setPlayer1Team(Tvout.Team.RED).setPlayer2Name("Rex").setPlayer2Team(Tvout.Team.BLUE).build())
        game.send(38, Tvout.AddSupernovaDevice.newBuilder().setDevice(Tvout.SupernovaDevice.newBuilder().setDeviceID(7)
            .setTeam(Tvout.Team.BLUE).setDeviceUUID(107)).build())
        game.send(41, Tvout.SupernovaEventState.newBuilder().setDeviceUUID(107).setEvent(Tvout.SupernovaEvent.SUPERNOVA_EVENT_INSTALLED).build())
        game.send(40, Tvout.SupernovaActionState.newBuilder().setDeviceUUID(107).setTimerTime(75000)
            .setAction(Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATION).build())

        // 75000 ms is shown as 01:15 and 90000 ms as 01:30; the bomb label appears while the
        // action is ACTIVATION.
        waitFor("Rex")
        waitFor("Alien")
        waitFor("01:15")
        compose.onNodeWithText("Bomb Activation").assertExists()
        game.send(40, Tvout.SupernovaActionState.newBuilder().setDeviceUUID(107).setTimerTime(90000)
            .setAction(Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATED).build())
        waitFor("01:30")
        game.send(40, Tvout.SupernovaActionState.newBuilder().setDeviceUUID(107).setTimerTime(75000)
            .setAction(Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATION).build())
        waitFor("Bomb Activation")

        game.send(39, Tvout.RemoveDevice.newBuilder().setDeviceUUID(107).build())
        // Removing the device takes its card and its label away.
        compose.waitUntil(5000) { compose.onAllNodesWithText("Bomb Activation").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theTableRanksThePlayersAndAViewTypeChangeSwitchesScreens() {
        twoTeamsPlaying()
        show(game.gameViewModel())
        waitFor("Game log")

        game.send(13, Tvout.SetViewType.newBuilder().setViewType(Tvout.View.VIEW_TABLE).build())
        // Damage taken appears only in the table and Game log only on the tiles.
        waitFor("Damage taken")
        compose.onNodeWithText("Game log").assertDoesNotExist()
        // Rows follow score: Angry Bear with 320, Bob with 280, then Robin with none.
        assertTrue(top("Angry Bear") < top("Bob"))
        assertTrue(top("Bob") < top("Robin"))

        game.send(13, Tvout.SetViewType.newBuilder().setViewType(Tvout.View.VIEW_TILE).build())
        waitFor("Game log")
        compose.onNodeWithText("Damage taken").assertDoesNotExist()
    }

    @Test
    fun thePreGameTimerShowsOverTheGameAndHidesAtZero() {
        twoTeamsPlaying()
        show(game.gameViewModel())
        // 75 seconds reads as 00:01:15.
        game.send(34, Tvout.SetPreGameTimer.newBuilder().setPreGameTimerSeconds(75).build())

        waitFor("00:01:15")
        compose.onNodeWithText("The game starts in").assertExists()

        // At 0 the pre-game overlay goes away.
        game.send(34, Tvout.SetPreGameTimer.newBuilder().setPreGameTimerSeconds(0).build())
        compose.waitUntil(5000) { compose.onAllNodesWithText("The game starts in").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun aStartedGameClearsTheLogAndClearGameEventsEmptiesIt() {
        val model = game.gameViewModel()
        // Reads the log size straight from the view model's state.
        val log = { model.gameEvents.value.gameEvents.size }
        game.send(4, Tvout.GameEvent.newBuilder().setEvent(Tvout.LogEvent.HIT).build())
        eventually(log, 1)

        // Pausing keeps the log, and starting the game empties it.
        game.send(2, Tvout.SetGameState.newBuilder().setState(Tvout.GameState.PAUSED).build())
        eventually({ model.game.value.gameState.name }, "PAUSED")
        assertEquals(1, log())
        game.send(2, Tvout.SetGameState.newBuilder().setState(Tvout.GameState.STARTED).build())
        eventually(log, 0)

        game.send(4, Tvout.GameEvent.newBuilder().setEvent(Tvout.LogEvent.KILL).build())
        eventually(log, 1)
        // Command 26 with no body empties the log as well.
        game.send(26)
        eventually(log, 0)
    }

    @Test
    fun tilePagesTurnAtThePageTimeWhenATeamHasMoreThanAPage() {
        game.gameInfo("", "", Tvout.Team.RED, Tvout.Team.BLUE)
        (1..4).forEach { game.addPlayer(it, Tvout.Team.RED) }
        game.addPlayer(5, Tvout.Team.BLUE)
        game.send(12, Tvout.Settings.newBuilder().setPageAutoChangeTime(2).build())
        val model = game.gameViewModel()
        val redPage = { model.teamsTile.value[TeamDomain.RED]?.map { it.playerId } }

        // Four red players on pages of three give 1, 2, 3 first and 4 on the second page.
        eventually(redPage, listOf(1, 2, 3))
        assertEquals(true, model.isNextPageEnable.value)
        // A page time of 2 seconds becomes 2000 ms.
        assertEquals(2000L, model.timerValue.value)

        // Advancing the main looper by 2000 ms turns red to its second page; blue, with one
        // player, stays on its only page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(listOf(4), redPage())
        assertEquals(listOf(5), model.teamsTile.value[TeamDomain.BLUE]?.map { it.playerId })

        // Cancelling the page iteration returns to the first page.
        model.cancelIteration()
        assertEquals(listOf(1, 2, 3), redPage())
    }

    @Test
    fun showLastStatisticEmitsTheStatisticEventWithThePlayersAndPageTime() {
        twoTeamsPlaying()
        game.send(12, Tvout.Settings.newBuilder().setPageAutoChangeTime(7).build())
        val model = game.gameViewModel()
        // Page time 7 becomes 7000 ms, and the statistic event carries the same timer.
        eventually({ model.timerValue.value }, 7000L)

        game.send(14, Tvout.ShowLastStatistic.newBuilder().setShowing(true).build())

        eventually({ (model.event.value as? StatisticScreen)?.gameData?.timer }, 7000L)
        val statistic = model.event.value as StatisticScreen
        // Players are ranked by score: 1 with 320, 3 with 280, then 2 with no statistic.
        assertEquals(listOf(1, 3, 2), statistic.gameData.playerList.map { it.playerId })
    }
}
