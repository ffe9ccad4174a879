/*
 * Event that opens the statistics screen with the given game data.
 */
package com.telvino.game.ui

import com.telvino.models.GameData
import com.telvino.tools.model.Event

data class StatisticScreen(val gameData: GameData) : Event
