/*
 * Exposes the current palette, typography and background, each read from its composition local.
 */
package com.telvino.theme

import androidx.compose.runtime.Composable

object TvOutTheme {
    val colors: TvOutColors
        /**
         * Readable only during composition, where it returns the nearest provided value.
         */
        @Composable
        get() = LocalTvOutColors.current

    val typography: TvOutTypography
        @Composable
        get() = LocalTvOutTypography.current

    val background: TvOutBackground
        @Composable
        get() = LocalTvOutBackground.current
}
