/*
 * Presents a settings flow as a Flow of Long values. Each collect call subscribes to the source
 * afresh and maps every settings emission through PageAutoChangeTimeCollector.
 */
package com.telvino.game.ui

import com.telvino.models.settings.SettingsDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * время автоматического переключения страниц в мс
 */
internal class PageAutoChangeTimeFlow(
    private val source: Flow<SettingsDomain>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(PageAutoChangeTimeCollector(collector))
    }
}
