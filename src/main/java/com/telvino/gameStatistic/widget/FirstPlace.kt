/*
 * Three composables draw a first-place banner from the same parts: a diagonal gradient in the
 * team's colour, a golden gradient border, and a dotted grid behind the text. FirstPlace centres
 * one given string in a box of fixed width. FirstPlaceWithoutAnimate lays out the team name, the
 * first-place icon and the score in a row, and widens that row by the measured width of the team
 * name. FirstPlaceTeamFinishState splits its box into a name half and a score half, and keeps them
 * apart by a gap worked out from the icon width. The functions share no state; each reads only the
 * theme values and getColor.
 */
package com.telvino.gameStatistic.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.telvino.common.getColor
import com.telvino.feature.gameStatistic.R
import com.telvino.gameStatistic.ui.TeamCategory
import com.telvino.models.player.TeamDomain
import com.telvino.models.team.TeamPlaceDomain
import com.telvino.theme.TvOutTheme
import com.telvino.theme.goldenGrass
import com.telvino.theme.space
import com.telvino.theme.textSize
import com.telvino.theme.whiteAsHeaven
import com.telvino.tools.text.stringText
import com.telvino.tools.util.pxToDp

@Composable
fun FirstPlace(modifier: Modifier, team: TeamDomain, value: String) {

    // The fill colour comes from the team, so each team gets its own tint on the same layout.
    val color = getColor(team = team)
    // Compose replaces infinite gradient coordinates with the drawn width and height. The gradient
    // therefore runs from the bottom-right corner to the top-left corner, is transparent at both
    // corners and shows the team colour across the middle diagonal.
    val brushGradient = Brush.linearGradient(
        colors = listOf(Color.Transparent, color, Color.Transparent),
        start = Offset.Infinite,
        end = Offset.Zero
    )

    // The border uses the same corner-to-corner fade as the fill, so the golden line shows only
    // around the middle and fades out at the corners.
    val boxModifier = modifier
        .width(space.dp290)
        .background(brushGradient)
        .border(
            space.dp1,
            brush = Brush.linearGradient(
                colors = listOf(Color.Transparent, goldenGrass, Color.Transparent),
                start = Offset.Infinite,
                end = Offset.Zero,
            ),
            RectangleShape
        )

    // Box draws its children in order, so the dotted grid is painted first and the centred text
    // sits on top of it.
    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        DottedGrid(
            modifier = Modifier.fillMaxSize(),
            rows = 10,
            columns = 40,
            dotSize = .5f)
        Text(
            value,
            modifier = Modifier
                .padding(horizontal = space.dp10),
            color = whiteAsHeaven,
            textAlign = TextAlign.Center,
            style = TvOutTheme.typography.subTitle1.copy(
                fontSize = textSize.sp16,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun FirstPlaceWithoutAnimate(modifier : Modifier = Modifier, teamPlace: TeamPlaceDomain) {

    val textFontSize = textSize.sp16
    val textWeight = FontWeight.Bold

    // The name is measured with the same size and weight as textStyle below. If the two styles
    // drift apart, the extra width will no longer fit the rendered name.
    val wordLength = wordLengthInDp(
        word = stringText(text = teamPlace.teamName),
        textStyle = TvOutTheme.typography.subTitle1.copy(
           fontSize = textFontSize,
           fontWeight = textWeight
        )
    )

    // Keyed on the measured width, so a new team name is measured again.
    val additionalWidth = remember(wordLength) {
        mutableStateOf(wordLength)
    }

    // The row grows by the name's measured width. For example, a name measuring 60 gives a row of
    // 290 + 60 = 350 dp.
    val parentModifier = modifier
        .width(space.dp290 + additionalWidth.value.dp)

    val textStyle = TvOutTheme.typography.subTitle1.copy(
        fontSize = textFontSize,
        fontWeight = textWeight
    )

    Row(
        modifier = parentModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The name and score boxes use the same extra width and weight, so the icon stays centred
        // between them. The 20 dp offset here and the −20 dp offset on the score pull both boxes
        // 20 dp under the icon, and the matching 20 dp textEnd and textStart values are passed
        // with them.
        TeamName(
            modifier = Modifier
                .width(space.dp106 + additionalWidth.value.dp)
                .weight(1f)
                .height(space.dp30)
                .offset(space.dp20),
            teamPlace = teamPlace,
            border = TeamCategory.FIRST.border,
            textStyle = textStyle,
            textEnd = space.dp20
        )

        // zIndex(3F) draws the icon above the name and score boxes, which overlap it by 20 dp on
        // each side.
        val iconModifier = Modifier
            .size(space.dp112, space.dp78)
            .zIndex(3F)

        Image(
            painter = painterResource(id = R.drawable.ic_first_place),
            contentDescription = null,
            modifier = iconModifier)

        TeamScore(
            modifier = Modifier
                .width(space.dp106 + additionalWidth.value.dp)
                .weight(1f)
                .height(space.dp30)
                .offset(-space.dp20),
            teamPlace = teamPlace,
            border = TeamCategory.FIRST.border,
            textStyle = textStyle,
            textStart = space.dp20
        )
    }
}

@Composable
fun FirstPlaceTeamFinishState(
    modifier: Modifier,
    firstPlaceDomain: TeamPlaceDomain,
    iconWidth: Float,
) {
    val color = getColor(team = firstPlaceDomain.team)

    val brushGradient = Brush.linearGradient(
        colors = listOf(Color.Transparent, color, Color.Transparent),
        start = Offset.Infinite,
        end = Offset.Zero,
    )
    val boxModifier = modifier
        .background(brushGradient)
        .border(
            space.dp1,
            brush = Brush.linearGradient(
                colors = listOf(Color.Transparent, goldenGrass, Color.Transparent),
                start = Offset.Infinite,
                end = Offset.Zero,
            ),
            RectangleShape
        )

    // Half of the gap left at the centre for the icon, in pixels. For example, iconWidth = 280f
    // gives 100f px on each side, converted to dp below.
    val offset = iconWidth / 2.8f

    // The pixel gap is converted to dp here, because padding takes dp values.
    val textBoxPadding = pxToDp(offset)

    val teamName = stringText(text = firstPlaceDomain.teamName)

    val textStyle = TvOutTheme.typography.subTitle1.copy(
        fontSize = textSize.sp16,
        fontWeight = FontWeight.Bold
    )

    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        DottedGrid(
            modifier = Modifier.fillMaxSize(),
            rows = 10,
            columns = 40,
            dotSize = .5f
        )
        // Both texts have weight 1f, so each gets half the row. The name is right-aligned and the
        // score left-aligned, and each is padded away from the centre, which leaves an empty band
        // of twice textBoxPadding for the icon.
        Row(
            modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                teamName,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = textBoxPadding),
                color = whiteAsHeaven,
                textAlign = TextAlign.End,
                style = textStyle
            )

            Text(
                firstPlaceDomain.score.toString(),
                modifier = Modifier
                    .weight(1f)
                    .padding(start = textBoxPadding),
                color = whiteAsHeaven,
                textAlign = TextAlign.Start,
                style = textStyle
            )
        }
    }
}
