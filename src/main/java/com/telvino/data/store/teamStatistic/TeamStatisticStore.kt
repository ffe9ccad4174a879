/*
 * Defines a store that publishes per-team statistics as a StateFlow, and lets internal code seed,
 * prune and add entries.
 */
package com.telvino.data.store.teamStatistic

import com.telvino.models.player.TeamDomain
import com.telvino.models.team.TeamStatisticDomain
import kotlinx.coroutines.flow.StateFlow

abstract class TeamStatisticStore {
    abstract val teamStatisticMap: StateFlow<Map<TeamDomain, TeamStatisticDomain>>
    internal abstract fun createTeamStatistic(teamsList: List<TeamDomain>)
    internal abstract fun clearTeamStatisticByTeamList(teamsList: List<TeamDomain>)
    internal abstract fun addTeamStatistic(teamStatistic: TeamStatisticDomain)
}
