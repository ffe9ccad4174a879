/*
 * Game events in a Compose snapshot list, so composables reading it recompose on changes.
 */
package com.telvino.game.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.telvino.models.gameEvents.GameEventDomain

data class GameEvents(
    val gameEvents: SnapshotStateList<GameEventDomain> = mutableStateListOf()
)
