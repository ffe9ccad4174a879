/*
 * Forwards each settings' page auto-change time, multiplied by 1000, to the wrapped collector, so
 * 5 becomes 5000.
 */
package com.telvino.game.ui

import com.telvino.models.settings.SettingsDomain

import kotlinx.coroutines.flow.FlowCollector

internal class PageAutoChangeTimeCollector(
    private val collector: FlowCollector<Long>
) : FlowCollector<SettingsDomain> {
    override suspend fun emit(value: SettingsDomain) {
        collector.emit(value.pageAutoChangeTime.times(1000L))
    }
}
