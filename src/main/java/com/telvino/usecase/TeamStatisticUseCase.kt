/*
 * Returns the store's flow of team statistics keyed by TeamDomain unchanged; typed as a plain
 * Flow, it offers callers no synchronous current value.
 */
package com.telvino.usecase

import com.telvino.data.store.teamStatistic.TeamStatisticStore
import com.telvino.models.player.TeamDomain
import com.telvino.models.team.TeamStatisticDomain
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TeamStatisticUseCase @Inject constructor(
    private val teamStatisticStore: TeamStatisticStore
) {
    operator fun invoke(): Flow<Map<TeamDomain, TeamStatisticDomain>> {
        return teamStatisticStore.teamStatisticMap
    }
}
