/*
 * Applies each game update to the view model. It stores the game, drops statistics for teams no
 * longer present, clears events once the game has started, and passes the current players to
 * setPlayersToUi.
 */
package com.telvino.game.ui

import com.telvino.models.game.Game
import com.telvino.models.game.GameStateDomain

import kotlinx.coroutines.flow.FlowCollector

internal class GameInfoCollector(
    private val viewModel: GameViewModel
) : FlowCollector<Game> {
    override suspend fun emit(value: Game) {
        viewModel.game.value = value
        // Keeps only the statistics whose team is in the game's team list; for example, stats for
        // A, B and C with a team list of A and C leave A and C.
        viewModel.teamsStatistic.value =
            viewModel.teamsStatistic.value.filterKeys { value.gameInfo.teamsList.contains(it) }
        if (value.gameState == GameStateDomain.STARTED) viewModel.gameEvents.value.gameEvents.clear()
        viewModel.setPlayersToUi(viewModel.getPlayerList.getPlayers())
    }

}
