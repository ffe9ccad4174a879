/*
 * Saves each new view type in the view model, then posts ChangeViewType, only after viewType holds
 * the new value.
 */
package com.telvino.game.ui

import com.telvino.models.ViewTypeDomain

import kotlinx.coroutines.flow.FlowCollector

internal class ViewTypeCollector(
    private val viewModel: GameViewModel
) : FlowCollector<ViewTypeDomain> {
    override suspend fun emit(value: ViewTypeDomain) {
        viewModel.viewType.value = value
        viewModel.event.value = ChangeViewType
    }

}
