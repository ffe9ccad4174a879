/*
 * Supplies the spacing values, each Dp equal to the number in its property name, with dp1_5
 * meaning 1.5. Unlike the font sizes, these values take no font scale, so only screen density
 * affects how large they render.
 */
package com.telvino.theme.space

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class AndroidTvXhdpiSpace : Space() {

    /**
     * This is the only fractional spacing value; Compose multiplies it by the density factor at
     * draw time, so it becomes 3 px at density 2.
     */
    override val dp1_5: Dp = 1.5f.dp
    override val dp1: Dp = 1f.dp
    override val dp2: Dp = 2f.dp
    override val dp3: Dp = 3f.dp
    override val dp4: Dp = 4f.dp
    override val dp6: Dp = 6f.dp
    override val dp8: Dp = 8f.dp
    override val dp10: Dp = 10f.dp
    override val dp12: Dp = 12f.dp
    override val dp14: Dp = 14f.dp
    override val dp16: Dp = 16f.dp
    override val dp18: Dp = 18f.dp
    override val dp20: Dp = 20f.dp
    override val dp22: Dp = 22f.dp
    override val dp28: Dp = 28f.dp
    override val dp30: Dp = 30f.dp
    override val dp34: Dp = 34f.dp
    override val dp36: Dp = 36f.dp
    override val dp38: Dp = 38f.dp
    override val dp40: Dp = 40f.dp
    override val dp45: Dp = 45f.dp
    override val dp50: Dp = 50f.dp
    override val dp56: Dp = 56f.dp
    override val dp58: Dp = 58f.dp
    override val dp65: Dp = 65f.dp
    override val dp70: Dp = 70f.dp
    override val dp74: Dp = 74f.dp
    override val dp78: Dp = 78f.dp
    override val dp86: Dp = 86f.dp
    override val dp90: Dp = 90f.dp
    override val dp106: Dp = 106f.dp
    override val dp112: Dp = 112f.dp
    override val dp122: Dp = 122f.dp
    override val dp146: Dp = 146f.dp
    override val dp290: Dp = 290f.dp

}
