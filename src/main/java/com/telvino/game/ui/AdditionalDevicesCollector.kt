/*
 * Stores each emitted list of additional devices unchanged in the view model's additionalDevices
 * state, replacing the previous list.
 */
package com.telvino.game.ui

import com.telvino.models.additionalDevice.AdditionalDevice

import kotlinx.coroutines.flow.FlowCollector

internal class AdditionalDevicesCollector(
    private val viewModel: GameViewModel
) : FlowCollector<List<AdditionalDevice>> {
    override suspend fun emit(value: List<AdditionalDevice>) {
        viewModel.additionalDevices.value = value
    }

}
