package com.telvino.models.team

import com.telvino.models.player.TeamDomain
import com.telvino.tools.text.Text

/** Team place model
 * [score] Score of team
 * [teamName] team name
 * [team] team object
 * [place] place in stat`s table
 */
data class TeamPlaceDomain(
    val score: Int,
    val teamName: Text,
    val team: TeamDomain,
    val place: Int
)
