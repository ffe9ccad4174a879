/*
 * On each Unit signal, resets the view model's per-team statistics to an empty map.
 */
package com.telvino.game.ui

import kotlinx.coroutines.flow.FlowCollector

internal class ClearTeamStatisticCollector(
    private val viewModel: GameViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.teamsStatistic.value = emptyMap()
    }
}
