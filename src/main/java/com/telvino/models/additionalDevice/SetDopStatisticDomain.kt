/*
 * Carries four team scores and a lives count for one device, identified by dopId and dopType.
 */
package com.telvino.models.additionalDevice

data class SetDopStatisticDomain(
    val dopId: Int,
    val dopType: DopTypeDomain,
    val redTeamScore: Int,
    val blueTeamScore: Int,
    val yellowTeamScore: Int,
    val greenTeamScore: Int,
    val lives: Int,
)
