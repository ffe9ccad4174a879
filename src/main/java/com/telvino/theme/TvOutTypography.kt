/*
 * Holds one text style per typography role, so a whole scale built from one FontSize can be passed
 * around as a single value.
 */
package com.telvino.theme

import androidx.compose.ui.text.TextStyle

data class TvOutTypography(
    val h0: TextStyle,
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val title1: TextStyle,
    val subTitle1: TextStyle,
    val subTitle2: TextStyle,
    val subTitle3: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val caption1: TextStyle,
    val caption2: TextStyle,
    val superNova: TextStyle
)
