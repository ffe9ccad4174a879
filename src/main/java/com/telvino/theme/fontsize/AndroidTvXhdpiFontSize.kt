/*
 * Supplies text sizes whose values equal the numbers in their property names, built through
 * nonScaledSp so the user's font scale cancels out: at fontScale 2, sp16 stores 8.sp, which still
 * renders like 16 at scale 1.
 */
package com.telvino.theme.fontsize

import androidx.compose.ui.unit.TextUnit

internal class AndroidTvXhdpiFontSize(fontScale: Float) : FontSize(fontScale) {

    override val sp4: TextUnit = nonScaledSp(4)
    override val sp6: TextUnit = nonScaledSp(6)
    override val sp7: TextUnit = nonScaledSp(7)
    override val sp8: TextUnit = nonScaledSp(8)
    override val sp10: TextUnit = nonScaledSp(10)
    override val sp12: TextUnit = nonScaledSp(12)
    override val sp14: TextUnit = nonScaledSp(14)
    override val sp16: TextUnit = nonScaledSp(16)
    override val sp26: TextUnit = nonScaledSp(26)
    override val sp34: TextUnit = nonScaledSp(34)
    override val sp44: TextUnit = nonScaledSp(44)
    override val sp50: TextUnit = nonScaledSp(50)

}
