/*
 * Reacts to a flag for showing the last statistics. True cancels the iteration, then posts a
 * StatisticScreen event carrying the current players and timer value; false does nothing.
 */
package com.telvino.game.ui

import com.telvino.models.GameData

import kotlinx.coroutines.flow.FlowCollector

/**
 * показ последней статистики
 */
internal class LastStatisticCollector(
    private val viewModel: GameViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.cancelIteration()
            viewModel.event.value =
                StatisticScreen(
                    GameData(
                        viewModel.getPlayerList.getPlayers(),
                        viewModel.timerValue.value
                    )
                )
        }
    }
}
