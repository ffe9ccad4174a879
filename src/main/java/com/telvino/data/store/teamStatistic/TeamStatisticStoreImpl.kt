/*
 * Keeps team statistics in two maps: a published StateFlow map and an unpublished concurrent
 * buffer that addTeamStatistic writes into. A coroutine started at construction copies buffered
 * values over published entries every 500 ms. createTeamStatistic must therefore seed a team
 * before its buffered values can appear. clearTeamStatisticByTeamList prunes both maps to the
 * given teams.
 */
package com.telvino.data.store.teamStatistic

import com.telvino.models.player.TeamDomain
import com.telvino.models.team.TeamStatisticDomain
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TeamStatisticStoreImpl @Inject constructor(
    override val teamStatisticMap: MutableStateFlow<Map<TeamDomain, TeamStatisticDomain>>
) : TeamStatisticStore() {
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Written by callers and read by the timer loop on an IO thread, so it uses a concurrent map.
     */
    private val teamStatistics: MutableMap<TeamDomain, TeamStatisticDomain> = ConcurrentHashMap()

    init {
        updateTeamStatistic()
    }

    override fun clearTeamStatisticByTeamList(teamsList: List<TeamDomain>) {
        teamStatisticMap.update { map -> map.filter { teamsList.contains(it.key) } }
        teamStatistics.keys.toList().forEach {
            if (!teamsList.contains(it)) {
                teamStatistics.remove(it)
            }
        }
    }

    override fun addTeamStatistic(teamStatistic: TeamStatisticDomain) {
        // Collectors see this only after the next tick, and only if the team is already in the
        // published map.
        teamStatistics[teamStatistic.team] = teamStatistic
    }

    /**
     * Each team gets a fresh TeamStatisticDomain, replacing any published entry. Every team
     * publishes a separate map, so collectors may see partial lists.
     */
    override fun createTeamStatistic(teamsList: List<TeamDomain>) {
        teamsList.forEach {
            teamStatisticMap.update { map -> map + (it to TeamStatisticDomain(it)) }
        }
    }

    // Every 500 ms replaces published entries with the latest collected statistics.
    private fun updateTeamStatistic() {
        scope.launch {
            while (true) {
                delay(500)
                teamStatisticMap.update { map ->
                    map.map {
                        // Example: published {A, B} and buffer {A, C} give A its buffered value,
                        // keep B's value and drop C.
                        it.key to (teamStatistics[it.key] ?: it.value)
                    }
                    .toMap()
                }
            }
        }
    }
}
