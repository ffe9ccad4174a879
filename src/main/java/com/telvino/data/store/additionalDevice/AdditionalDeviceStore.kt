/*
 * Contract for the list of extra devices. Readers observe it through a StateFlow. The mutators are
 * internal, so only this module can change the list.
 */
package com.telvino.data.store.additionalDevice

import com.telvino.models.additionalDevice.AdditionalDevice
import com.telvino.models.additionalDevice.SupernovaActionDomain
import com.telvino.models.additionalDevice.SupernovaEventDomain
import kotlinx.coroutines.flow.StateFlow

abstract class AdditionalDeviceStore {
    abstract val additionalDevices: StateFlow<List<AdditionalDevice>>

    internal abstract fun addAdditionalDevice(device: AdditionalDevice)

    internal abstract fun removeAllDevices()

    /**
     * Changes only the event of a Supernova device with this UUID.
     */
    internal abstract fun updateSupernovaEventState(deviceUUID: Int, superEvent: SupernovaEventDomain)

    /**
     * Changes the action and the timer of a Supernova device with this UUID.
     */
    internal abstract fun updateSupernovaAction(
        deviceUUID: Int,
        timer: Long,
        supernovaActionDomain: SupernovaActionDomain
    )

    internal abstract fun removeAdditionalDevice(deviceUUID: Int)
}
