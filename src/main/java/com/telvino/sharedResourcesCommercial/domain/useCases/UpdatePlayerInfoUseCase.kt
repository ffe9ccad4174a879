/*
 * Forwards team changes to the repository's update method; with the shown implementation, the
 * callback gets player info for the new team.
 */
package com.telvino.sharedResourcesCommercial.domain.useCases

import com.telvino.sharedResourcesCommercial.domain.PlayerResourceRepository
import com.telvino.sharedResourcesCommercial.model.teams.PlayerInfo

class UpdatePlayerInfoUseCase(private val repository: PlayerResourceRepository) {

    operator fun invoke(playerID: Int, newTeam: Int, block: (PlayerInfo) -> Unit) =
        repository.updatePlayerInfo(playerID, newTeam, block)
}
