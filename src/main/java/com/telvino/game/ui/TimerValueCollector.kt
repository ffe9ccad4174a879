/*
 * Stores emitted timer values in the view model, skipping repeats and zeros.
 */
package com.telvino.game.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * вывод времени таймера
 */
internal class TimerValueCollector(
    private val viewModel: GameViewModel
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // A zero is ignored, so after 42 an emitted 0 leaves 42 for the last statistics.
        if (viewModel.timerValue.value != value && value != 0L) {
            viewModel.timerValue.value = value
        }
    }

}
