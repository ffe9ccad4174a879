/*
 * Maps the team score messages into domain objects, using the team mapper for the team field. A
 * team's place also needs a display name and a score, which the caller passes in.
 */
package com.telvino.data.mapper

import com.telvino.common.getTeamName
import com.telvino.models.game.GameInfoDomain
import com.telvino.models.team.TeamPlaceDomain
import com.telvino.models.team.TeamStatisticDomain
import com.lorrodor.client.generatedFiles.Tvout

fun Tvout.TeamStatistic.toDomain(): TeamStatisticDomain =
        TeamStatisticDomain(
                team = this.team.toDomain(),
                score = this.score,
                countWinTeam = this.countWinTeam,
                countDestroyBase = this.countDestroyBase
        )

/**
 * The score comes from the argument, not from this message, and the team is converted once and
 * used for both the name lookup and the team field.
 */
fun Tvout.TeamPlace.toDomain(gameInfo: GameInfoDomain, score: Int): TeamPlaceDomain {
    val team = this.team.toDomain()
    return TeamPlaceDomain(
            score = score,
            teamName = getTeamName(gameInfo, team),
            team = team,
            place = place
    )
}
