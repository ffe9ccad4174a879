/*
 * Renders a team heading: the team name and its points share one row, name at the start and points
 * at the end, bottom-aligned, above a thin rounded bar. One colour tints the name, the points and
 * the bar. When isShowAnimation is true, every change of teamPoints runs through AnimatedContent;
 * otherwise the points text is just recomposed with the new value.
 */
package com.telvino.game.ui.widget.tile.player

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space

@Composable
fun TeamTitle(
    modifier: Modifier = Modifier,
    color: Color,
    nameTeam: String,
    teamPoints: String,
    isShowAnimation: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                text = nameTeam,
                color = color,
                style = TvOutTheme.typography.subTitle1
            )

            // AnimatedContent compares teamPoints as a string, so any change in the text starts a
            // transition, while the first composition shows the value without one.
            if (isShowAnimation) {
                // New points slide in from below while the old value slides out upwards
                AnimatedContent(
                    targetState = teamPoints,
                    transitionSpec = {
                        slideInVertically { it } togetherWith slideOutVertically { -it }
                    }, label = ""
                ) {
                    // Uses the lambda's own state rather than teamPoints, so the outgoing copy
                    // keeps showing the old value while it slides away.
                    Text(
                        text = it,
                        color = color,
                        style = TvOutTheme.typography.h2
                    )
                }
            } else {
                // Uses the same colour and style as the animated branch, so switching
                // isShowAnimation does not change how the points look.
                Text(
                    text = teamPoints,
                    color = color,
                    style = TvOutTheme.typography.h2
                )
            }
        }

        // Modifier order matters: padding comes first, so the bar stops space.dp3 short of the
        // end, and clip comes before background, so the colour fills only the rounded shape.
        Spacer(
            Modifier
                .padding(end = space.dp3)
                .clip(RoundedCornerShape(space.dp2))
                .background(color)
                .height(space.dp2)
                .fillMaxWidth()
        )
    }
}

/**
 * The fixed 100 by 50 dp size lets the preview show how the row splits a narrow width between name
 * and points.
 */
@Preview
@Composable
private fun TeamTitleView() {
    TVOutComposeTheme {
        TeamTitle(
            modifier = Modifier.size(
                width = 100.dp,
                height = 50.dp
            ),
            color = Color.Red,
            nameTeam = "prevTitle",
            teamPoints = "wwww",
            isShowAnimation = true,
        )
    }
}
