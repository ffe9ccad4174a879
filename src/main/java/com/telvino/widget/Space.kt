/*
 * Wraps Spacer to leave an empty square gap of the given size between widgets.
 */
package com.telvino.widget

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun Space(size: Dp) {
    Spacer(modifier = Modifier.size(size))
}
