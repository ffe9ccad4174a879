/*
 * Draws one row of a player statistics table in Jetpack Compose. TablePlayerItem makes the
 * player's team color the receiver of a with block, so each this@with reference tints the fallback
 * icon, name, id badge and stat numbers the same way. The left block shows the index, picture,
 * name and id through a ConstraintLayout. Each of the six StatisticTitle cells draws a Divider
 * followed by one number, and the cells split the rest of the row equally.
 */
package com.telvino.game.ui.widget.table.player

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.telvino.common.color
import com.telvino.common.formatNumber
import com.telvino.game.R
import com.telvino.models.player.Player
import com.telvino.models.player.TeamDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.skipper
import com.telvino.theme.space
import com.telvino.tools.text.text
import com.telvino.widget.MarqueeText
import com.telvino.widget.Space

@Composable
fun TablePlayerItem(
    index: Int,
    player: Player,
    modifier: Modifier = Modifier,
) {
    // The receiver here is a Color, so this@with below means the team color, not the player.
    with(player.team.color) {
        Row(
            modifier
                .height(space.dp30)
                .clip(RoundedCornerShape(space.dp6))
                .background(
                    color = TvOutTheme.colors.tertiary.copy(alpha = .15f)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Row measures unweighted children first, so this block gets 16% of the row width, and
            // the six weight(1f) cells share what is left after it and the dividers.
            ConstraintLayout(Modifier.fillMaxWidth(.16f)) {

                val (indexItem, playerImage, playerInfo) = createRefs()

                // The index is printed exactly as passed, with no offset added, so callers decide
                // whether numbering starts at 0 or 1.
                Text(
                    text = index.toString(),
                    modifier = Modifier.constrainAs(indexItem) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = space.dp10)
                    },
                    color = skipper,
                    style = TvOutTheme.typography.subTitle3
                )

                // Without an icon the player is shown as a plain team-colored square
                val icon = player.iconRes?.let {
                    painterResource(id = it)
                } ?: ColorPainter(this@with)

                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(playerImage) {
                            // The image is centered on the index text rather than the parent. Its
                            // start is a fixed 34dp offset from the parent, so it does not shift
                            // with the number of digits.
                            top.linkTo(indexItem.top)
                            bottom.linkTo(indexItem.bottom)
                            start.linkTo(parent.start, margin = space.dp34)
                        }
                        .size(space.dp30)
                        .clip(RoundedCornerShape(space.dp6))
                )

                // fillToConstraints stretches the column between the image end and the parent end
                // and over the full height, so the weighted name can take the vertical space the
                // id row leaves.
                Column(Modifier
                    .constrainAs(playerInfo) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom, margin = space.dp2)
                        start.linkTo(playerImage.end, margin = space.dp8)
                        end.linkTo(parent.end, margin = space.dp2)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                ) {
                    MarqueeText(
                        text = player.name,
                        modifier = Modifier.weight(1f),
                        textStyle = TvOutTheme.typography.subTitle2,
                        textColor = this@with
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {

                        // The corner radius is clamped to half of the 8dp size, so the 20dp
                        // rounding turns this badge into a team-colored circle.
                        Text(
                            text = stringResource(id = R.string.player_id),
                            modifier = Modifier
                                .size(space.dp8)
                                .clip(RoundedCornerShape(space.dp20))
                                .background(this@with),
                            color = TvOutTheme.colors.secondaryBox,
                            textAlign = TextAlign.Center,
                            style = TvOutTheme.typography.body2
                        )

                        Space(space.dp1_5)

                        Text(
                            text = player.playerId.toString(),
                            color= this@with,
                            style = TvOutTheme.typography.body2
                        )
                    }
                }
            }
            // All six cells use the same weight, so on a 300dp-wide remainder after the info block
            // and six 1.5dp dividers each number gets about 48.5dp.
            StatisticTitle(text = player.score, color = this@with)
            StatisticTitle(text = player.fragov, color = this@with)
            StatisticTitle(text = player.deaths, color = this@with)
            StatisticTitle(text = player.shots, color = this@with)
            StatisticTitle(text = player.giveDamage, color = this@with)
            StatisticTitle(text = player.receiveDamage, color = this@with)
        }
    }
}

@Composable
private fun RowScope.StatisticTitle(
    text: Int,
    color: Color
) {
    Divider()
    Text(
        modifier = Modifier.weight(1f),
        text = text.formatNumber(),
        color = color,
        textAlign = TextAlign.Center,
        style = TvOutTheme.typography.subTitle2
    )
}

@Composable
private fun Divider() {
    // The bar covers 68% of the row height, and the parent Row's vertical centering keeps it in
    // the middle.
    Spacer(
        modifier = Modifier
            .width(space.dp1_5)
            .background(color = TvOutTheme.colors.tertiary)
            .fillMaxHeight(.68F)
    )
}



// Sample content showing a single player row: index 0 for a blue player with id 123
@Preview(showBackground = true)
@Composable
private fun TablePlayerItemPreview() {
    TVOutComposeTheme {
        TablePlayerItem(
            0,
            player = Player(
                123,
                "Mars".text,
                team = TeamDomain.BLUE,
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = space.dp34),
        )
    }
}
