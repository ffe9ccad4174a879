/*
 * KT smart device with its mode; omitting team means passing deviceUUID by name.
 */
package com.telvino.models.additionalDevice

import com.telvino.models.player.TeamDomain

data class KTSmartDopDomain(
    override val dopId: Int,
    val ktsmartType: KTSmartTypeDomain,
    override val team: TeamDomain = TeamDomain.TEAM_UNSPECIFIED,
    override val deviceUUID: Int,
): AdditionalDevice()
