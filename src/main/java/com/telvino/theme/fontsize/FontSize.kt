/*
 * Declares the text sizes every variant must supply, plus the helper that subclasses use to build
 * them.
 */
package com.telvino.theme.fontsize

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

abstract class FontSize(private val fontScale: Float) {

    /**
     * Compose multiplies sp by fontScale when drawing, so dividing first cancels it: 13 at
     * fontScale 1.3 stores 10.sp, drawn like 13 at scale 1.
     */
    protected fun nonScaledSp(value: Int): TextUnit = (value / fontScale).sp
    protected fun nonScaledSp(value: Double): TextUnit = (value / fontScale).sp

    abstract val sp4: TextUnit
    abstract val sp6: TextUnit
    abstract val sp7: TextUnit
    abstract val sp8: TextUnit
    abstract val sp10: TextUnit
    abstract val sp12: TextUnit
    abstract val sp14: TextUnit
    abstract val sp16: TextUnit
    abstract val sp26: TextUnit
    abstract val sp34: TextUnit
    abstract val sp44: TextUnit
    abstract val sp50: TextUnit
}
