/*
 * Collects one player's statistics as integer counters that default to zero, plus a Double kpd and
 * an Achievement list that defaults to empty, so a bare instance needs no arguments.
 */
package com.telvino.models.player

import com.telvino.sharedResourcesCommercial.kit.Achievement

data class PlayerStatisticDomain(
    val playerId: Int = 0,
    val score: Int = 0,
    val giveDamage: Int = 0,
    val receiveDamage: Int = 0,
    val shots: Int = 0,
    val efficiency: Int = 0,
    val accuracy: Int = 0,
    val lives: Int = 0,
    val deaths: Int = 0,
    val respawns: Int = 0,
    val capturesCp: Int = 0,
    val hitInBase: Int = 0,
    val fragov: Int = 0,
    val kpd: Double = 0.0,
    val achievements: List<Achievement> = listOf(),
    val hits: Int = 0,
)
