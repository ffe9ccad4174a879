/*
 * Contract for the player map and its mutators. Readers observe the map as a StateFlow keyed by
 * Int. Changes to names, teams, states, statistics and RSSI can come only from within this module,
 * because those members are internal.
 */
package com.telvino.data.store.player

import com.telvino.models.player.Player
import com.telvino.models.player.PlayerDomain
import com.telvino.models.player.PlayerStateDomain
import com.telvino.models.player.PlayerStatisticDomain
import com.telvino.models.player.TeamDomain
import kotlinx.coroutines.flow.StateFlow

abstract class PlayerStore {
    abstract val playerMap: StateFlow<Map<Int, Player>>
    internal abstract fun addPlayer(playerDomain: PlayerDomain)
    internal abstract fun deletePlayer(playerId: Int)
    internal abstract fun changePlayerName(playerId: Int, name: String)
    internal abstract fun changePlayerTeam(playerId: Int, team: TeamDomain)
    /**
     * Takes a list of TeamDomain values, so several teams can be cleared in one call.
     */
    internal abstract fun clearPlayerMapByTeamList(list: List<TeamDomain>)
    internal abstract fun changePlayerState(playerId: Int, playerStateDomain: PlayerStateDomain)
    internal abstract fun addPlayerStatistic(playerStatisticDomain: PlayerStatisticDomain)
    /**
     * Has no arguments, so it acts on statistics across the whole store.
     */
    internal abstract fun clearStatistic()
    internal abstract fun updateRssiForPlayer(playerId: Int, rssi: Int)
}
