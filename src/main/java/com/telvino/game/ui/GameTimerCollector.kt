/*
 * Copies each emitted game time string straight into the view model's gameTimer state for display.
 */
package com.telvino.game.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * вывод времени игры
 */
internal class GameTimerCollector(
    private val viewModel: GameViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.gameTimer.value = value
    }
}
