/*
 * Returns the repository's view type as a StateFlow unchanged, so callers can read the value or
 * collect later changes.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import com.telvino.models.ViewTypeDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GetViewTypeUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    operator fun invoke(): StateFlow<ViewTypeDomain> {
        return repository.viewType
    }
}
