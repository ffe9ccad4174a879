/*
 * Supplies fixed Dp sizes for the hdpi spacing set by overriding each Dp property of Space with a
 * literal value. Nothing is computed at runtime, so every size must be edited on its own.
 */
package com.telvino.theme.space.android

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telvino.theme.space.Space

public class AndroidHdpiSpace : Space() {
    /**
     * Declaration order has no effect because no property reads another, so dp1_5 can come before
     * dp1.
     */
    override val dp1_5: Dp = 2.0375.dp

    /**
     * Several smaller sizes are multiples of this value, for example dp4 = 4 × 1.3575 = 5.43.
     */
    override val dp1: Dp = 1.3575.dp

    override val dp2: Dp = 2.715.dp

    override val dp3: Dp = 4.0725.dp

    override val dp4: Dp = 5.43.dp

    override val dp6: Dp = 8.145.dp

    override val dp8: Dp = 10.86.dp

    override val dp10: Dp = 13.575.dp

    override val dp12: Dp = 16.29.dp

    override val dp14: Dp = 18.995.dp

    override val dp16: Dp = 21.71.dp

    override val dp18: Dp = 24.425.dp

    override val dp20: Dp = 27.14.dp

    override val dp22: Dp = 29.855.dp

    override val dp28: Dp = 38.19.dp

    override val dp30: Dp = 40.905.dp

    override val dp34: Dp = 46.335.dp

    override val dp36: Dp = 49.05.dp

    override val dp38: Dp = 51.765.dp

    override val dp40: Dp = 54.48.dp

    override val dp45: Dp = 61.29.dp

    override val dp50: Dp = 68.1.dp

    override val dp56: Dp = 76.74.dp

    override val dp58: Dp = 79.455.dp

    override val dp65: Dp = 87.37125.dp

    override val dp70: Dp = 95.2875.dp

    override val dp74: Dp = 101.1525.dp

    override val dp78: Dp = 107.0175.dp

    override val dp86: Dp = 117.7475.dp

    override val dp90: Dp = 123.2555.dp

    override val dp106: Dp = 145.2875.dp

    override val dp112: Dp = 153.12.dp

    override val dp122: Dp = 166.8075.dp

    override val dp146: Dp = 198.6725.dp

    /**
     * Double.dp converts to Float, so the extra decimal places here are rounded to about seven
     * significant digits.
     */
    override val dp290: Dp = 389.709375.dp

}
