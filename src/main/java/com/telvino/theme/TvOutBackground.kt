/*
 * Holds two integer values, one for system UI and one for the splash screen, compared by value.
 */
package com.telvino.theme

data class TvOutBackground(
    val systemUi: Int,
    val splashScreen: Int,
)
