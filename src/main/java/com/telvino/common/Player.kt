/*
 * Resolves a team to its display name and to a theme color. The name is read from the game info,
 * or is empty text for the unspecified team, and every color accessor ends in TeamDomain.getColor.
 */
package com.telvino.common

import androidx.compose.ui.graphics.Color
import com.telvino.models.game.GameInfoDomain
import com.telvino.models.player.TeamDomain
import com.telvino.theme.blossomMauve
import com.telvino.theme.cheesePlease
import com.telvino.theme.greenElliott
import com.telvino.theme.roseMadder
import com.telvino.theme.starFleetBlue
import com.telvino.tools.text.Text

fun getTeamName(gameInfo: GameInfoDomain, teamDomain: TeamDomain): Text {
    return when (teamDomain) {
        TeamDomain.TEAM_UNSPECIFIED -> Text.Str("")
        TeamDomain.RED -> gameInfo.redTeamName
        TeamDomain.BLUE -> gameInfo.blueTeamName
        TeamDomain.YELLOW -> gameInfo.yellowTeamName
        TeamDomain.GREEN -> gameInfo.greenTeamName
    }
}

/**
 * This function and the color getter both carry a JvmName because each would otherwise compile to
 * the same static getColor(TeamDomain) as the extension below.
 */
@JvmName("getTeamColor")
fun getColor(team: TeamDomain): Color = team.getColor()

val TeamDomain.color: Color
    @JvmName("teamColor") get() = getColor()

fun TeamDomain.getColor(): Color {
    return when (this) {
        TeamDomain.TEAM_UNSPECIFIED -> blossomMauve
        TeamDomain.RED -> roseMadder
        TeamDomain.BLUE -> starFleetBlue
        TeamDomain.YELLOW -> cheesePlease
        TeamDomain.GREEN -> greenElliott
    }
}
