/*
 * Data carrying a crash flag for one device, identified by dopId and dopType.
 */
package com.telvino.models.additionalDevice

data class SetDopStateDomain(
    val dopId: Int,
    val dopType: DopTypeDomain,
    val crashState: Boolean,
)
