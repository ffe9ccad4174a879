/*
 * Maintains the live roster of players as an immutable map keyed by player id inside a
 * MutableStateFlow, replacing the whole map through update on every change so collectors see each
 * new snapshot. Team, name and signal-strength details come from use cases that hand results to
 * callbacks, and the map entry is written inside those callbacks. Incoming statistics are only
 * stashed in a concurrent map. A coroutine started at construction merges them into the player
 * entries every 120 ms, and clearStatistic wipes both the stash and the merged figures.
 */
package com.telvino.data.store.player

import com.telvino.models.player.Player
import com.telvino.models.player.PlayerDomain
import com.telvino.models.player.PlayerStateDomain
import com.telvino.models.player.PlayerStatisticDomain
import com.telvino.models.player.TeamDomain
import com.telvino.sharedResourcesCommercial.domain.useCases.AddPlayerInfoUseCase
import com.telvino.sharedResourcesCommercial.domain.useCases.UpdatePlayerInfoUseCase
import com.telvino.sharedResourcesCommercial.domain.useCases.WifiRssiInfoUseCase
import com.telvino.sharedResourcesCommercial.model.teams.BlueTeam
import com.telvino.sharedResourcesCommercial.model.teams.GreenTeam
import com.telvino.sharedResourcesCommercial.model.teams.PlayerInfo
import com.telvino.sharedResourcesCommercial.model.teams.RedTeam
import com.telvino.sharedResourcesCommercial.model.teams.YellowTeam
import com.telvino.tools.text.Text
import com.telvino.tools.text.getText

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PlayerStoreImpl @Inject constructor(
    override val playerMap: MutableStateFlow<Map<Int, Player>>,
    private val addPlayerInfo: AddPlayerInfoUseCase,
    private val updatePlayer: UpdatePlayerInfoUseCase,
    private val wifiRssiInfo: WifiRssiInfoUseCase
) : PlayerStore() {

    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Latest statistics per player id, written by addPlayerStatistic and read by the merge loop on
     * an IO thread, so a concurrent map lets both sides touch it at once. A new entry for an id
     * replaces the previous one.
     */
    private val playersStatistics = ConcurrentHashMap<Int, PlayerStatisticDomain>()

    // Default team-generated player names; a player whose name is one of these gets renamed on team change
    private val names: List<Text> by lazy {
        listOf(
            RedTeam.entries.map { it.nameRes.getText() },
            BlueTeam.entries.map { it.nameRes.getText() },
            GreenTeam.entries.map { it.nameRes.getText() },
            YellowTeam.entries.map { it.nameRes.getText() }
        ).flatten()
    }

    init {
        // Starts the merge loop as soon as the store is built, so statistics added at any later
        // time reach the map within about one tick.
        updatePlayerStatistic()
    }

    override fun addPlayer(playerDomain: PlayerDomain) {
        // An id already present is treated as a team change only, so playerName in the domain
        // object is ignored on this path.
        if(playerMap.value.containsKey(playerDomain.playerId)) {
            changePlayerTeam(
                playerId = playerDomain.playerId,
                team = playerDomain.team
            )
        } else {
            addPlayerInfo(
                playerID = playerDomain.playerId,
                team = playerDomain.team.protoTeamValue,
                block = { playerInfo ->
                    playerMap.update { it + (playerDomain.playerId to playerDomain.toPlayer(playerInfo)) }

                    if (playerDomain.playerName.isNotEmpty()) {
                        // Runs after the entry is inserted because changePlayerName does nothing
                        // for an id not yet in the map. The team-derived name stays in place until
                        // this overrides it.
                        changePlayerName(
                            playerId = playerDomain.playerId,
                            name = playerDomain.playerName
                        )
                    }
                }
            )
        }
    }

    override fun addPlayerStatistic(playerStatisticDomain: PlayerStatisticDomain) {
        playersStatistics[playerStatisticDomain.playerId] = playerStatisticDomain
    }

    override fun deletePlayer(playerId: Int) {
        playerMap.update { it - playerId }

        playersStatistics.remove(playerId)
    }

    override fun changePlayerTeam(playerId: Int, team: TeamDomain) {
        // Unknown ids are ignored. The callback below copies this snapshot.
        val player = playerMap.value[playerId] ?: return

        // The copy gets the new team and icon. A custom name is kept, while a name found in names
        // is swapped for the new team's default name.
        updatePlayer(
            playerID = playerId,
            newTeam = team.protoTeamValue,
            block = { playerInfo ->
                playerMap.update { it + (playerId to player.copy(
                    iconRes = playerInfo.iconRes,
                    name = if (player.name !in names) player.name else playerInfo.nameRes.getText(),
                    team = team
                )) }
            }
        )
    }

    override fun changePlayerState(
        playerId: Int,
        playerStateDomain: PlayerStateDomain
    ) {
        playerMap.value[playerId]?.also { player ->
            playerMap.update { it + (playerId to player.copy(
                playerState = playerStateDomain
            )) }
        }
    }

    override fun changePlayerName(
        playerId: Int,
        name: String
    ) {
        // Skipping an empty name keeps the current display name instead of blanking it.
        if (name.isEmpty()) {
            return
        }

        playerMap.value[playerId]?.also { player ->
            playerMap.update { it + (playerId to player.copy(
                name = name.getText()
            )) }
        }
    }

    override fun clearPlayerMapByTeamList(list: List<TeamDomain>) {
        // Keeps only players whose team is in the list, so an empty list removes every player.
        playerMap.update { map -> map.filter { list.contains(it.value.team) } }
    }

    override fun updateRssiForPlayer(
        playerId: Int,
        rssi: Int
    ) {
        // The signal icon is only resolved for a player already in the map.
        playerMap.value[playerId]?.also { player ->
            wifiRssiInfo(
                rssi = rssi,
                block = { wifiRssiInfo ->
                    playerMap.update { it + (playerId to player.copy(
                        playerWifiRssiIconRes = wifiRssiInfo.iconRes
                    )) }
                }
            )
        }
    }

    override fun clearStatistic() {
        // Statistics are cleared before the map is reset so the next merge tick has nothing old to
        // reapply.
        playersStatistics.clear()
        playerMap.update { map -> map.mapValues { it.value.toResetStatistic() } }
    }

    /**
     * Zeroes the per-match figures and sets lives to 1, the full fraction. The id, name, team,
     * icons, state and maxLives are left as they are.
     */
    private fun Player.toResetStatistic(): Player =
        copy(
            score = 0,
            giveDamage = 0,
            receiveDamage = 0,
            shots = 0,
            efficiency = 0,
            accuracy = 0,
            lives = 1f,
            deaths = 0,
            respawns = 0,
            capturesCp = 0,
            hitInBase = 0,
            fragov = 0,
            kpd = 0.0,
            achievement = emptyList(),
            hits = 0
        )

    /**
     * Name and icon come from the team info, not from the domain object's playerName.
     */
    private fun PlayerDomain.toPlayer(playerInfo: PlayerInfo): Player {
        return Player(
            playerId = playerId,
            name = playerInfo.nameRes.getText(),
            iconRes = playerInfo.iconRes,
            team = team,
        )
    }

    // Periodically merges the latest received statistics into the player map
    private fun updatePlayerStatistic() {
        scope.launch {
            delay(120L)
            while (true) {
                // Players with no stored statistic keep their entry unchanged.
                playerMap.update { map ->
                    map.mapValues { entry ->
                        playersStatistics[entry.key]?.let {
                            entry.value.updateStatistic(it)
                        } ?: entry.value
                    }
                }
                delay(120L)
            }
        }
    }

    private fun Player.updateStatistic(statistic: PlayerStatisticDomain): Player {
        // Incoming lives are in hundredths and maxLives only grows. With maxLives 2.0, a value of
        // 250 gives 2.5, so maxLives becomes 2.5 and lives becomes 1.0. A later value of 125 gives
        // 1.25 against 2.5, so lives becomes 0.5.
        val newMaxLives = (statistic.lives.toFloat() / 100).takeIf { it > maxLives } ?: maxLives
        return copy(
            score = statistic.score,
            giveDamage = statistic.giveDamage,
            receiveDamage = statistic.receiveDamage,
            shots = statistic.shots,
            efficiency = statistic.efficiency,
            accuracy = statistic.accuracy,
            lives = (statistic.lives.toFloat() / 100) / newMaxLives.toFloat(),
            maxLives = newMaxLives,
            deaths = statistic.deaths,
            respawns = statistic.respawns,
            capturesCp = statistic.capturesCp,
            hitInBase = statistic.hitInBase,
            fragov = statistic.fragov,
            kpd = statistic.kpd,
            achievement = statistic.achievements,
            hits = statistic.hits
        )
    }

}
