/*
 * An AdditionalDevice variant that overrides the shared id, team and device UUID fields and adds a
 * SiriusTypeDomain.
 */
package com.telvino.models.additionalDevice

import com.telvino.models.player.TeamDomain

data class SiriusDopDomain (
    override val dopId: Int,
    val siriusType: SiriusTypeDomain,
    override val team: TeamDomain,
    override val deviceUUID: Int
): AdditionalDevice()
