/*
 * Supplies the xhdpi spacing set by overriding the same Space Dp properties with literal values.
 * Every value here is larger than the hdpi value of the same name: dp1 is 1.49125, against 1.3575
 * in the hdpi set.
 */
package com.telvino.theme.space.android

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.telvino.theme.space.Space

public class AndroidXhdpiSpace : Space() {
    override val dp1_5: Dp = 2.23875.dp

    /**
     * dp2, dp4 and dp8 are exact multiples of this value, for example 1.49125 × 8 = 11.93.
     */
    override val dp1: Dp = 1.49125.dp

    override val dp2: Dp = 2.9825.dp

    override val dp3: Dp = 4.47375.dp

    override val dp4: Dp = 5.965.dp

    override val dp6: Dp = 8.9475.dp

    override val dp8: Dp = 11.93.dp

    override val dp10: Dp = 14.9125.dp

    override val dp12: Dp = 17.895.dp

    override val dp14: Dp = 20.8775.dp

    override val dp16: Dp = 23.86.dp

    override val dp18: Dp = 26.8425.dp

    override val dp20: Dp = 29.825.dp

    override val dp22: Dp = 32.8075.dp

    override val dp28: Dp = 41.79.dp

    override val dp30: Dp = 44.7725.dp

    override val dp34: Dp = 50.7375.dp

    override val dp36: Dp = 53.72.dp

    override val dp38: Dp = 56.7025.dp

    override val dp40: Dp = 59.685.dp

    override val dp45: Dp = 67.145625.dp

    override val dp50: Dp = 74.60625.dp

    override val dp56: Dp = 83.5375.dp

    override val dp58: Dp = 86.52.dp

    /**
     * Double.dp stores a Float, which keeps only about seven significant digits, so this literal
     * becomes roughly 96.97552.
     */
    override val dp65: Dp = 96.975520831.dp

    override val dp70: Dp = 104.44375.dp

    override val dp74: Dp = 110.41875.dp

    override val dp78: Dp = 116.39375.dp

    override val dp86: Dp = 128.34375.dp

    override val dp90: Dp = 134.32875.dp

    override val dp106: Dp = 158.26875.dp

    override val dp112: Dp = 167.2.dp

    override val dp122: Dp = 182.13125.dp

    override val dp146: Dp = 217.9875.dp

    override val dp290: Dp = 433.2925.dp

}
