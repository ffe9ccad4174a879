package com.telvino.models.game

/**
 * Модель текущей игры
 */
data class Game(
    val gameState: GameStateDomain = GameStateDomain.GAME_STATE_UNSPECIFIED,
    val gameInfo: GameInfoDomain = GameInfoDomain()
)
