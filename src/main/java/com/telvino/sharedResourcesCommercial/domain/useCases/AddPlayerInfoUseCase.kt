/*
 * Forwards add-player requests unchanged to the repository; the callback receives whatever the
 * repository's team lookup produces.
 */
package com.telvino.sharedResourcesCommercial.domain.useCases

import com.telvino.sharedResourcesCommercial.domain.PlayerResourceRepository
import com.telvino.sharedResourcesCommercial.model.teams.PlayerInfo

class AddPlayerInfoUseCase(private val repository: PlayerResourceRepository) {

    operator fun invoke(playerID: Int, team: Int, block: (PlayerInfo) -> Unit) =
        repository.addPlayerInfo(playerID, team, block)
}
