/*
 * Test fixture that wires the app's client data side from the real module functions, with no Hilt
 * and no socket. A TvoutClientApi over a ProtoClient that is never connected feeds a repository
 * built from the stores StoreModule provides. Tests push commands with send, which calls
 * dispatchMessage directly, as if they had come off the network. They read the effects through the
 * stores, the repository or a GameViewModel built by its generated factory. eventually polls a
 * condition while advancing Robolectric's main looper, so that work posted there can run.
 */
package com.telvino

import android.content.Context
import android.os.Looper
import clients.ProtoClient
import com.google.protobuf.Message
import com.lorrodor.client.ConnectionServerService
import com.lorrodor.client.ServerLogger
import com.lorrodor.client.generatedFiles.Tvout
import com.lorrodor.client.generatedFiles.TvoutClientApi
import com.telvino.data.di.ClientRepositoryModule
import com.telvino.data.di.StoreModule
import com.telvino.game.ui.GameViewModel_Factory
import com.telvino.usecase.AdditionalDeviceUseCase
import com.telvino.usecase.CleanEventsUseCase
import com.telvino.usecase.ClearTeamStatisticUseCase
import com.telvino.usecase.GameEventUseCase
import com.telvino.usecase.GameInfoUseCase
import com.telvino.usecase.GetGameTimerUseCase
import com.telvino.usecase.GetPlayerListUseCase
import com.telvino.usecase.GetPreGameTimerUseCase
import com.telvino.usecase.GetSettingsUseCase
import com.telvino.usecase.GetViewTypeUseCase
import com.telvino.usecase.IsShowAnimationUseCase
import com.telvino.usecase.ShowLastStatisticUseCase
import com.telvino.usecase.TeamStatisticUseCase
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import utils.FastServerLogger

/**
 * The app's data side as ClientRepositoryModule and StoreModule build it, with commands fed to
 * TvoutClientApi as the network would hand them on.
 */
class GameFixture(context: Context, discover: Boolean = false) {
    val api = TvoutClientApi(ProtoClient(FastServerLogger(Files.createTempDirectory("log").toString(), ServerLogger()), false))
    val playerStore = StoreModule.providePlayerStore(StoreModule.providePlayerResourceRepository())
    val teamStore = StoreModule.provideTeamStatisticStore()
    val deviceStore = StoreModule.provideAdditionalDeviceStore()
    /**
     * Without discover, it counts as connected already, so no discovery starts.
     */
    val connection = ConnectionServerService(api).apply { serverConnected.set(!discover) }
    /**
     * The repository shares the fixture's api and stores, so a test can send commands through one
     * and read the results from another.
     */
    val repository = ClientRepositoryModule.provideClientRepository(
        connection, api, playerStore, deviceStore, teamStore, context
    )

    /**
     * With the default null, this sends a bodiless command. Dispatch runs on the test thread, and
     * the listener finishes before send returns, as TvoutClientApiTest relies on.
     */
    fun send(command: Int, message: Message? = null) = api.dispatchMessage(command, message)

    /**
     * Sends command 5 with an AddPlayer message built from the id, team and name.
     */
    fun addPlayer(id: Int, team: Tvout.Team, name: String = "") =
        send(5, Tvout.AddPlayer.newBuilder().setPlayerId(id).setTeam(team).setName(name).build())

    fun gameInfo(scenario: String, icon: String, vararg teams: Tvout.Team) =
        send(10, Tvout.GameInfo.newBuilder().setScenarioNameResource(scenario).setScenarioIconResource(icon)
            .addAllTeams(teams.toList()).build())

    /**
     * Calls the factory's newInstance with use cases built over the fixture's repository and
     * stores, in the order the factory takes them.
     */
    fun gameViewModel() = GameViewModel_Factory.newInstance(
        IsShowAnimationUseCase(repository), GameInfoUseCase(repository), GetPlayerListUseCase(playerStore),
        GameEventUseCase(repository), TeamStatisticUseCase(teamStore), GetViewTypeUseCase(repository),
        GetGameTimerUseCase(repository), CleanEventsUseCase(repository), GetPreGameTimerUseCase(repository),
        AdditionalDeviceUseCase(deviceStore), GetSettingsUseCase(repository), ClearTeamStatisticUseCase(repository),
        ShowLastStatisticUseCase(repository)
    )
}

/**
 * Lets time pass for the stores' loops and the main looper until read gives expected.
 */
fun <T> eventually(read: () -> T, expected: T, timeoutMs: Long = 5000) {
    // The condition is checked before each wait, so one that is already true returns at once. Each
    // round sleeps 20 ms of real time for background threads and moves the main looper's clock 20
    // ms, running whatever falls due. After the timeout, the final assertEquals reports the last
    // value read.
    val end = System.currentTimeMillis() + timeoutMs
    while (read() != expected && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }
    assertEquals(expected, read())
}
