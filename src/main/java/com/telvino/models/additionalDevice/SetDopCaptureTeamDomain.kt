/*
 * Pairs an additional device's id and kind with its capture team.
 */
package com.telvino.models.additionalDevice

import com.telvino.models.player.TeamDomain

data class SetDopCaptureTeamDomain(
    val dopId: Int,
    val dopType: DopTypeDomain,
    val captureTeam: TeamDomain
)
