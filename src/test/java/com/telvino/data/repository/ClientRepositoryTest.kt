/*
 * Drives the repository through GameFixture, whose send hands a command number and protobuf
 * message to the client API as the network would, then reads the repository, its stores and the
 * use cases. Most tests need no server; one starts TestGameServer and lets a discovering fixture
 * find it, connect, and connect again after the server drops it. A CoroutineScope on
 * Dispatchers.IO runs the collectors some tests need and is cancelled after each test. Values that
 * settle asynchronously are checked with eventually.
 */
package com.telvino.data.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.protobuf.Message
import com.lorrodor.client.generatedFiles.Tvout
import com.telvino.GameFixture
import com.telvino.TestGameServer
import com.telvino.data.SuspendWrapper
import com.telvino.eventually
import com.telvino.models.ViewTypeDomain
import com.telvino.models.additionalDevice.KTSmartDopDomain
import com.telvino.models.additionalDevice.MSDopDomain
import com.telvino.models.additionalDevice.SiriusDopDomain
import com.telvino.models.additionalDevice.SupernovaActionDomain
import com.telvino.models.additionalDevice.SupernovaDomain
import com.telvino.models.additionalDevice.SupernovaEventDomain
import com.telvino.models.game.GameStateDomain
import com.telvino.models.gameEvents.GameEventDomain
import com.telvino.models.gameEvents.LogEventDomain
import com.telvino.models.player.TeamDomain
import com.telvino.models.settings.LanguageDomain
import com.telvino.models.settings.ThemeDomain
import com.telvino.sharedResourcesCommercial.R
import com.telvino.sharedResourcesCommercial.kit.Achievement
import com.telvino.tools.text.Text
import com.telvino.usecase.AdditionalDeviceUseCase
import com.telvino.usecase.GameEventUseCase
import com.telvino.usecase.GetPlayerListUseCase
import com.telvino.usecase.TeamStatisticUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Each receive command, fed to TvoutClientApi as the network would, through ClientRepositoryImpl
 * as ClientRepositoryModule builds it, to what the use cases that the screens read give.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientRepositoryTest {

    /**
     * Each test gets a fresh fixture, since JUnit builds a new instance for every test method.
     */
    private val game = GameFixture(ApplicationProvider.getApplicationContext<Context>())
    private val repository = game.repository
    private val playerStore = game.playerStore
    private val teamStore = game.teamStore
    private val deviceStore = game.deviceStore
    private val players = GetPlayerListUseCase(playerStore)
    /**
     * Cancelled in stop after every test, which ends collectors that never complete on their own.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    @After
    fun stop() = scope.cancel()

    private fun send(command: Int, message: Message? = null) = game.send(command, message)

    /**
     * Reads the current player map directly, without waiting.
     */
    private fun player(id: Int) = playerStore.playerMap.value[id]

    private fun addPlayer(id: Int, team: Tvout.Team, name: String = "") = game.addPlayer(id, team, name)

    private fun gameInfo(scenario: String, icon: String, vararg teams: Tvout.Team) = game.gameInfo(scenario, icon, *teams)

    @Test
    fun theRosterFollowsAddTeamChangeRenameAndDelete() {
        // Player 1 has no name, so it gets a team-specific generated name and icon; player 2 keeps
        // the name it was given.
        addPlayer(1, Tvout.Team.RED)
        addPlayer(2, Tvout.Team.BLUE, "Bob")

        assertEquals(Text.Res(R.string.red_team_player_angry_bear), player(1)?.name)
        assertEquals(R.drawable.ic_red_team_angry_bear, player(1)?.iconRes)
        assertEquals(Text.Str("Bob"), player(2)?.name)

        // Command 7 changes team: player 1's generated name and icon follow the new team, while
        // player 2, who has its own name, keeps both Bob and its blue-team icon.
        send(7, Tvout.ChangePlayerTeam.newBuilder().setPlayerId(1).setTeam(Tvout.Team.YELLOW).build())
        send(7, Tvout.ChangePlayerTeam.newBuilder().setPlayerId(2).setTeam(Tvout.Team.GREEN).build())
        assertEquals(TeamDomain.YELLOW, player(1)?.team)
        assertEquals(Text.Res(R.string.yellow_team_player_alf), player(1)?.name)
        assertEquals(R.drawable.ic_yellow_team_alf, player(1)?.iconRes)
        assertEquals(Text.Str("Bob"), player(2)?.name)
        assertEquals(R.drawable.ic_blue_team_black_hole, player(2)?.iconRes)

        // Command 25 renames, and an empty name leaves Bob in place; command 8 sets the player
        // state.
        send(25, Tvout.ChangePlayerName.newBuilder().setPlayerId(1).setName("Alice").build())
        send(25, Tvout.ChangePlayerName.newBuilder().setPlayerId(2).setName("").build())
        send(8, Tvout.ChangePlayerState.newBuilder().setPlayerId(1).setState(Tvout.PlayerState.PLAYER_STATE_DISABLED).build())
        assertEquals(Text.Str("Alice"), player(1)?.name)
        assertEquals(Text.Str("Bob"), player(2)?.name)
        assertEquals("PLAYER_STATE_DISABLED", player(1)?.playerState?.name)

        // Command 6 removes player 2, leaving only player 1 in the use case's list.
        send(6, Tvout.DeletePlayer.newBuilder().setPlayerId(2).build())
        assertEquals(listOf(1), players.getPlayers().map { it.playerId })
    }

    @Test
    fun playerStatisticsShowRankedAndAResetZeroesThem() {
        addPlayer(1, Tvout.Team.RED)
        addPlayer(2, Tvout.Team.BLUE)
        // Command 9 carries statistics; players are listed by score, highest first, so 80 ranks
        // above 50.
        send(9, Tvout.PlayerStatistic.newBuilder().setPlayerId(1).setScore(50).setHits(4).setFragov(2)
            .setDeaths(1).setLives(10000).setKpd(1.231).addAchievements(Tvout.Achievement.SNIPER).build())
        send(9, Tvout.PlayerStatistic.newBuilder().setPlayerId(2).setScore(80).setLives(8000).build())
        eventually({ players.getPlayers().map { it.playerId to it.score } }, listOf(2 to 80, 1 to 50))
        // A later statistic for player 1 replaces the earlier one, and its score of 60 still ranks
        // below 80.
        send(9, Tvout.PlayerStatistic.newBuilder().setPlayerId(1).setScore(60).setHits(5).setLives(5000)
            .setKpd(1.231).addAchievements(Tvout.Achievement.SNIPER).build())

        eventually({ players.getPlayers().map { it.playerId to it.score } }, listOf(2 to 80, 1 to 60))
        val first = player(1)!!
        assertEquals(5, first.hits)
        // Lives of 5000, after a first statistic with 10000, are expected as 0.5.
        assertEquals(0.5f, first.lives)
        // A KPD of 1.231 is expected as exactly 1.24, rounded up to two places.
        assertEquals(1.24, first.kpd, 0.0)
        assertEquals(listOf(Achievement.Sniper), first.achievement)

        // Starts a collector for the clear signal before command 15 is sent; runBlocking returns
        // as soon as the launch is made, and the job is joined at the end.
        val cleared = runBlocking { scope.launch { repository.clearTeamStatistic.first() } }
        // Command 15 with no body zeroes score, hits, fragov and deaths, sets lives to 1 and
        // empties the achievements.
        send(15)

        eventually({ player(1)?.let { listOf(it.score, it.hits, it.fragov, it.deaths) } }, listOf(0, 0, 0, 0))
        assertEquals(1f, player(1)?.lives)
        assertEquals(emptyList<Achievement>(), player(1)?.achievement)
        runBlocking { cleared.join() }
    }

    @Test
    fun theTimersShowTheSecondsAsHHMMSS() {
        // 3725 seconds is 1 hour, 2 minutes and 5 seconds, so 01:02:05; the pre-game timer uses
        // the same format.
        send(3, Tvout.SetTimer.newBuilder().setCurrentSecond(3725).build())
        send(34, Tvout.SetPreGameTimer.newBuilder().setPreGameTimerSeconds(10).build())

        assertEquals("01:02:05", repository.gameTime.value)
        assertEquals("00:00:10", repository.preGameTimer.value)
        // 90000 seconds gives 25:00:00, so hours are not wrapped at 24.
        send(3, Tvout.SetTimer.newBuilder().setCurrentSecond(90000).build())
        assertEquals("25:00:00", repository.gameTime.value)
    }

    @Test
    fun gameEventsResolveTheirPlayerNamesAndTheLogClears() {
        val log = mutableListOf<GameEventDomain>()
        // Collects the game-event use case into log for the rest of the test; cancelling the scope
        // ends it.
        scope.launch { GameEventUseCase(repository)(log).collect {} }
        // A name that matches a string resource, as red_team_player_alien does, becomes resource
        // text; others, such as Bob, stay plain text.
        send(4, Tvout.GameEvent.newBuilder().setEvent(Tvout.LogEvent.KILL)
            .setPlayer1Name("red_team_player_alien").setPlayer1Team(Tvout.Team.RED)
            .setPlayer2Name("Bob").setPlayer2Team(Tvout.Team.BLUE).build())
        // A numeric name stays plain text, and SUPERMODE_ACTIVATE maps to SUPER_MODE_ACTIVATE.
        send(4, Tvout.GameEvent.newBuilder().setEvent(Tvout.LogEvent.SUPERMODE_ACTIVATE).setPlayer1Name("42").build())

        eventually({ log.size }, 2)
        assertEquals(LogEventDomain.KILL, log[0].logEvent)
        assertEquals(Text.Res(R.string.red_team_player_alien), log[0].player1Name)
        assertEquals(Text.Str("Bob"), log[0].player2Name)
        assertEquals(TeamDomain.BLUE, log[0].player2Team)
        assertEquals(LogEventDomain.SUPER_MODE_ACTIVATE, log[1].logEvent)
        assertEquals(Text.Str("42"), log[1].player1Name)
        // The first event is shown without a background and the second with one.
        assertEquals(listOf(false, true), log.map { it.withBackground })

        // A wrapped call that fails leaves the ones after it running.
        SuspendWrapper.wrap { throw IllegalStateException("lost") }
        // Waits up to 5 seconds for clearEvents, which command 26 with no body triggers.
        val cleared = scope.launch { repository.clearEvents.first() }
        send(26)
        runBlocking { withTimeout(5000) { cleared.join() } }
    }

    @Test
    fun theGameLogKeepsTheLatestTwentyEvents() {
        val log = mutableListOf<GameEventDomain>()
        scope.launch { GameEventUseCase(repository)(log).collect {} }
        // Sends p0 to p20, one event more than the log keeps.
        repeat(21) { send(4, Tvout.GameEvent.newBuilder().setPlayer1Name("p$it").build()) }

        // Waiting for the last name gives all 21 events time to pass through the use case.
        eventually({ log.lastOrNull()?.player1Name }, Text.Str("p20"), timeoutMs = 15_000)
        // The oldest event, p0, is dropped, so the log runs from p1 to p20.
        assertEquals(20, log.size)
        assertEquals(Text.Str("p1"), log.first().player1Name)
    }

    @Test
    fun gameInfoNamesTheScenarioKeepsOnlyListedTeamsAndANewScenarioDropsTheDevices() {
        addPlayer(1, Tvout.Team.RED)
        addPlayer(2, Tvout.Team.YELLOW)
        // A device added before the first game info is dropped once the scenario is set.
        send(27, Tvout.AddKTSmartDop.newBuilder().setDopId(1).setDeviceUUID(101).build())
        gameInfo("script_title_deathmatch", "ic_deathmatch_script", Tvout.Team.RED, Tvout.Team.BLUE, Tvout.Team.YELLOW)
        send(11, Tvout.TeamStatistic.newBuilder().setTeam(Tvout.Team.YELLOW).setScore(210).build())
        // Yellow is listed in this game info, so its team statistic of 210 is accepted.
        eventually({ teamStore.teamStatisticMap.value[TeamDomain.YELLOW]?.score }, 210)

        val info = repository.game.value.gameInfo
        assertEquals(Text.Res(R.string.script_title_deathmatch), info.scenarioNameResource)
        assertEquals(R.drawable.ic_deathmatch_script, info.scenarioIconResource)
        assertEquals(emptyList<Any>(), deviceStore.additionalDevices.value)

        // Re-sending the same scenario with yellow left out keeps the device, removes yellow
        // player 2 and drops yellow from the team statistics.
        send(27, Tvout.AddKTSmartDop.newBuilder().setDopId(1).setDeviceUUID(101).build())
        gameInfo("script_title_deathmatch", "ic_deathmatch_script", Tvout.Team.RED, Tvout.Team.BLUE)
        assertEquals(1, deviceStore.additionalDevices.value.size)
        assertEquals(listOf(1), players.getPlayers().map { it.playerId })
        assertEquals(setOf(TeamDomain.RED, TeamDomain.BLUE), teamStore.teamStatisticMap.value.keys)

        // A team back in the game starts from zero, not from its score before it left.
        gameInfo("Night game", "no_such_icon", Tvout.Team.RED, Tvout.Team.BLUE, Tvout.Team.YELLOW)
        // Team statistics update asynchronously, as the eventually above shows; the pause lets the
        // new game info settle before the map is read directly.
        Thread.sleep(1200)
        assertEquals(0, teamStore.teamStatisticMap.value[TeamDomain.YELLOW]?.score)
        assertEquals(Text.Str("Night game"), repository.game.value.gameInfo.scenarioNameResource)
        // An icon name with no matching drawable falls back to ic_empty, and the unmatched
        // scenario name is shown as given.
        assertEquals(R.drawable.ic_empty, repository.game.value.gameInfo.scenarioIconResource)
        // The scenario name changed, so the device added earlier is gone again.
        assertEquals(emptyList<Any>(), deviceStore.additionalDevices.value)
    }

    @Test
    fun teamStatisticsAndPlacesCarryScoreAndName() {
        // Empty scenario and icon names still set the team list to red and blue.
        gameInfo("", "", Tvout.Team.RED, Tvout.Team.BLUE)
        send(11, Tvout.TeamStatistic.newBuilder().setTeam(Tvout.Team.RED).setScore(470).setCountWinTeam(2).build())

        eventually({ runBlocking { TeamStatisticUseCase(teamStore)().first()[TeamDomain.RED]?.score } }, 470)
        // Blue is listed but has had no statistic, so it reads 0.
        assertEquals(0, teamStore.teamStatisticMap.value[TeamDomain.BLUE]?.score)

        // Command 23 places teams, and each place carries the team's current score and its
        // full-name resource.
        send(23, Tvout.TeamPlace.newBuilder().setPlace(1).setTeam(Tvout.Team.RED).build())
        send(23, Tvout.TeamPlace.newBuilder().setPlace(2).setTeam(Tvout.Team.BLUE).build())
        val places = repository.teamPlace.value
        assertEquals(470, places[1]?.score)
        assertEquals(Text.Res(R.string.red_team_full_name), places[1]?.teamName)
        assertEquals(TeamDomain.BLUE, places[2]?.team)
        assertEquals(0, places[2]?.score)
    }

    @Test
    fun additionalDevicesOfEachKindAreAddedUpdatedAndRemoved() {
        // One device of each kind, then 101 again.
        send(27, Tvout.AddKTSmartDop.newBuilder().setDopId(1).setKtsmartType(Tvout.KTSmartType.TUG_OF_WAR).setDeviceUUID(101).build())
        send(28, Tvout.AddSiriusDop.newBuilder().setDopId(2).setSiriusType(Tvout.SiriusType.SIRIUS_TYPE_BASE)
            .setBaseTeam(Tvout.Team.GREEN).setDeviceUUID(102).build())
        send(29, Tvout.AddMSDop.newBuilder().setDopId(3).setMsType(Tvout.MSType.MS_TYPE_BASE)
            .setBaseTeam(Tvout.Team.RED).setDeviceUUID(103).build())
        send(37, Tvout.AddSupernovaDevices.newBuilder().addDevices(Tvout.SupernovaDevice.newBuilder().setDeviceID(4)
            .setTeam(Tvout.Team.BLUE).setDeviceUUID(104).setGameMode(Tvout.SupernovaGameMode.SUPERNOVA_GAME_MODE_PAINTBALL)).build())
        send(38, Tvout.AddSupernovaDevice.newBuilder().setDevice(Tvout.SupernovaDevice.newBuilder().setDeviceID(5)
            .setTeam(Tvout.Team.YELLOW).setDeviceUUID(105)).build())
        // The repeated add of 101 does not create a second entry.
        send(27, Tvout.AddKTSmartDop.newBuilder().setDopId(1).setKtsmartType(Tvout.KTSmartType.TUG_OF_WAR).setDeviceUUID(101).build())

        val devices = runBlocking { AdditionalDeviceUseCase(deviceStore)().first() }
        // The use case lists them as 101, 103, 104, 102, 105, which is not the order they were
        // sent in.
        assertEquals(listOf(101, 103, 104, 102, 105), devices.map { it.deviceUUID })
        assertEquals("TUG_OF_WAR", (devices[0] as KTSmartDopDomain).ktsmartType.name)
        assertEquals("MS_TYPE_BASE", (devices[1] as MSDopDomain).msType.name)
        assertEquals(TeamDomain.GREEN, (devices[3] as SiriusDopDomain).team)

        // Command 41 sets the Supernova event, and command 40 its action and timer; an action for
        // 101, a KTSmart device, leaves it a KTSmart device.
        send(41, Tvout.SupernovaEventState.newBuilder().setDeviceUUID(104).setEvent(Tvout.SupernovaEvent.SUPERNOVA_EVENT_INSTALLED).build())
        send(40, Tvout.SupernovaActionState.newBuilder().setDeviceUUID(104).setTimerTime(45000)
            .setAction(Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATION).build())
        send(40, Tvout.SupernovaActionState.newBuilder().setDeviceUUID(101).setTimerTime(1)
            .setAction(Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATED).build())
        val supernova = deviceStore.additionalDevices.value.first { it.deviceUUID == 104 } as SupernovaDomain
        assertEquals(SupernovaEventDomain.SUPERNOVA_EVENT_INSTALLED, supernova.event)
        assertEquals(SupernovaActionDomain.SUPERNOVA_ACTION_ACTIVATION, supernova.action)
        assertEquals(45000L, supernova.timer)
        assertEquals("SUPERNOVA_GAME_MODE_PAINTBALL", supernova.gameMode.name)
        assertTrue(deviceStore.additionalDevices.value.first { it.deviceUUID == 101 } is KTSmartDopDomain)

        send(39, Tvout.RemoveDevice.newBuilder().setDeviceUUID(104).build())
        // Command 39 removes by UUID; the store itself then lists 101, 102, 103, 105.
        assertEquals(listOf(101, 102, 103, 105), deviceStore.additionalDevices.value.map { it.deviceUUID })
    }

    @Test
    fun settingsKeepTheThemeThatSetTvOutThemeChose() {
        // Command 35 sets the theme, and a later command 12 with language, version, timer flag and
        // page time does not reset it.
        send(35, Tvout.SetTvOutTheme.newBuilder().setTheme(Tvout.TVOutTheme.DARK).build())
        send(12, Tvout.Settings.newBuilder().setCurrentLanguage(Tvout.Language.GERMAN).setMajorVer(2).setMinorVer(4)
            .setReleaseVer(1).setShowTimer(false).setPageAutoChangeTime(5).build())

        val settings = repository.settings.value
        assertEquals(ThemeDomain.Dark, settings.theme)
        assertEquals(LanguageDomain.GERMAN, settings.currentLanguage)
        assertEquals(listOf(2, 4, 1, 5), listOf(settings.majorVer, settings.minorVer, settings.releaseVer, settings.pageAutoChangeTime))
        assertEquals(false, settings.showTimer)

        send(35, Tvout.SetTvOutTheme.newBuilder().setTheme(Tvout.TVOutTheme.Light).build())
        // Default settings map the unset language to SYSTEM, while the Light theme from command 35
        // stays.
        send(12, Tvout.Settings.getDefaultInstance())
        assertEquals(ThemeDomain.Light, repository.settings.value.theme)
        assertEquals(LanguageDomain.SYSTEM, repository.settings.value.currentLanguage)
    }

    @Test
    fun viewTypeAnimationGameStateAndTheLastStatisticSignalReachTheirFlows() {
        // Collects the first value of isShowLastStatistic, expecting true, before command 14 is
        // sent; the job is joined after the other checks.
        val shown = scope.launch { assertEquals(true, repository.isShowLastStatistic.first()) }
        send(14, Tvout.ShowLastStatistic.newBuilder().setShowing(true).build())
        send(13, Tvout.SetViewType.newBuilder().setViewType(Tvout.View.VIEW_TABLE).build())
        send(42, Tvout.AnimationState.newBuilder().setIsAnimate(true).build())
        // The protobuf STOPED maps to STOPPED.
        send(2, Tvout.SetGameState.newBuilder().setState(Tvout.GameState.STOPED).build())

        assertEquals(ViewTypeDomain.VIEW_TABLE, repository.viewType.value)
        assertEquals(true, repository.isShowAnimation.value)
        assertEquals(GameStateDomain.STOPPED, repository.game.value.gameState)
        runBlocking { shown.join() }

        // VIEW_UNSPECIFIED falls back to VIEW_TILE.
        send(13, Tvout.SetViewType.newBuilder().setViewType(Tvout.View.VIEW_UNSPECIFIED).build())
        assertEquals(ViewTypeDomain.VIEW_TILE, repository.viewType.value)
    }

    @Test
    fun theWifiIconFollowsTheRssiLevel() {
        addPlayer(1, Tvout.Team.RED)
        // Traced boundaries: -40 and -65 give high, -66 gives middle, -80 and -110 give low, and
        // -111 and a positive 5 give none.
        val icons = listOf(-40, -65, -66, -80, -110, -111, 5).map {
            send(36, Tvout.PlayerRssi.newBuilder().setPlayerId(1).setRssi(it).build())
            player(1)?.playerWifiRssiIconRes
        }

        assertEquals(
            listOf(R.drawable.ic_wifi_rssi_high, R.drawable.ic_wifi_rssi_high, R.drawable.ic_wifi_rssi_middle,
                R.drawable.ic_wifi_rssi_low, R.drawable.ic_wifi_rssi_low, R.drawable.ic_wifi_rssi_none,
                R.drawable.ic_wifi_rssi_none),
            icons
        )
    }

    @Test
    fun theAppFindsTheServerSaysHelloAndAfterADropConnectsAgain() {
        val server = TestGameServer().start()
        try {
            // This fixture finds and connects to TestGameServer on loopback by itself.
            val game = GameFixture(ApplicationProvider.getApplicationContext(), discover = true)
            eventually({ game.repository.onConnection.value }, true, timeoutMs = 15_000)
            eventually({ game.connection.serverConnected.get() }, true)
            // The first message the server decodes from the app is its Hello.
            assertTrue(server.received.poll(5, TimeUnit.SECONDS) is Tvout.Hello)

            server.dropConnections()
            // Once the server has closed the old connections, only a new connection of this
            // client carries its marked Hello to the server.
            val marked = Tvout.Hello.newBuilder().setSerialNumber(4242).build()
            // Sends the marked Hello every 200 ms for up to 15 seconds, until the server has
            // recorded it.
            val end = System.currentTimeMillis() + 15_000
            while (!server.received.contains(marked) && System.currentTimeMillis() < end) {
                game.api.client.sendCommand(26, marked)
                Thread.sleep(200)
            }
            assertTrue(server.received.contains(marked))
        } finally {
            // Frees ports 4000 and 4012 even when an assertion fails.
            server.stop()
        }
    }

    @Test
    fun dopStatusMessagesAreLogged() {
        // Commands 30 to 33 are checked only through the log entries they produce, read back from
        // Robolectric's ShadowLog.
        send(30, Tvout.SetDopStatistic.newBuilder().setDopId(3).setRedTeamScore(10).build())
        send(31, Tvout.SetDopState.newBuilder().setDopId(1).setCrashState(true).build())
        send(32, Tvout.SetDopCaptureTeam.newBuilder().setDopId(1).setCaptureTeam(Tvout.Team.BLUE).build())
        send(33, Tvout.SetDopWinnerTeam.newBuilder().setDopId(2).setWinnerTeam(Tvout.Team.GREEN).build())

        val logged = ShadowLog.getLogs().filter { it.tag.startsWith("ClientRepository") }.map { it.msg }
        assertEquals(4, logged.size)
        // Entries contain field names and values, as in red_team_score: 10.
        assertTrue(logged[0].contains("red_team_score: 10"))
        assertTrue(logged[3].contains("winner_team: GREEN"))
    }

    @Test
    fun anUnknownAchievementIsLeftOutAndTheStatisticShows() {
        addPlayer(1, Tvout.Team.RED)
        // addAchievementsValue(99) writes an achievement number the enum does not define, and
        // parsing the bytes again keeps it as an unrecognized value.
        val bytes = Tvout.PlayerStatistic.newBuilder().setPlayerId(1).setScore(30)
            .addAchievements(Tvout.Achievement.SNIPER).addAchievementsValue(99).build().toByteArray()
        send(9, Tvout.PlayerStatistic.parseFrom(bytes))

        eventually({ player(1)?.score }, 30)
        // The unknown value is left out, while SNIPER and the score come through.
        assertEquals(listOf(Achievement.Sniper), player(1)?.achievement)
    }
}
