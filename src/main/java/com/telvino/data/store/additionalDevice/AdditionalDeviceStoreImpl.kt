/*
 * Keeps the device list in one injected MutableStateFlow. Each change builds a new list and
 * assigns it, because StateFlow emits only when a new value is not equal to the old one. Updates
 * match devices by deviceUUID. Only SupernovaDomain entries are rebuilt, and all other fields are
 * copied from the old entry.
 */
package com.telvino.data.store.additionalDevice

import com.telvino.models.additionalDevice.AdditionalDevice
import com.telvino.models.additionalDevice.SupernovaActionDomain
import com.telvino.models.additionalDevice.SupernovaDomain
import com.telvino.models.additionalDevice.SupernovaEventDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class AdditionalDeviceStoreImpl @Inject constructor(
    override val additionalDevices: MutableStateFlow<List<AdditionalDevice>>,
) : AdditionalDeviceStore() {

    override fun addAdditionalDevice(device: AdditionalDevice) {
        // contains uses equals, so a device with an existing UUID but different fields is still
        // added.
        if (!additionalDevices.value.contains(device)) {
            additionalDevices.value = additionalDevices.value.plus(device)
        }
    }

    override fun removeAdditionalDevice(deviceUUID: Int) {
        // Removes every entry with that UUID. If none match, the list stays equal and nothing is
        // emitted.
        additionalDevices.value =
            additionalDevices.value.filterNot { it.deviceUUID == deviceUUID }
    }

    override fun removeAllDevices() {
        additionalDevices.value = emptyList()
    }

    override fun updateSupernovaEventState(
        deviceUUID: Int,
        superEvent: SupernovaEventDomain
    ) {
        val newList = additionalDevices.value.map {
            // A non-Supernova device with the same UUID passes through unchanged.
            if (it.deviceUUID == deviceUUID && it is SupernovaDomain) {
                SupernovaDomain(
                    dopId = it.dopId,
                    team = it.team,
                    deviceUUID,
                    timer = it.timer,
                    gameMode = it.gameMode,
                    event = superEvent,
                    action = it.action
                )
            } else it
        }
        // If no device matched, map returns an equal list and collectors see no emission.
        additionalDevices.value = newList
    }

    override fun updateSupernovaAction(
        deviceUUID: Int,
        timer: Long,
        supernovaActionDomain: SupernovaActionDomain
    ) {
        val newList = additionalDevices.value.map {
            if (it.deviceUUID == deviceUUID && it is SupernovaDomain) {
                // Unlike updateSupernovaEventState, this also replaces the stored timer with the
                // argument.
                SupernovaDomain(
                    dopId = it.dopId,
                    team = it.team,
                    deviceUUID,
                    timer = timer,
                    gameMode = it.gameMode,
                    event = it.event,
                    action = supernovaActionDomain
                )
            } else it
        }
        additionalDevices.value = newList
    }
}
