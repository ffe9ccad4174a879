/*
 * Passes through the repository's clearTeamStatistic shared flow, where each Unit emission is only
 * a signal to react to.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class ClearTeamStatisticUseCase @Inject constructor(
    private val repository: ClientRepository,
) {
    operator fun invoke(): SharedFlow<Unit> = repository.clearTeamStatistic
}
