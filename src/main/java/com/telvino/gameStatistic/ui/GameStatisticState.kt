/*
 * Immutable state pairing each TeamCategory with its TeamPlaceDomain, plus a player list.
 */
package com.telvino.gameStatistic.ui

import com.telvino.models.player.Player
import com.telvino.models.team.TeamPlaceDomain

/**
 * Both fields default to empty, so a no-argument instance is valid.
 */
data class GameStatisticState(
    val teamsPlaceMap: Map<TeamCategory, TeamPlaceDomain> = mapOf(),
    val playerList: List<Player> = listOf()
)
