/*
 * Passes a raw RSSI reading to the repository and hands the resulting wifi info to the callback.
 */
package com.telvino.sharedResourcesCommercial.domain.useCases

import com.telvino.sharedResourcesCommercial.domain.PlayerResourceRepository
import com.telvino.sharedResourcesCommercial.model.wifi.WifiRssiInfo

class WifiRssiInfoUseCase(private val repository: PlayerResourceRepository) {

    operator fun invoke(rssi: Int, block: (WifiRssiInfo) -> Unit) =
        repository.wifiRssiInfo(rssi, block)
}
