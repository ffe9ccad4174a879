/*
 * Maps the generated game state onto GameStateDomain, folding UNRECOGNIZED into
 * GAME_STATE_UNSPECIFIED and the wire constant STOPED onto STOPPED.
 */
package com.telvino.data.mapper

import com.telvino.models.game.GameStateDomain
import com.lorrodor.client.generatedFiles.Tvout

fun Tvout.GameState.toDomain() = when (this) {
    Tvout.GameState.GAME_STATE_UNSPECIFIED -> GameStateDomain.GAME_STATE_UNSPECIFIED
    Tvout.GameState.UNRECOGNIZED -> GameStateDomain.GAME_STATE_UNSPECIFIED
    Tvout.GameState.STARTED -> GameStateDomain.STARTED
    Tvout.GameState.PAUSED -> GameStateDomain.PAUSED
    Tvout.GameState.STOPED -> GameStateDomain.STOPPED
}
