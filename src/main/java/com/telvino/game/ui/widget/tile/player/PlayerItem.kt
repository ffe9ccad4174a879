/*
 * Draws one player's row in a Compose UI: a fixed-width left block with avatar, signal icon, id
 * badge, scrolling name and lives bar, followed by four stat columns of equal weight. PlayerItem
 * reads its data from a Player. It passes the caller's color to the border, name, badge fill and
 * each stat's text, so a single color marks the whole row. PlayerPoints builds each stat column
 * from an icon, a gap and a text. PlayerItemPreview wraps a sample Player in the app theme for the
 * design preview.
 */
package com.telvino.game.ui.widget.tile.player

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.telvino.common.formatNumber
import com.telvino.game.R
import com.telvino.game.ui.widget.tile.LinearProgressIndicator
import com.telvino.models.player.Player
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.roseMadder
import com.telvino.theme.space
import com.telvino.theme.textSize
import com.telvino.tools.text.text
import com.telvino.widget.MarqueeText
import com.telvino.widget.Space

@Composable
fun PlayerItem(player: Player, color: Color, modifier: Modifier = Modifier) {
    // The border and the background both use the same 8dp rounded shape, so the fill follows the
    // rounded outline.
    Row(
        modifier = modifier
            .border(space.dp1_5, color, RoundedCornerShape(space.dp8))
            .background(TvOutTheme.colors.secondaryBox, RoundedCornerShape(space.dp8)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 70dp width keeps the identity block the same size in every row, and the
        // weighted stat columns split whatever width remains.
        ConstraintLayout(modifier = Modifier
            .width(space.dp70)
            .padding(vertical = space.dp6)
        ) {
            // Each reference is bound to one child through constrainAs. Because of that, a child's
            // constraints can point at siblings declared after it, as the badge does with wifiIcon
            // and playerName.
            val (playerName, connectIcon, playerImage, wifiIcon, livesBar) = createRefs()

            Image(
                painter = painterResource(
                    player.iconRes ?: com.telvino.sharedResourcesCommercial.R.drawable.ic_akeso,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(space.dp20)
                    .clip(RoundedCornerShape(space.dp4))
                    .constrainAs(playerImage) {
                        start.linkTo(parent.start, margin = space.dp12)
                        top.linkTo(parent.top)
                    },
            )

            Image(
                imageVector = ImageVector.vectorResource(player.playerWifiRssiIconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(space.dp6)
                    .constrainAs(wifiIcon) {
                        top.linkTo(playerImage.top)
                        start.linkTo(playerImage.start)
                    }
                    .offset(-space.dp2, -space.dp2),
            )

            MarqueeText(
                text = player.name,
                modifier = Modifier
                    .constrainAs(playerName) {
                        top.linkTo(playerImage.bottom)
                        start.linkTo(parent.start, margin = space.dp10)
                        end.linkTo(parent.end)
                        // The name spans from 10dp inside the left edge to the right edge.
                        // fillToConstraints fixes its width to that span, so a long name scrolls
                        // instead of widening the block.
                        width = Dimension.fillToConstraints
                    },
                textStyle = TvOutTheme.typography.body1,
                textAlign = TextAlign.Center,
                textColor = color
            )

            // The bar takes the name's start and end as its own, so it is exactly as wide as the
            // name. Linking its bottom to the parent closes the vertical chain of avatar, name and
            // bar. player.lives is passed as the progress value, which the preview sets to 0.55f.
            LinearProgressIndicator(
                Modifier
                    .height(space.dp6)
                    .constrainAs(livesBar) {
                        top.linkTo(playerName.bottom)
                        start.linkTo(playerName.start)
                        end.linkTo(playerName.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                player.lives,
            )

            // The badge shares the wifi icon's top and the name's right edge, which puts it in the
            // top-right corner. Clipping before the background rounds the colored fill. The
            // padding after constrainAs adds inner space on the left and right.
            Text(
                text = stringResource(R.string.player_id, player.playerId),
                modifier = Modifier
                    .clip(RoundedCornerShape(space.dp6))
                    .background(color)
                    .constrainAs(connectIcon) {
                        top.linkTo(wifiIcon.top)
                        end.linkTo(playerName.end)
                    }
                    .padding(horizontal = space.dp2),
                textAlign = TextAlign.Center,
                style = TvOutTheme.typography.body3.copy(
                    fontSize = textSize.sp6
                )
            )
        }
        // Each of the four columns has weight 1f, so they share the width after the 70dp block
        // equally. hits and score are shown with toString, while fragov and deaths go through
        // formatNumber.
        PlayerPoints(
            Modifier.weight(1f),
            R.drawable.ic_player_hits,
            player.hits.toString(),
            color = color,
        )
        PlayerPoints(
            Modifier.weight(1f),
            R.drawable.ic_player_flags,
            player.fragov.formatNumber(),
            color = color,
        )
        PlayerPoints(
            Modifier.weight(1f),
            R.drawable.ic_player_fragi,
            player.deaths.formatNumber(),
            color = color,
        )
        PlayerPoints(
            Modifier.weight(1f),
            R.drawable.ic_player_points,
            player.score.toString(),
            color = color,
        )
    }
}

@Composable
private fun PlayerPoints(
    modifier: Modifier = Modifier,
    @DrawableRes
    icon: Int,
    points: String,
    color: Color,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is tinted with the theme's tertiary color instead of the player color, so only
        // the number below it carries the row's color.
        Image(
            imageVector = ImageVector.vectorResource(icon),
            contentDescription = null,
            modifier = Modifier.size(space.dp16),
            colorFilter = ColorFilter.tint(TvOutTheme.colors.tertiary)
        )

        Space(size = space.dp6)

        Text(
            text = points,
            color = color,
            style = TvOutTheme.typography.body1
        )
    }
}

@Preview
@Composable
fun PlayerItemPreview() {
    TVOutComposeTheme {
        // Four-digit fragov and score sit beside two-digit hits and deaths, showing how numbers of
        // different widths fit into equal columns.
        PlayerItem(
            player = Player(
                playerId = 1,
                hits = 99,
                fragov = 9999,
                deaths = 99,
                score = 9999,
                name = "Player".text,
                lives = 0.55f,
                playerWifiRssiIconRes = R.drawable.ic_player_wifi,
            ),
            color = roseMadder,
            modifier = Modifier.padding(horizontal = space.dp22)
        )
    }
}
