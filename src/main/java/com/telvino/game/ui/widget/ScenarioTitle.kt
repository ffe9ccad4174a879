/*
 * Draws a full-width rounded bar that centres a scenario's name and, when an icon is given, shows
 * that icon before the name. If the icon id equals R.drawable.ic_empty, the icon and the gap after
 * it are both left out, so the name sits alone in the middle.
 */
package com.telvino.game.ui.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.telvino.sharedResourcesCommercial.R
import com.telvino.theme.PacificSpirit
import com.telvino.theme.skipper
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.tools.text.Text
import com.telvino.tools.text.stringText
import com.telvino.widget.Space

@Suppress("OPT_IN_USAGE")
@Composable
fun ScenarioTitle(
    modifier: Modifier = Modifier,
    scenarioNameResource: Text,
    @DrawableRes scenarioIconResource: Int
) {
    // The caller's modifier is applied first. The background sits outside fillMaxWidth and
    // defaultMinSize, so it paints the whole width and the minimum height.
    Row(
        modifier = modifier.background(TvOutTheme.colors.secondaryBox2, RoundedCornerShape(space.dp6))
            .fillMaxWidth()
            .defaultMinSize(minHeight = space.dp30),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The empty drawable means the scenario has no icon
        if (scenarioIconResource != R.drawable.ic_empty) {
            // vectorResource only accepts a vector drawable id. The null description marks the
            // icon as decorative. Clipping comes before the background so the PacificSpirit square
            // gets round corners, and padding comes after size so the icon is inset within the 22
            // box.
            Image(
                imageVector = ImageVector.vectorResource(id = scenarioIconResource),
                contentDescription = null,
                modifier = Modifier.clip(RoundedCornerShape(space.dp6))
                    .background(PacificSpirit)
                    .size(space.dp22)
                    .padding(space.dp4)
            )
            // The gap sits inside the icon branch, so no stray space is left when there is no
            // icon.
            Space(space.dp10)
        }
        // stringText turns the Text value into the string that is shown.
        Text(
            text = (scenarioNameResource.stringText()),
            color = skipper,
            textAlign = TextAlign.Center,
            style = TvOutTheme.typography.subTitle2
        )
    }
}
