/*
 * Exposes the repository's ping status as a nullable StateFlow, so collectors must handle null
 * besides a ConnectionStatus.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import com.telvino.data.repository.ConnectionStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class PingConnectedUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    operator fun invoke(): StateFlow<ConnectionStatus?> {
        return repository.pingConnected
    }
}
