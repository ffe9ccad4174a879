/*
 * Replaces the view model's team statistics with each emitted per-team map; GameInfoCollector
 * later drops entries for teams that leave the game.
 */
package com.telvino.game.ui

import com.telvino.models.player.TeamDomain
import com.telvino.models.team.TeamStatisticDomain

import kotlinx.coroutines.flow.FlowCollector

internal class TeamStatisticCollector(
    private val viewModel: GameViewModel
) : FlowCollector<Map<TeamDomain, TeamStatisticDomain>> {
    override suspend fun emit(value: Map<TeamDomain, TeamStatisticDomain>) {
        viewModel.teamsStatistic.value = value
    }

}
