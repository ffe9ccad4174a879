/*
 * Exposes the repository's map of team places keyed by Int as a StateFlow, returning the
 * repository property directly without mapping or filtering.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import com.telvino.models.team.TeamPlaceDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetTeamPlaceUseCase @Inject constructor(
    private val clientRepository: ClientRepository
) {
    operator fun invoke(): StateFlow<Map<Int, TeamPlaceDomain>> {
        return clientRepository.teamPlace
    }
}
