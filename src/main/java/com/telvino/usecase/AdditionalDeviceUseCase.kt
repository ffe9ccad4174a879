/*
 * Exposes the stored additional devices as a flow and re-sorts each emitted list by team.
 */
package com.telvino.usecase

import com.telvino.data.store.additionalDevice.AdditionalDeviceStore
import com.telvino.models.additionalDevice.AdditionalDevice
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AdditionalDeviceUseCase @Inject constructor(private val additionalDeviceStore: AdditionalDeviceStore) {
    operator fun invoke(): Flow<List<AdditionalDevice>> {
        // sortedBy builds a new ascending list and is stable, so devices with equal teams keep
        // their store order.
        return additionalDeviceStore.additionalDevices.map { items -> items.sortedBy { it.team } }
    }
}
