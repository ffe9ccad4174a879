/*
 * Declares callback-style lookups: player info for a player ID and team, and wifi info for an RSSI
 * reading, each delivered to the given block.
 */
package com.telvino.sharedResourcesCommercial.domain

import com.telvino.sharedResourcesCommercial.model.teams.PlayerInfo
import com.telvino.sharedResourcesCommercial.model.wifi.WifiRssiInfo

interface PlayerResourceRepository {

    fun addPlayerInfo(playerID: Int,
                      team: Int,
                      block: (PlayerInfo) -> Unit)

    fun updatePlayerInfo(playerID: Int,
                         newTeam: Int,
                         block: (PlayerInfo) -> Unit)

    fun wifiRssiInfo(rssi: Int,
                     block: (WifiRssiInfo) -> Unit)
}
