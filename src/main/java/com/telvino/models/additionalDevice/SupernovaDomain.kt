/*
 * An AdditionalDevice variant that overrides the shared id, team and device UUID fields and adds a
 * timer, game mode, event and action.
 */
package com.telvino.models.additionalDevice

import com.telvino.models.player.TeamDomain

data class SupernovaDomain (
    override val dopId: Int,
    override val team: TeamDomain,
    override val deviceUUID: Int,
    val timer: Long,
    val gameMode: SuperNovaGameModeDomain,
    val event: SupernovaEventDomain,
    val action: SupernovaActionDomain,
):AdditionalDevice()
