package com.telvino.models.game

/**
 * Состояние логической сессии
 */
enum class GameStateDomain {
    /**
     * Игра не выбрана
     */
    GAME_STATE_UNSPECIFIED,
    /**
     * Начало игры
     */
    STARTED,
    /**
     * Конец игры
     */
    STOPPED,
    /**
     * Пауза в игре
     */
    PAUSED
}
