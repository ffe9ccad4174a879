package com.telvino.data.repository

import android.content.Context
import android.util.Log

import com.telvino.data.SuspendWrapper
import com.telvino.data.formatSecondsToHHMMSS
import com.telvino.data.getTextByResourceName
import com.telvino.data.mapper.toDomain
import com.telvino.data.store.additionalDevice.AdditionalDeviceStore
import com.telvino.data.store.player.PlayerStore
import com.telvino.data.store.teamStatistic.TeamStatisticStore
import com.telvino.models.ViewTypeDomain
import com.telvino.models.game.Game
import com.telvino.models.gameEvents.GameEventDomain
import com.telvino.models.settings.SettingsDomain
import com.telvino.models.team.TeamPlaceDomain
import com.lorrodor.client.ConnectionServerService
import com.lorrodor.client.generatedFiles.Tvout
import com.lorrodor.client.generatedFiles.TvoutClientApi
import com.lorrodor.client.generatedFiles.TvoutClientApi.*

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The repository writes into flows and stores passed in through the constructor, so any holder of
 * the same instances observes the updates made here.
 */
class ClientRepositoryImpl @Inject constructor(
    private val connection: ConnectionServerService,
    private val clientApi: TvoutClientApi,
    override val game: MutableStateFlow<Game>,
    override val gameEvent: MutableSharedFlow<GameEventDomain>,
    override val settings: MutableStateFlow<SettingsDomain>,
    override val playerStore: PlayerStore,
    override val onConnection: MutableStateFlow<Boolean>,
    override val viewType: MutableStateFlow<ViewTypeDomain>,
    override val gameTime: MutableStateFlow<String>,
    override val teamPlace: MutableStateFlow<Map<Int, TeamPlaceDomain>>,
    override val clearEvents: MutableSharedFlow<Unit>,
    override val preGameTimer: MutableStateFlow<String>,
    override val additionalDeviceStore: AdditionalDeviceStore,
    override val isShowLastStatistic: MutableSharedFlow<Boolean>,
    override val pingConnected: MutableStateFlow<ConnectionStatus?>,
    override val context: Context,
    override val clearTeamStatistic: MutableSharedFlow<Unit>,
    override val teamStatisticStore: TeamStatisticStore,
    override val isShowAnimation: MutableStateFlow<Boolean>
) : ClientRepository,
    OnSetGameStateListener,
    OnSetTimerListener,
    OnGameEventListener,
    OnAddPlayerListener,
    OnDeletePlayerListener,
    OnChangePlayerTeamListener,
    OnChangePlayerStateListener,
    OnPlayerStatisticListener,
    OnGameInfoListener,
    OnTeamStatisticListener,
    OnSettingsListener,
    OnSetViewTypeListener,
    OnResetStatisticsListener,
    OnTeamPlaceListener,
    OnChangePlayerNameListener,
    OnClearGameEventsListener,
    OnAddKTSmartDopListener,
    OnAddSiriusDopListener,
    OnAddMSDopListener,
    OnAddSupernovaDeviceListener,
    OnAddSupernovaDevicesListener,
    OnRemoveDeviceListener,
    OnSupernovaEventStateListener,
    OnSupernovaActionStateListener,
    OnSetDopStatisticListener,
    OnSetDopStateListener,
    OnSetDopCaptureTeamListener,
    OnSetDopWinnerTeamListener,
    OnConnectedListener,
    OnErrorListener,
    OnDisconnectedListener,
    OnSetTvOutThemeListener,
    OnSetPreGameTimerListener,
    OnPingListener,
    OnShowLastStatisticListener,
    OnPlayerRssiListener,
    OnAnimationStateListener {

    // Every listener is registered before connection.connect() is called, so messages arriving
    // right after connecting reach a handler.
    init {
        clientApi.setOnSetGameStateListener(this)
        clientApi.setOnSetTimerListener(this)
        clientApi.setOnGameEventListener(this)
        clientApi.setOnAddPlayerListener(this)
        clientApi.setOnDeletePlayerListener(this)
        clientApi.setOnChangePlayerTeamListener(this)
        clientApi.setOnChangePlayerStateListener(this)
        clientApi.setOnPlayerStatisticListener(this)
        clientApi.setOnGameInfoListener(this)
        clientApi.setOnTeamStatisticListener(this)
        clientApi.setOnSettingsListener(this)
        clientApi.setOnSetViewTypeListener(this)
        clientApi.setOnResetStatisticsListener(this)
        clientApi.setOnTeamPlaceListener(this)
        clientApi.setOnChangePlayerNameListener(this)
        clientApi.setOnClearGameEventsListener(this)
        clientApi.setOnAddKTSmartDopListener(this)
        clientApi.setOnAddSiriusDopListener(this)
        clientApi.setOnAddMSDopListener(this)
        clientApi.setOnSetDopStatisticListener(this)
        clientApi.setOnAddSupernovaDeviceListener(this)
        clientApi.setOnAddSupernovaDevicesListener(this)
        clientApi.setOnSupernovaActionStateListener(this)
        clientApi.setOnSupernovaEventStateListener(this)
        clientApi.setOnRemoveDeviceListener(this)
        clientApi.setOnSetDopStateListener(this)
        clientApi.setOnSetDopCaptureTeamListener(this)
        clientApi.setOnSetDopWinnerTeamListener(this)
        clientApi.setOnConnectedListener(this)
        clientApi.setOnErrorListener(this)
        clientApi.setOnDisconnectedListener(this)
        clientApi.setOnSetTvOutThemeListener(this)
        clientApi.setOnSetPreGameTimerListener(this)
        clientApi.setOnShowLastStatisticListener(this)
        clientApi.setOnPingListener(this)
        clientApi.setOnPlayerRssiListener(this)
        clientApi.setOnAnimationStateListener(this)

        // This must run before connect(). If onConnected fired first, it would read the lateinit
        // pingDataSource before assignment and throw UninitializedPropertyAccessException.
        initPingDataSource()
        connection.connect()
    }

    // It has no initializer, so declaring it below the init block does not overwrite the value
    // that init assigns. It is read only in onConnected and onPingReceived.
    private lateinit var pingDataSource: PingDataSourceImpl

    // The ping source reports its status only through onConnectionStatus, which writes
    // pingConnected. Its callback sends the ping request over clientApi.
    private fun initPingDataSource() {
        pingDataSource = PingDataSourceImpl(
            onConnectionStatus = { pingConnected.value = it },
            onSendPing = {
                clientApi.sendPing()
            }
        )
    }

    override fun onSetGameStateReceived(message: Tvout.SetGameState) {
        // copy keeps every other Game field, such as gameInfo, and replaces only the state.
        game.value =
            game.value.copy(gameState = message.state.toDomain())
    }

    override fun onSetTimerReceived(message: Tvout.SetTimer) {
        // The flow holds display text formatted from the second count, not the raw number.
        gameTime.value = formatSecondsToHHMMSS(message.currentSecond)
    }

    override fun onGameEventReceived(message: Tvout.GameEvent) {
        // emit suspends, so it runs inside the wrapper. The mapper needs context, unlike most
        // mappers here.
        SuspendWrapper.wrap {
            gameEvent.emit(message.toDomain(context))
        }
    }

    override fun onAddPlayerReceived(message: Tvout.AddPlayer) {
        // Player messages are forwarded to playerStore by player id, and the store owns the player
        // map.
        playerStore.addPlayer(message.toDomain())
    }

    override fun onDeletePlayerReceived(message: Tvout.DeletePlayer) {
        playerStore.deletePlayer(message.playerId)
    }

    override fun onChangePlayerTeamReceived(message: Tvout.ChangePlayerTeam) {
        playerStore.changePlayerTeam(message.playerId, message.team.toDomain())
    }

    override fun onChangePlayerStateReceived(message: Tvout.ChangePlayerState) {
        playerStore.changePlayerState(message.playerId, message.state.toDomain())
    }

    override fun onPlayerStatisticReceived(message: Tvout.PlayerStatistic) {
        playerStore.addPlayerStatistic(message.toDomain())
    }

    override fun onGameInfoReceived(message: Tvout.GameInfo) {
        // This compares the stored scenario name with the incoming one after resolving it the same
        // way. A different scenario drops all additional devices. The check must read game.value
        // before the assignment below overwrites it.
        if (game.value.gameInfo.scenarioNameResource != getTextByResourceName(context, message.scenarioNameResource)) {
            additionalDeviceStore.removeAllDevices()
        }
        // The three calls below read game.value after this assignment, so they work on the new
        // teams list. createTeamStatistic runs before clearTeamStatisticByTeamList.
        game.value = game.value.copy(gameInfo = message.toDomain(context))
        playerStore.clearPlayerMapByTeamList(game.value.gameInfo.teamsList)
        teamStatisticStore.createTeamStatistic(game.value.gameInfo.teamsList)
        teamStatisticStore.clearTeamStatisticByTeamList(game.value.gameInfo.teamsList)
    }

    override fun onTeamStatisticReceived(message: Tvout.TeamStatistic) {
        teamStatisticStore.addTeamStatistic(message.toDomain())
    }

    override fun onSettingsReceived(message: Tvout.Settings) {
        // The Settings message does not carry the theme, so the current theme is passed in and
        // kept. Only onSetTvOutThemeReceived changes it.
        settings.value = message.toDomain(settings.value.theme)
    }

    override fun onSetViewTypeReceived(message: Tvout.SetViewType) {
        viewType.value = message.viewType.toDomain()
    }

    override fun onResetStatisticsReceived() {
        // Both steps share one wrapped block, so the player statistics are cleared only after the
        // emit on clearTeamStatistic has returned.
        SuspendWrapper.wrap {
            clearTeamStatistic.emit(Unit)
            playerStore.clearStatistic()
        }
    }

    override fun onTeamPlaceReceived(message: Tvout.TeamPlace) {
        // Adding a Pair to the map adds or replaces the entry for that place and leaves the other
        // places alone. For example, {1→A, 2→B} plus place 1 with team C gives {1→C, 2→B}. The
        // score is taken from the team's entry in teamStatisticMap, or 0 when the team has no
        // entry yet.
        teamPlace.value = teamPlace.value + Pair(
            first = message.place,
            second = message.toDomain(
                gameInfo = game.value.gameInfo,
                score = teamStatisticStore.teamStatisticMap.value[message.team.toDomain()]?.score ?: 0
            )
        )
    }

    override fun onChangePlayerNameReceived(message: Tvout.ChangePlayerName) {
        playerStore.changePlayerName(message.playerId, message.name)
    }

    override fun onClearGameEventsReceived() {
        SuspendWrapper.wrap {
            // A shared flow of Unit delivers every clear request. A state flow would drop a
            // repeated equal value.
            clearEvents.emit(Unit)
        }
    }

    override fun onAddSiriusDopReceived(message: Tvout.AddSiriusDop) {
        // The Sirius, KTSmart and MS add messages all land in the same store through
        // addAdditionalDevice, each with its own mapper.
        additionalDeviceStore.addAdditionalDevice(message.toDomain())
    }

    override fun onAddKTSmartDopReceived(message: Tvout.AddKTSmartDop) {
        additionalDeviceStore.addAdditionalDevice(message.toDomain())
    }

    override fun onAddMSDopReceived(message: Tvout.AddMSDop) {
        additionalDeviceStore.addAdditionalDevice(message.toDomain())
    }

    override fun onAddSupernovaDevicesReceived(message: Tvout.AddSupernovaDevices) {
        // A batch message adds its devices one at a time in list order, the same way as a single
        // AddSupernovaDevice.
        message.devicesList.forEach { device ->
            additionalDeviceStore.addAdditionalDevice(device.toDomain())
        }
    }

    override fun onAddSupernovaDeviceReceived(message: Tvout.AddSupernovaDevice) {
        additionalDeviceStore.addAdditionalDevice(message.device.toDomain())
    }

    override fun onRemoveDeviceReceived(message: Tvout.RemoveDevice) {
        // Devices are keyed by UUID, and the Supernova updates below address devices the same way.
        additionalDeviceStore.removeAdditionalDevice(message.deviceUUID)
    }

    override fun onSupernovaActionStateReceived(message: Tvout.SupernovaActionState) {
        // Both the action and its timer value go to the device with this UUID.
        additionalDeviceStore.updateSupernovaAction(
            deviceUUID = message.deviceUUID,
            timer = message.timerTime,
            supernovaActionDomain = message.action.toDomain()
        )
    }

    override fun onSupernovaEventStateReceived(message: Tvout.SupernovaEventState) {
        // This updates the event state of the Supernova device with this UUID.
        additionalDeviceStore.updateSupernovaEventState(
            deviceUUID = message.deviceUUID,
            superEvent = message.event.toDomain()
        )
    }

    override fun onSetDopStatisticReceived(message: Tvout.SetDopStatistic) {
        // These four Dop messages change no state here; their content goes only to the error log.
        Log.e("ClientRepository + onSetDopStatisticReceived", message.toString())
    }

    override fun onSetDopStateReceived(message: Tvout.SetDopState) {
        Log.e("ClientRepository + onSetDopStateReceived", message.toString())
    }

    override fun onSetDopCaptureTeamReceived(message: Tvout.SetDopCaptureTeam) {
        Log.e("ClientRepository + onSetDopCaptureTeamReceived", message.toString())
    }

    override fun onSetDopWinnerTeamReceived(message: Tvout.SetDopWinnerTeam) {
        Log.e("ClientRepository + onSetDopWinnerTeamReceived", message.toString())
    }

    override fun onSetTvOutThemeReceived(message: Tvout.SetTvOutTheme) {
        // Only the theme is replaced, and the rest of the settings come from onSettingsReceived.
        settings.value =
            settings.value.copy(theme = message.theme.toDomain())
    }

    override fun onSetPreGameTimerReceived(message: Tvout.SetPreGameTimer) {
        // The value is formatted the same way as the game timer.
        preGameTimer.value = formatSecondsToHHMMSS(message.preGameTimerSeconds)
    }

    override fun onShowLastStatisticReceived(message: Tvout.ShowLastStatistic) {
        SuspendWrapper.wrap {
            // The showing flag goes through a shared flow, so each message is delivered even when
            // it repeats the last value.
            isShowLastStatistic.emit(message.showing)
        }
    }

    override fun onConnected() {
        // The connected flag is set before the hello is sent and the ping timer starts.
        onConnection.value = true
        clientApi.sendHello(
            Tvout.Hello.getDefaultInstance()
        )
        // After this, the ping source reports status into pingConnected through the callback from
        // initPingDataSource.
        pingDataSource.initCheckConnectionPingTimer()
    }

    override fun onError(error: Throwable) {
        // An error only prints its stack trace: it does not clear onConnection or reconnect, and
        // only onDisconnected does that.
        error.printStackTrace()
    }

    // Reconnect as soon as the server connection drops.
    override fun onDisconnected() {
        // The flags are cleared before connect() is called again, so they do not still report
        // the dropped connection as live.
        connection.serverConnected.set(false)
        onConnection.value = false
        connection.connect()
    }

    override fun onPingReceived() {
        // Each ping reply is passed to the ping source, and any status it derives reaches
        // pingConnected through onConnectionStatus.
        pingDataSource.invalidatePing()
    }

    override fun onPlayerRssiReceived(message: Tvout.PlayerRssi) {
        // The RSSI reading is stored for the player with this id.
        playerStore.updateRssiForPlayer(message.playerId, message.rssi)
    }

    override fun onAnimationStateReceived(message: Tvout.AnimationState) {
        // As a state flow, this skips consecutive equal values, so repeated identical messages do
        // not notify collectors again.
        isShowAnimation.value = message.isAnimate
    }
}
