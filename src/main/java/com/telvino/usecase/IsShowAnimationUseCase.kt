/*
 * Passes through the repository's flag for showing the animation as a StateFlow, with no
 * transformation in between.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class IsShowAnimationUseCase @Inject constructor(
    private val repository: ClientRepository
) {

    operator fun invoke() : StateFlow<Boolean> {
        return repository.isShowAnimation
    }
}
