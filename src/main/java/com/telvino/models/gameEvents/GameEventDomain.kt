/*
 * Links a log event to two players' names and teams; each instance gets a new random UUID unless
 * one is given.
 */
package com.telvino.models.gameEvents

import com.telvino.models.player.TeamDomain
import com.telvino.tools.text.Text
import java.util.UUID

/**
 * Модель описания события лог-игры [LogEventDomain]
 */
data class GameEventDomain(
    val id: UUID = UUID.randomUUID(),
    val logEvent: LogEventDomain,
    val player1Name: Text,
    val player1Team: TeamDomain,
    val player2Name: Text,
    val player2Team: TeamDomain
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts with it
     * false.
     */
    var withBackground: Boolean = false
}
