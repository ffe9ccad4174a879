/*
 * Supplies text sizes about 1.33 times each property's nominal number, built through nonScaledSp
 * so the user's font scale does not change them.
 */
package com.telvino.theme.fontsize.android

import androidx.compose.ui.unit.TextUnit
import com.telvino.theme.fontsize.FontSize

internal class AndroidHdpiFontSize(fontScale: Float) : FontSize(fontScale) {

    /**
     * Up to sp16 the factor is about 1.327 (4 → 5.31, 10 → 13.27); from sp26 on it lies between
     * about 1.333 and 1.339 (26 → 34.8, 50 → 66.63).
     */
    override val sp4: TextUnit = nonScaledSp(5.31)
    override val sp6: TextUnit = nonScaledSp(7.96)
    override val sp7: TextUnit = nonScaledSp(9.28)
    override val sp8: TextUnit = nonScaledSp(10.61)
    override val sp10: TextUnit = nonScaledSp(13.27)
    override val sp12: TextUnit = nonScaledSp(15.93)
    override val sp14: TextUnit = nonScaledSp(18.59)
    override val sp16: TextUnit = nonScaledSp(21.24)
    override val sp26: TextUnit = nonScaledSp(34.8)
    override val sp34: TextUnit = nonScaledSp(45.52)
    override val sp44: TextUnit = nonScaledSp(58.85)
    override val sp50: TextUnit = nonScaledSp(66.63)

}
