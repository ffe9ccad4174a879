/*
 * Holds a player's numeric id together with the number of the team that player plays on.
 */
package com.telvino.sharedResourcesCommercial.model

data class Player(
    val id: Int,
    val team: Int,
)
