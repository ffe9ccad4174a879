package com.telvino.models.game

import com.telvino.models.player.TeamDomain
import com.telvino.sharedResourcesCommercial.R
import com.telvino.tools.text.Text

/**
 * Модель инфо о новой игре
 */
data class GameInfoDomain(
    val scenarioNameResource: Text = Text.Str(""),
    val scenarioIconResource: Int = R.drawable.ic_empty,
    val redTeamName: Text = Text.Res(R.string.red_team_full_name),
    val blueTeamName: Text = Text.Res(R.string.blue_team_full_name),
    val yellowTeamName: Text = Text.Res(R.string.yellow_team_full_name),
    val greenTeamName: Text = Text.Res(R.string.green_team_full_name),
    val teamsList: List<TeamDomain> = emptyList()
)
