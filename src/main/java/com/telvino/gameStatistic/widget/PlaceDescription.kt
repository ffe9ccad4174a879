/*
 * Draws two team plates: one shows the team's name near its right edge, the other its score near
 * its left edge. Each fills a Box with a gradient of the team's color fading to transparent, adds
 * a border gradient in the given border color and a dotted grid under the text. Each is then cut
 * by the private cutSide modifier, which erases a half-oval notch on the right of the name plate
 * or on the left of the score plate and rims it in the border color.
 */
package com.telvino.gameStatistic.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.telvino.common.getColor
import com.telvino.models.team.TeamPlaceDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.whiteAsHeaven
import com.telvino.theme.space
import com.telvino.tools.text.stringText

/**
 * PlaceDescription - плашки с названием и счётом команды.
 * @see [TeamName] - Название команды.
 * @see [TeamScore] - Счет команды
 * @property [teamPlace] Данные о месте команды.
 * @property [border] Цвет рамки и дуги выреза.
 * @see [space.dp1]
 * @property [textStyle] Стиль текста.
 * @property [textEnd] Отступ текста от правой кромки.
 */

@Composable
fun TeamName(
    modifier: Modifier = Modifier,
    teamPlace: TeamPlaceDomain,
    border: Color,
    textStyle: TextStyle,
    textEnd: Dp = space.dp10,
) {
    val team = teamPlace.team
    val colorTeam = getColor(team)

    // cutSide comes first in the chain, so its drawContent wraps the background, border, grid and
    // text, and the notch erases all of them. The gradient runs from Offset.Infinite, the
    // bottom-right corner, to Offset.Zero. With four evenly spaced stops, the team color stays
    // solid for the first two thirds and fades to transparent only in the last third, toward the
    // top-left.
    Box(
        modifier = modifier
            .cutSide(3f, border, space.dp1)
            .background(
                Brush.linearGradient(
                    listOf(
                        colorTeam,
                        colorTeam,
                        colorTeam,
                        Color.Transparent,
                    ),
                    Offset.Infinite,
                    Offset.Zero,
                ),
            )
            .border(
                space.dp1,
                Brush.linearGradient(
                    listOf(border, Color.Transparent),
                    Offset.Infinite,
                    Offset.Zero,
                ),
                RectangleShape,
            ),
        contentAlignment = Alignment.CenterEnd,
    ) {

        /*Вызываем сеточку*/
        DottedGrid(
            Modifier.fillMaxSize(),
            10,
            40,
            0.5f,
        )

        // The end padding keeps the name away from the notched right edge.
        Text(
            modifier = Modifier
                .padding(end = textEnd),
            text = teamPlace.teamName.stringText(),
            color = whiteAsHeaven,
            style = textStyle,
        )
    } /*Конец тела Box*/
}

/**
 * @see [TeamName]
 */


@Composable
fun TeamScore(
    modifier: Modifier = Modifier,
    teamPlace: TeamPlaceDomain,
    border: Color,
    textStyle: TextStyle,
    textStart: Dp = space.dp10,

) {
    val team = teamPlace.team

    val colorTeam = getColor(team)

    // This mirrors TeamName: the notch is on the left and the gradient runs from Offset.Zero to
    // Offset.Infinite. With only two stops, the team color starts at the top-left and fades evenly
    // to transparent at the bottom-right.
    Box(
        modifier = modifier
            .cutSide(3f, border, space.dp1, true)
            .background(
                Brush.linearGradient(
                    listOf(
                        colorTeam,
                        Color.Transparent,
                    ),
                    Offset.Zero,
                    Offset.Infinite,
                ),
            )
            .border(
                space.dp1,
                Brush.linearGradient(
                    listOf(border, Color.Transparent),
                    Offset.Zero,
                    Offset.Infinite,
                ),
                RectangleShape,
            ),
        contentAlignment = Alignment.CenterStart,
    ) {

        /*Вызываем сеточку*/
        DottedGrid(
            Modifier.fillMaxSize(),
            10,
            40,
            0.5f,
        )
        // The score is shown in its plain toString form, padded away from the left notch.
        Text(
            modifier = Modifier
                .padding(start = textStart),
            text = teamPlace.score.toString(),
            color = whiteAsHeaven,
            style = textStyle,
        )
    }
}

/*Вырезает полукруглую выемку с правой (или левой при isLeft) стороны и обводит её дугой цвета arc*/
private fun Modifier.cutSide(
    radius: Float,
    arc: Color,
    borderWidth: Dp,
    isLeft: Boolean = false,
) =
    this
        .clip(RectangleShape)
        .drawWithContent {
            // radius is used as raw pixels, while borderWidth is converted from dp, so the notch
            // depth does not scale with screen density.
            val width = this.size.width
            val height = this.size.height
            val border = borderWidth.toPx()
            // saveLayer draws into an offscreen layer, so the SrcOut arc below clears only this
            // composable's own pixels and not whatever lies beneath it. restoreToCount then
            // composites the layer back.
            drawIntoCanvas { canvas ->
                val checkPoint = canvas.nativeCanvas.saveLayer(null, null)
                drawContent()
                if (!isLeft) {

                    // Angles run clockwise from 3 o'clock, so 90 to 270 is the left half of an
                    // oval centred on the right edge at x = width. This filled outer half-oval is
                    // radius + border wide and overhangs the top and bottom by border, and the
                    // rectangle clip trims that overhang. Example: width 200, height 40 and border
                    // 2 px give topLeft (195, -2) and size (10, 44).
                    drawArc(
                        color = arc,
                        startAngle = 90f,
                        sweepAngle = 180f,
                        useCenter = false,
                        topLeft = Offset(width - radius - border, -border),
                        size = Size(2 * radius + 2 * border, height + 2 * border),
                    )
                    // A transparent source with SrcOut clears the destination wherever this
                    // smaller half-oval covers it, leaving only a rim of border thickness in the
                    // arc color. With the numbers above, it clears x 197 to 200 over the full
                    // height, so the notch is 3 px deep.
                    drawArc(
                        color = Color.Transparent,
                        startAngle = 90f,
                        sweepAngle = 180f,
                        useCenter = false,
                        topLeft = Offset(width - radius, 0f),
                        size = Size(2 * radius, height),
                        blendMode = BlendMode.SrcOut,
                    )
                } else {
                    // The same pair mirrored: 270 through 0 to 90 is the right half of an oval
                    // centred on x = 0, so the notch bites into the left edge.
                    drawArc(
                        color = arc,
                        startAngle = 270f,
                        sweepAngle = 180f,
                        useCenter = false,
                        topLeft = Offset(-radius - border, -border),
                        size = Size(2 * radius + 2 * border, height + 2 * border),
                    )
                    drawArc(
                        color = Color.Transparent,
                        startAngle = 270f,
                        sweepAngle = 180f,
                        useCenter = false,
                        topLeft = Offset(-radius, 0f),
                        size = Size(2 * radius, height),
                        blendMode = BlendMode.SrcOut,
                    )
                }
                canvas.nativeCanvas.restoreToCount(checkPoint)
            }
        }

@Preview
@Composable
private fun TeamNamePreview() {
    TVOutComposeTheme {
    }
}
