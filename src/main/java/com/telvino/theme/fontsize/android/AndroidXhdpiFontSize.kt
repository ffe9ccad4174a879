/*
 * Supplies text sizes about 1.43 to 1.49 times each property's nominal number, built through
 * nonScaledSp so the user's font scale does not change them.
 */
package com.telvino.theme.fontsize.android

import androidx.compose.ui.unit.TextUnit
import com.telvino.theme.fontsize.FontSize

internal class AndroidXhdpiFontSize(fontScale: Float) : FontSize(fontScale) {

    /**
     * Up to sp16 the factor is about 1.4925 (4 → 5.970, 16 → 23.88); it then falls, reaching
     * 1.4325 at sp50 (50 → 71.625).
     */
    override val sp4: TextUnit = nonScaledSp(5.970)
    override val sp6: TextUnit = nonScaledSp(8.955)
    override val sp7: TextUnit = nonScaledSp(10.44)
    override val sp8: TextUnit = nonScaledSp(11.94)
    override val sp10: TextUnit = nonScaledSp(14.925)
    override val sp12: TextUnit = nonScaledSp(17.91)
    override val sp14: TextUnit = nonScaledSp(20.895)
    override val sp16: TextUnit = nonScaledSp(23.88)
    override val sp26: TextUnit = nonScaledSp(38.42)
    override val sp34: TextUnit = nonScaledSp(50.25)
    override val sp44: TextUnit = nonScaledSp(64.35)
    override val sp50: TextUnit = nonScaledSp(71.625)

}
