/*
 * Feeds repository game events into a list owned by the caller, which acts as a rolling window.
 * Each new event's background flag is set opposite to the previous event's flag, and events are
 * emitted at a set pace. The list changes only while the returned flow is being collected.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import com.telvino.models.gameEvents.GameEventDomain
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

class GameEventUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    operator fun invoke(gameEvents: MutableList<GameEventDomain>): Flow<GameEventDomain> {
        // Each event is added to the list on the main dispatcher before it is emitted downstream.
        return repository.gameEvent.onEach { gameEvent ->
            withContext(Dispatchers.Main) {
                // Keep at most 20 events, dropping the oldest one
                if (gameEvents.size >= 20) {
                    // Removing the oldest entry first keeps the size at 20 and leaves the last
                    // item, which is checked next, unchanged.
                    gameEvents.removeAt(0)
                    gameEvents.add(checkNeededBackground(gameEvent, gameEvents))
                } else {
                    gameEvents.add(checkNeededBackground(gameEvent, gameEvents))
                }
            }
            // The pause runs after the list update and before onEach emits, so each event reaches
            // the collector at least 400 ms after it was added.
            delay(400L)
        }
    }

    internal fun checkNeededBackground(
        gameEvent: GameEventDomain,
        currentGameEvents: List<GameEventDomain>
    ): GameEventDomain {
        val lastCurrentItem = currentGameEvents.getOrNull(currentGameEvents.lastIndex)
        // The flag alternates, so a previous true gives false and a previous false gives true. On
        // an empty list lastIndex is -1, getOrNull returns null, and the flag becomes false. The
        // incoming object itself is changed.
        gameEvent.withBackground = lastCurrentItem?.withBackground?.not() ?: false
        return gameEvent
    }
}
