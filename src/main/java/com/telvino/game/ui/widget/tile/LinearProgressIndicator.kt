/*
 * Draws a horizontal progress bar: a full-width rounded track, a fill whose width fraction and
 * color both come from progress, and an optional centered percentage label on top. The height
 * comes from the caller's modifier, and the fill's fillMaxHeight depends on it.
 */
package com.telvino.game.ui.widget.tile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.widget.getProgressColor

@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float,
    isWithProgressValue: Boolean = true
) {
    // One shape clips both the track and the fill, so their corners match.
    val shape = RoundedCornerShape(space.dp4)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape)
            .background(TvOutTheme.colors.playerHealthBackground)
    ) {
        Box(
            modifier = Modifier
                .clip(shape)
                .background(getProgressColor(progress))
                .fillMaxHeight()
                .fillMaxWidth(progress)
        )
        if (isWithProgressValue) {
            Text(
                text = "${(progress * 100).toInt()}%",
                modifier = Modifier.Companion.align(Alignment.Companion.Center),
                color = TvOutTheme.colors.progressText,
                style = TvOutTheme.typography.body3
            )
        }
    }
}
