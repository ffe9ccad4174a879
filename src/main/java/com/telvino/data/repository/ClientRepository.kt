/*
 * Read-only view of the client state: three stores, one-shot event streams as SharedFlow, and
 * current values as StateFlow. Collectors of the StateFlow members always get the latest value at
 * once, while SharedFlow members deliver signals such as clears or game events.
 */
package com.telvino.data.repository

import android.content.Context
import com.telvino.data.store.additionalDevice.AdditionalDeviceStore
import com.telvino.data.store.player.PlayerStore
import com.telvino.data.store.teamStatistic.TeamStatisticStore
import com.telvino.models.ViewTypeDomain
import com.telvino.models.game.Game
import com.telvino.models.gameEvents.GameEventDomain
import com.telvino.models.settings.SettingsDomain
import com.telvino.models.team.TeamPlaceDomain
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ClientRepository {

    val context: Context

    val additionalDeviceStore: AdditionalDeviceStore

    val playerStore: PlayerStore

    val teamStatisticStore: TeamStatisticStore

    val gameEvent: SharedFlow<GameEventDomain>

    val isShowLastStatistic: SharedFlow<Boolean>

    val clearEvents: SharedFlow<Unit>

    val clearTeamStatistic: SharedFlow<Unit>

    /**
     * The type allows null as well as the two ConnectionStatus objects, so collectors must handle
     * null.
     */
    val pingConnected: StateFlow<ConnectionStatus?>

    val gameTime: StateFlow<String>

    val preGameTimer: StateFlow<String>

    val settings: StateFlow<SettingsDomain>

    val game: StateFlow<Game>

    /**
     * Keyed by Int, so each key maps to at most one TeamPlaceDomain.
     */
    val teamPlace: StateFlow<Map<Int, TeamPlaceDomain>>

    val viewType: StateFlow<ViewTypeDomain>

    val onConnection: StateFlow<Boolean>

    val isShowAnimation: StateFlow<Boolean>
}
