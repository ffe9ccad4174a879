/*
 * MS additional device with its mode; unlike the KT smart one, team has no default.
 */
package com.telvino.models.additionalDevice

import com.telvino.models.player.TeamDomain

data class MSDopDomain(
    override val dopId: Int,
    val msType: MSTypeDomain,
    override val team: TeamDomain,
    override val deviceUUID: Int,
): AdditionalDevice()
