/*
 * Passes through the repository's last-statistic flag as a SharedFlow, a type that does not
 * guarantee a current value to read.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

class ShowLastStatisticUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    operator fun invoke(): SharedFlow<Boolean> {
        return repository.isShowLastStatistic
    }
}
