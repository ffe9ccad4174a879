/*
 * Sealed base giving every additional device an id, team and UUID.
 */
package com.telvino.models.additionalDevice

import com.telvino.models.player.TeamDomain

sealed class AdditionalDevice(){
    abstract val dopId: Int
    abstract val team: TeamDomain
    abstract val deviceUUID: Int
}
