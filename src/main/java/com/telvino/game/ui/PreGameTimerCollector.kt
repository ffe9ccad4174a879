/*
 * Copies each emitted pre-game timer string into the view model's preGameTimer state unchanged.
 */
package com.telvino.game.ui

import kotlinx.coroutines.flow.FlowCollector

internal class PreGameTimerCollector(
    private val viewModel: GameViewModel
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.preGameTimer.value = value
    }

}
