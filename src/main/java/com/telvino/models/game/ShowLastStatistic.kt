/*
 * Holds one flag saying whether the last statistics are shown.
 */
package com.telvino.models.game

data class ShowLastStatistic(
    val showing: Boolean,
)
