/*
 * Lists a player's possible states: unspecified, enabled or disabled.
 */
package com.telvino.models.player

enum class PlayerStateDomain {
    PLAYER_STATE_UNSPECIFIED,
    PLAYER_STATE_ENABLED,
    PLAYER_STATE_DISABLED,
}
