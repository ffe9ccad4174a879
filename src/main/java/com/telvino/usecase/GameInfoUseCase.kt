/*
 * Passes through the repository's game StateFlow, which always holds a current Game readable
 * without collecting.
 */
package com.telvino.usecase

import com.telvino.data.repository.ClientRepository
import com.telvino.models.game.Game
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class GameInfoUseCase @Inject constructor(
    private val repository: ClientRepository,
) {
    operator fun invoke(): StateFlow<Game> = repository.game
}
