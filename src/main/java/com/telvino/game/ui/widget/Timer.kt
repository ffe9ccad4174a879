/*
 * Shows a time string that the caller has already formatted, at the bottom centre of a rounded box
 * with a starFleetBlue outline. Nothing here parses or updates the time. The style is h1 unless
 * the caller passes another one.
 */
package com.telvino.game.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telvino.theme.starFleetBlue
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space

@Suppress("OPT_IN_USAGE")
@Composable
fun Timer(
    modifier: Modifier = Modifier,
    time: String,
    textStyle: TextStyle = TvOutTheme.typography.h1,
) {
    // The background and the border use the same corner radius, so the fill stays inside the
    // outline. The border is applied after the background, so it is drawn over it.
    Box(modifier = modifier
        .background(TvOutTheme.colors.secondaryBox, RoundedCornerShape(space.dp10))
        .border(
            space.dp2,
            starFleetBlue,
            RoundedCornerShape(space.dp10)
        ),
        contentAlignment = Alignment.BottomCenter) {
        // The text fills the box width, which TextAlign.Center needs to centre it horizontally.
        Text(text = time,
            modifier = Modifier.fillMaxWidth(),
            color = starFleetBlue,
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}

@Preview
@Composable
private fun TimerPreview() {
    TVOutComposeTheme {
        // Renders a sample zero time inside the app theme.
        Timer(modifier = Modifier.fillMaxWidth(), time = "00:00:00")
    }
}
