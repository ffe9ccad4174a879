/*
 * Passes through the repository's clearEvents shared flow, where each Unit emission is a bare
 * signal with no payload.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class CleanEventsUseCase @Inject constructor(
    private val repository: ClientRepository,
) {
    operator fun invoke(): SharedFlow<Unit> = repository.clearEvents
}
