/*
 * Returns the repository's game time as a StateFlow of String, so new collectors receive the
 * latest time text at once.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetGameTimerUseCase @Inject constructor(
    private val repository: ClientRepository
) {

    operator fun invoke(): StateFlow<String> {
        return repository.gameTime
    }

}
