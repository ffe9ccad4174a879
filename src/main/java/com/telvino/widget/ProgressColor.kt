/*
 * Maps a progress fraction in 0..1 to one of five theme colors, one band per fifth.
 */
package com.telvino.widget

import androidx.compose.ui.graphics.Color

import com.telvino.theme.cheesePlease
import com.telvino.theme.greenElliott
import com.telvino.theme.realTurquoise
import com.telvino.theme.roseMadder
import com.telvino.theme.uscGold

private val progressColorMap = linkedMapOf(
   0.0f..0.21f to roseMadder,
   0.21f..0.41f to cheesePlease,
   0.41f..0.61f to uscGold,
   0.61f..0.81f to greenElliott,
   0.81f..1f to realTurquoise
)

fun getProgressColor(progress: Float) : Color {
    // Shared bounds go to the lower band, so 0.21 gives roseMadder; values outside 0..1 make
    // first() throw.
    return progressColorMap.filter { progress in it.key }.entries.first().value
}
