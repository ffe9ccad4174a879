/*
 * Implements the player resource repository as one shared object that looks up player info by team
 * index and wifi info by RSSI value. Each result goes to a callback the caller supplies instead of
 * being returned. Add and update both go through the same team lookup, so the same player ID and
 * team give the same result from either.
 */
package com.telvino.sharedResourcesCommercial.data

import com.telvino.sharedResourcesCommercial.domain.PlayerResourceRepository
import com.telvino.sharedResourcesCommercial.model.teams.BlueTeam
import com.telvino.sharedResourcesCommercial.model.teams.GreenTeam
import com.telvino.sharedResourcesCommercial.model.teams.PlayerInfo
import com.telvino.sharedResourcesCommercial.model.teams.RedTeam
import com.telvino.sharedResourcesCommercial.model.teams.YellowTeam
import com.telvino.sharedResourcesCommercial.model.wifi.WifiRssi
import com.telvino.sharedResourcesCommercial.model.wifi.WifiRssiInfo

object PlayerResourceRepositoryImpl : PlayerResourceRepository {

    /**
     * Locked on the object, so add and update calls run one at a time, callbacks included, since
     * each block is invoked inside the lock; the RSSI method takes no lock.
     */
    @Synchronized
    override fun addPlayerInfo(playerID: Int, team: Int, block: (PlayerInfo) -> Unit) {
        block(playerInfoByTeam(playerID, team))
    }

    @Synchronized
    override fun updatePlayerInfo(playerID: Int, newTeam: Int, block: (PlayerInfo) -> Unit) {
        block(playerInfoByTeam(playerID, newTeam))
    }

    override fun wifiRssiInfo(rssi: Int, block: (WifiRssiInfo) -> Unit) {
        block(WifiRssiInfo(WifiRssi.wifiRssiInfo(rssi)))
    }

    // Team indices: 0 red, 1 blue, 2 yellow, 3 green; anything else falls back to red
    private fun playerInfoByTeam(playerID: Int, team: Int) = when (team) {
        0 -> RedTeam.playerInfo(playerID)
        1 -> BlueTeam.playerInfo(playerID)
        2 -> YellowTeam.playerInfo(playerID)
        3 -> GreenTeam.playerInfo(playerID)
        else -> RedTeam.playerInfo(playerID)
    }
}
