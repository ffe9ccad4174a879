/*
 * Describes a player by id, name and team, where only the name has no default.
 */
package com.telvino.models.player

data class PlayerDomain(
    val playerId: Int = 0,
    val playerName: String,
    val team: TeamDomain = TeamDomain.TEAM_UNSPECIFIED
)
