/*
 * Declares the composition locals that TVOutComposeTheme provides; reading any of them outside
 * that provider throws through error().
 */
package com.telvino.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalTvOutColors =
    staticCompositionLocalOf<TvOutColors> { error("No colors provided") }
val LocalTvOutTypography =
    staticCompositionLocalOf<TvOutTypography> { error("No colors provided") }
val LocalTvOutBackground =
    staticCompositionLocalOf<TvOutBackground> { error("No backgrounds provided") }
