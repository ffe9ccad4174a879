/*
 * Serializable snapshot pairing the player list with a timer value.
 */
package com.telvino.models

import com.telvino.models.player.Player
import kotlinx.serialization.Serializable

@Serializable
data class GameData(val playerList: List<Player>, val timer: Long)
