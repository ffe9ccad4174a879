/*
 * Declares the fixed set of spacing values, in Dp, that each space variant must supply. Adding an
 * abstract property here forces every subclass to override it.
 */
package com.telvino.theme.space

import androidx.compose.ui.unit.Dp

abstract class Space {

    /**
     * Property names give the nominal value, with an underscore in place of a decimal point, as
     * the subclass sets dp1_5 to 1.5.
     */
    abstract val dp1_5: Dp
    abstract val dp1: Dp
    abstract val dp2: Dp
    abstract val dp3: Dp
    abstract val dp4: Dp
    abstract val dp6: Dp
    abstract val dp8: Dp
    abstract val dp10: Dp
    abstract val dp12: Dp
    abstract val dp14: Dp
    abstract val dp16: Dp
    abstract val dp18: Dp
    abstract val dp20: Dp
    abstract val dp22: Dp
    abstract val dp28: Dp
    abstract val dp30: Dp
    abstract val dp34: Dp
    abstract val dp36: Dp
    abstract val dp38: Dp
    abstract val dp40: Dp
    abstract val dp45: Dp
    abstract val dp50: Dp
    abstract val dp56: Dp
    abstract val dp58: Dp
    abstract val dp65: Dp
    abstract val dp70: Dp
    abstract val dp74: Dp
    abstract val dp78: Dp
    abstract val dp86: Dp
    abstract val dp90: Dp
    abstract val dp106: Dp
    abstract val dp112: Dp
    abstract val dp122: Dp
    abstract val dp146: Dp
    abstract val dp290: Dp
}
