/*
 * Returns the repository's connection flag as a StateFlow, so callers can read it now or collect
 * changes.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class OnConnectionUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    operator fun invoke(): StateFlow<Boolean> {
        return repository.onConnection
    }
}
