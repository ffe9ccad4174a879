/*
 * Ranks the store's players by score, as a flow re-sorted on each map emission or as a snapshot of
 * the current map.
 */
package com.telvino.usecase

import com.telvino.data.store.player.PlayerStore
import com.telvino.models.player.Player
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class GetPlayerListUseCase @Inject constructor(
    private val playerStore: PlayerStore
) {

    private val _delayCount: MutableStateFlow<Long> = MutableStateFlow(0)


    operator fun invoke(): Flow<List<Player>> {
        return playerStore.playerMap.map {
            // Stable sort: equal scores keep the map's iteration order, so scores 5, 9, 5 give 9,
            // 5, 5.
            it.values.sortedByDescending { it.score }
        }

    }

    fun updateDelayCount(newDelay: Long) {
        _delayCount.value = newDelay
    }

    fun getPlayers(): List<Player> {
        return playerStore.playerMap.value.values.sortedByDescending { it.score }
    }
}
