/*
 * Holds one player's identity, team, state and match statistics as an immutable value that
 * kotlinx.serialization can encode and decode, plus a Compose flag for hiding the player.
 */
package com.telvino.models.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.telvino.sharedResourcesCommercial.R
import com.telvino.sharedResourcesCommercial.kit.Achievement
import com.telvino.tools.text.Text
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Every constructor parameter has a default, so decoding fills absent fields with it. Because
 * isHide is declared in the body, equals, hashCode and copy() ignore it, and each copy or decoded
 * instance starts with a new state set to false.
 */
@Serializable
data class Player(
    val playerId: Int = 0,
    val name: Text = Text.Str(""),
    val iconRes: Int? = null,
    val team: TeamDomain = TeamDomain.TEAM_UNSPECIFIED,
    val playerState: PlayerStateDomain = PlayerStateDomain.PLAYER_STATE_UNSPECIFIED,
    val score: Int = 0,
    val giveDamage: Int = 0,
    val receiveDamage: Int = 0,
    val shots: Int = 0,
    val efficiency: Int = 0,
    val accuracy: Int = 0,
    val lives: Float = 1f,
    val maxLives: Float = 1f,
    val deaths: Int = 0,
    val respawns: Int = 0,
    val capturesCp: Int = 0,
    val hitInBase: Int = 0,
    val fragov: Int = 0,
    val kpd: Double = 0.0,
    val achievement: List<Achievement> = listOf(),
    val hits: Int = 0,
    val playerWifiRssiIconRes: Int = R.drawable.ic_wifi_rssi_none,
) {
    // UI-only state, not part of the serialized form
    @Transient
    val isHide: MutableState<Boolean> = mutableStateOf(false)
}
