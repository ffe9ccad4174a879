/*
 * Pushes player lists to the view model. An empty list resets the team tiles, team table and
 * player tile map to empty values; any other list goes to setPlayersToUi.
 */
package com.telvino.game.ui

import com.telvino.models.player.Player

import kotlinx.coroutines.flow.FlowCollector

internal class PlayersCollector(
    private val viewModel: GameViewModel
) : FlowCollector<List<Player>> {
    override suspend fun emit(value: List<Player>) {
        if (value.isEmpty()) {
            viewModel.teamsTile.value = emptyMap()
            viewModel.teamsTable.value = emptyList()
            viewModel.playerMapTile = emptyMap()
        } else
            viewModel.setPlayersToUi(value)
    }

}
