/*
 * Passes through the repository's pre-game timer text as a StateFlow, so a new collector sees the
 * latest value.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetPreGameTimerUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    operator fun invoke(): StateFlow<String> {
        return repository.preGameTimer
    }
}
