package com.telvino.models.team

import com.telvino.models.player.TeamDomain

/** Statistic of one team
 * [team] team object
 * [score] Score of team
 * [countWinTeam] count victory team
 * [countDestroyBase] count destroy enemy base team
 */
data class TeamStatisticDomain(
    val team: TeamDomain = TeamDomain.TEAM_UNSPECIFIED,
    val score: Int = 0,
    val countWinTeam: Int = 0,
    val countDestroyBase: Int = 0
)
