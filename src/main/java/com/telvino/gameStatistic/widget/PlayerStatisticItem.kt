/*
 * Draws one player's statistics card in Jetpack Compose. PlayerStatisticItem takes one colour from
 * the player's team and uses it for the border, the id, the avatar fallback, the name, the divider
 * and the stats column. The card is a ConstraintLayout whose children are chained by references:
 * the id anchors the avatar, the avatar anchors the name and the stats column, the name anchors a
 * divider, and the divider anchors two achievement lines. MainPlayerStatistic fills that stats
 * column, and getGradient and formatDefeat are shared helpers for fading lines and capping counts.
 */
package com.telvino.gameStatistic.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.telvino.common.formatNumber
import com.telvino.common.getColor
import com.telvino.feature.gameStatistic.R
import com.telvino.models.player.Player
import com.telvino.models.player.TeamDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.theme.whiteAsHeaven
import com.telvino.tools.text.getText
import com.telvino.tools.text.stringText
import com.telvino.tools.text.textOrEmpty
import com.telvino.widget.MarqueeText
import com.telvino.widget.Space

@Composable
fun PlayerStatisticItem(
    player: Player
) {
    // Every coloured element below derives from this one value, so a different team colour
    // recolours the whole card at once.
    val baseColor = player.team.getColor()
    // The border fades to transparent at both ends through getGradient and uses 75% alpha. The
    // offsets are fixed pixel coordinates, so the gradient always runs from upper right (181, -5)
    // to lower left (12, 244), whatever size the card is.
    val brushMain = Brush.linearGradient(
        colors = getGradient(baseColor.copy(alpha = 0.75f)),
        start = Offset(x = 181f, y = -5f),
        end = Offset(x = 12f, y = 244f),
    )

    // The Box is 146dp tall but the card is 122dp and aligned to its bottom, so 24dp of empty
    // space stays above the card. The card's own align overrides the Box's TopStart alignment.
    Box(
        modifier = Modifier.height(space.dp146),
        contentAlignment = Alignment.TopStart
    ) {
        // The background and border use the same 8dp rounded shape, so the fill and the gradient
        // outline line up at the corners.
        ConstraintLayout(
            Modifier
                .wrapContentWidth()
                .height(space.dp122)
                .background(
                    color = TvOutTheme.colors.secondaryBox.copy(alpha = 0.75f),
                    shape = RoundedCornerShape(space.dp8)
                )
                .border(
                    width = space.dp2,
                    brush = brushMain,
                    shape = RoundedCornerShape(space.dp8)
                )
                .align(Alignment.BottomCenter)
        )
        {

            // The additionalDeviceName reference positions the second achievement line. Each
            // reference is used by exactly one constrainAs below.
            val (
                dottedGridRef,
                playerId,
                playerImage,
                playerName,
                playerNameLineRef,
                achievementText,
                additionalDeviceName,
                mainStats
            ) = createRefs()

            // The grid fills the whole card, with a 3dp inset only at the top and start edges; the
            // bottom and end have no margin.
            DottedGrid(
                modifier = Modifier
                    .constrainAs(dottedGridRef) {
                        top.linkTo(parent.top, space.dp3)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, space.dp3)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
            )

            // This id text anchors the right-hand side of the card: the avatar takes its end edge
            // from it.
            Text(
                text = stringResource(R.string.id, player.playerId),
                modifier = Modifier
                    .constrainAs(playerId) {
                        top.linkTo(parent.top, space.dp8)
                        end.linkTo(parent.end, margin = space.dp8)
                    },
                color = baseColor,
                style = TvOutTheme.typography.body2
            )

            // When iconRes is null, a solid square in the team colour is drawn, so the 40dp avatar
            // slot keeps its size and place either way.
            Image(
                painter = player.iconRes?.let { painterResource(id = it) } ?: ColorPainter(baseColor),
                contentDescription = null,
                modifier = Modifier
                    .size(space.dp40)
                    .clip(RoundedCornerShape(space.dp4))
                    .constrainAs(playerImage) {
                        top.linkTo(playerId.bottom, space.dp8)
                        end.linkTo(playerId.end)
                    }
            )

            // The name is linked to both parent edges with 1dp margins, so it is centred
            // horizontally below the avatar.
            MarqueeText(
                text = player.name,
                modifier = Modifier
                    .constrainAs(playerName) {
                        top.linkTo(playerImage.bottom, space.dp6)
                        start.linkTo(parent.start, margin = space.dp1)
                        end.linkTo(parent.end, margin = space.dp1)
                    },
                textStyle = TvOutTheme.typography.subTitle3,
                textColor = baseColor
            )

            // fillToConstraints stretches the 1dp divider across the card, minus 8dp on each side.
            // Its gradient fades to transparent at both ends.
            Spacer(
                modifier = Modifier
                    .constrainAs(playerNameLineRef) {
                        top.linkTo(playerName.bottom, margin = space.dp6)
                        start.linkTo(parent.start, margin = space.dp8)
                        end.linkTo(parent.end, margin = space.dp8)
                        width = Dimension.fillToConstraints
                    }
                    .height(space.dp1)
                    .background(
                        brush = Brush.linearGradient(colors = getGradient(baseColor))
                    )
            )

            // An empty achievement list gives two blank texts. For a single entry, getOrNull(1)
            // returns null and that null goes to textOrEmpty. Entries after the second are never
            // shown. For example, [A] gives (A's name, second line from textOrEmpty).
            val (textAchievement, additionAchievement) = if (player.achievement.isEmpty()) ("".getText()) to ("".getText()) else {
                val first = player.achievement.first().nameResId.getText()
                val second = player.achievement.getOrNull(1)?.nameResId.textOrEmpty()
                first to second
            }

            // Taking the divider's start and end with fillToConstraints, plus centred text
            // alignment, centres this line under the divider.
            Text(
                text = textAchievement.stringText(),
                modifier = Modifier
                    .constrainAs(achievementText) {
                        top.linkTo(playerNameLineRef.bottom, margin = space.dp6)
                        start.linkTo(playerNameLineRef.start)
                        end.linkTo(playerNameLineRef.end)
                        width = Dimension.fillToConstraints
                    },
                color = TvOutTheme.colors.additionalDeviceStatistic,
                style = TvOutTheme.typography.body2,
                textAlign = TextAlign.Center
            )

            // The second achievement line sits 1dp under the first and takes its exact width.
            Text(
                text = additionAchievement.stringText(),
                modifier = Modifier
                    .constrainAs(additionalDeviceName) {
                        top.linkTo(achievementText.bottom, margin = space.dp1)
                        start.linkTo(achievementText.start)
                        end.linkTo(achievementText.end)
                        width = Dimension.fillToConstraints
                    },
                color = TvOutTheme.colors.additionalDeviceStatistic,
                style = TvOutTheme.typography.body2,
                textAlign = TextAlign.Center
            )

            // The stats column's bottom edge lines up with the avatar's bottom and its end sits
            // 6dp before the avatar. Because of its fixed 86dp height, it extends upward from that
            // bottom edge.
            MainPlayerStatistic(
                modifier = Modifier.constrainAs(mainStats) {
                    bottom.linkTo(playerImage.bottom)
                    start.linkTo(parent.start, margin = space.dp8)
                    end.linkTo(playerImage.start, margin = space.dp6)
                },
                color = baseColor,
                player = player
            )
        }
    }
}

@Composable
private fun MainPlayerStatistic(
    modifier: Modifier = Modifier,
    color: Color,
    player: Player
) {
    // The fixed 40x86dp column is filled by five evenly spaced gradient stops at 0, 0.25, 0.5,
    // 0.75 and 1. The colour stays solid down to 75% of the height, then fades over the last
    // quarter to lerp 0.99, which is almost fully transparent.
    Column(
        modifier = modifier
            .height(space.dp86)
            .width(space.dp40)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        color,
                        color,
                        color,
                        color,
                        lerp(color, Color.Transparent, 0.99f)
                    )
                ),
                shape = RoundedCornerShape(space.dp4)
            )
            .padding(
                horizontal = space.dp3,
                vertical = space.dp3
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first achievement's picture is shown here; when there is no achievement, ic_empty is
        // used instead.
        Image(
            painter = painterResource(
                id = player.achievement.firstOrNull()?.printPicResId
                    ?: com.telvino.sharedResourcesCommercial.R.drawable.ic_empty
            ),
            contentDescription = null,
            modifier = Modifier.size(space.dp20)
        )

        Space(space.dp4)

        Text(
            text = player.score.formatNumber(),
            color = whiteAsHeaven,
            style = TvOutTheme.typography.body1
        )

        Text(
            text = stringResource(com.telvino.sharedResourcesCommercial.R.string.points),
            color = whiteAsHeaven.copy(alpha = 0.5f),
            style = TvOutTheme.typography.body3
        )

        Space(space.dp4)

        // fillMaxWidth spans the column's 40dp width minus the 3dp padding on each side, so the
        // line is 34dp long.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(space.dp1)
                .background(
                    brush = Brush.linearGradient(colors = getGradient(whiteAsHeaven))
                )
        )

        Space(space.dp2)

        // Each of the three counts is capped separately; for example, fragov 120, deaths 5 and
        // shots 99 show as "99+/5/99".
        Text(
            text = "${formatDefeat(player.fragov)}/${formatDefeat(player.deaths)}/${formatDefeat(player.shots)}",
            color = whiteAsHeaven,
            style = TvOutTheme.typography.body2
        )

        Text(
            text = stringResource(R.string.defeat),
            color = whiteAsHeaven.copy(alpha = 0.5f),
            style = TvOutTheme.typography.body3
        )

        Space(space.dp1_5)

        // kpd is printed with plain toString, with no cap or number formatting, unlike the values
        // above it.
        Text(
            text = player.kpd.toString(),
            color = whiteAsHeaven,
            style = TvOutTheme.typography.body2
        )

        Text(
            text = stringResource(R.string.kpd),
            color = whiteAsHeaven.copy(alpha = 0.5f),
            style = TvOutTheme.typography.body3
        )

        Space(space.dp4)
    }
}

/**
 * The three stops (transparent, colour, transparent) make any line or border drawn with this list
 * strongest in the middle and faded at both ends.
 */
private fun getGradient(color: Color) = listOf(
    Color.Transparent, color, Color.Transparent
)

/**
 * Only values above 99 are replaced: 99 prints as "99", 100 prints as "99+", and zero or negative
 * values print as they are.
 */
private fun formatDefeat(value: Int) = if (value > 99) "99+" else value.toString()

// Renders PlayerStatisticItem with a fixed sample player: id 125, red team, life 700
@Preview
@Composable
fun PlayerStatisticItemPreview() {
    TVOutComposeTheme {
        PlayerStatisticItem(
            player = Player(
                playerId = 125,
                name = "Name".getText(),
                team = TeamDomain.RED,
                lives = 700f,
            )
        )
    }
}
