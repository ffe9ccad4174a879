/*
 * On each Unit signal, clears the view model's current game event list in place rather than
 * replacing it.
 */
package com.telvino.game.ui

import kotlinx.coroutines.flow.FlowCollector

internal class CleanEventCollector(
    private val viewModel: GameViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.gameEvents.value.gameEvents.clear()
    }
}
