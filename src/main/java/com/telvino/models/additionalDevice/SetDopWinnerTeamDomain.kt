/*
 * Names the winning team for one device, keyed by dopId and dopType.
 */
package com.telvino.models.additionalDevice

import com.telvino.models.player.TeamDomain

data class SetDopWinnerTeamDomain(
    val dopId: Int,
    val dopType: DopTypeDomain,
    val winnerTeam: TeamDomain,
)
