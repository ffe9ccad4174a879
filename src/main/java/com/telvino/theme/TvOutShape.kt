/*
 * Bundles the corner-based shapes for buttons, fields, bottom sheets, cards, icon backgrounds and
 * chips.
 */
package com.telvino.theme

import androidx.compose.foundation.shape.CornerBasedShape

data class TvOutShape(
    val button: CornerBasedShape,
    val field: CornerBasedShape,
    val bottomSheet: CornerBasedShape,
    val card: CornerBasedShape,
    val iconBackground: CornerBasedShape,
    val chip: CornerBasedShape
)
