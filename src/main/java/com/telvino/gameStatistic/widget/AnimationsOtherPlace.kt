/*
 * Reveals a set of team places one at a time as animated overlays. ShowOtherPlaces steps through
 * the map inside one coroutine, handing each entry and its target Place slot to the show callback
 * two seconds apart, then calls onFinishAnimation. ShowOtherPlace animates a single entry: it
 * grows from nothing to double size at the centre, holds, then shrinks to normal size while
 * sliding up and, for LEFT or RIGHT, sideways by a share of its measured container size.
 * OtherPlace draws the static row of team name, category icon and score that the animation moves.
 */
package com.telvino.gameStatistic.widget

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.fontscaling.MathUtils
import com.telvino.gameStatistic.ui.TeamCategory
import com.telvino.models.team.TeamPlaceDomain
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import kotlinx.coroutines.delay

@Composable
fun ShowOtherPlaces(
    map: Map<TeamCategory, TeamPlaceDomain>,
    show : (Triple<TeamCategory, TeamPlaceDomain, Place>)-> Unit,
    onFinishAnimation: () -> Unit
){
    // Keyed on the map, so passing a different map cancels the running sequence and starts over
    // from the first entry.
    LaunchedEffect( map) {
        val maxLetter = map.size
        // Slots depend on entry count: one entry goes to CENTER, two go to LEFT then RIGHT, and
        // three or more take all Place entries in declaration order.
        val place = when(maxLetter){
            1 -> listOf(Place.CENTER)
            2 -> listOf(Place.LEFT, Place.RIGHT)
            else -> Place.entries
        }
        // Entries are shown in the map's iteration order, 2000 ms apart, so three entries span
        // 6000 ms of delays.
        map.entries.forEachIndexed { index: Int, entry: Map.Entry<TeamCategory, TeamPlaceDomain> ->
            show(Triple(entry.key, entry.value, place[index]))
            delay(2000)
        }
        // The last entry gets 2500 ms on screen before onFinishAnimation runs.
        delay(500)
        onFinishAnimation()
    }
}

@Composable
fun ShowOtherPlace(
    teamCategory: TeamCategory,
    teamPlace: TeamPlaceDomain,
    place: Place
){
    // Progress of the grow-in step, running from 0 to 2, which doubles as the image scale while
    // isScale is true.
    val animationState = remember { mutableFloatStateOf(0.0F) }
    var isScale by remember { mutableStateOf(true) }
    val imageScale = remember { mutableFloatStateOf(0.0F) }
    val heightIs = remember { mutableIntStateOf(0) }
    val widthIs = remember { mutableIntStateOf(0) }
    val imageTranslationY = remember { mutableFloatStateOf(0.0F) }
    val imageTranslationX = remember { mutableFloatStateOf(0.0F) }
    // While isScale is true, every recomposition copies the grow-in progress into imageScale; once
    // it turns false, the slide block writes imageScale itself.
    if (isScale) imageScale.floatValue = animationState.floatValue + 0.0F
    // Runs once for this composable's lifetime: 300 ms grow to scale 2, 500 ms hold, then a 500 ms
    // slide.
    LaunchedEffect(Unit) {
        animate(
            initialValue = 0.0F,
            targetValue = 2.0F,
            animationSpec = tween(
                durationMillis = 300,
                easing = CubicBezierEasing(0.5F, 0.35F, 0.15F, 1.0F)
            ),
            block = { v, _ ->
                animationState.floatValue = v
            }
        )
        delay(500)
        // Hands control of imageScale from the grow-in value to the slide animation, which starts
        // again at 2.
        isScale = false
        when(place){
            // Example: in a 1000 x 600 px container, LEFT ends at translationX -320, translationY
            // -162 and scale 1.
            Place.LEFT -> animate(
                initialValue = 0.0F,
                targetValue = 1.0F,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = LinearEasing
                ),
                block = { v, _ ->
                    val transX = MathUtils.lerp(0.0F, -(widthIs.intValue * 0.32F),  v)
                    val transY = MathUtils.lerp(0.0F, -(heightIs.intValue * 0.27F),  v)
                    val scale = MathUtils.lerp(2.0F, 1.0F,  v)
                    imageTranslationX.floatValue = transX
                    imageTranslationY.floatValue = transY
                    imageScale.floatValue = scale
                }
            )
            // CENTER only moves up, by 27 percent of the height, with no sideways shift.
            Place.CENTER -> animate(
                initialValue = 0.0F,
                targetValue = 1.0F,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = LinearEasing
                ),
                block = { v, _ ->
                    val transY = MathUtils.lerp(0.0F, -(heightIs.intValue * 0.27F),  v)
                    val scale = MathUtils.lerp(2.0F, 1.0F,  v)
                    imageTranslationY.floatValue = transY
                    imageScale.floatValue = scale
                }
            )
            // Mirror of LEFT: with a 1000 px width it ends at translationX +320.
            Place.RIGHT ->
                animate(
                initialValue = 0.0F,
                targetValue = 1.0F,
                animationSpec = tween(
                    durationMillis = 500,
                    easing = LinearEasing
                ),
                block = { v, _ ->
                    val transX = MathUtils.lerp(0.0F, widthIs.intValue * 0.32F,  v)
                    val transY = MathUtils.lerp(0.0F, -(heightIs.intValue * 0.27F),  v)
                    val scale = MathUtils.lerp(2.0F, 1.0F,  v)
                    imageTranslationX.floatValue = transX
                    imageTranslationY.floatValue = transY
                    imageScale.floatValue = scale
                }
            )
        }
    }
    // Fills the parent so the measured size, and the offsets derived from it, match the whole
    // available area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { coordinates ->
                heightIs.intValue = coordinates.size.height
                widthIs.intValue = coordinates.size.width
            }
            .background(Color.Transparent),
        content = {
            OtherPlace(
                modifier = Modifier
                    .scale(imageScale.floatValue)
                    .graphicsLayer {
                        // Because the scale modifier sits outside this layer, the offset is
                        // multiplied by the current scale; it matches the computed value only when
                        // the scale reaches 1.
                        translationY = imageTranslationY.floatValue
                        translationX = imageTranslationX.floatValue
                    }
                    .align(Alignment.Center),
                teamCategory = teamCategory,
                teamPlace = teamPlace
            )
        }
    )
}

/**
 * Lays out one horizontal row: team name box, category icon, then score box, all vertically
 * centred.
 */
@Composable
fun OtherPlace(
    modifier: Modifier = Modifier,
    teamCategory: TeamCategory,
    teamPlace: TeamPlaceDomain
){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // Name and score use the same 20 by 106 box, so the icon stays centred between equal-width
        // sides.
        TeamName(
            modifier = Modifier
                .height(space.dp20)
                .width(space.dp106),
            teamPlace = teamPlace,
            border = teamCategory.border,
            textStyle = TvOutTheme.typography.subTitle2
        )
        // A null content description makes accessibility services treat the icon as decorative.
        Image(
            modifier = Modifier.size(width = space.dp50, height = space.dp56),
            painter = painterResource(id = teamCategory.icon),
            contentDescription = null
        )
        // Same style as the name except bold, which sets the score apart.
        TeamScore(
            modifier = Modifier
                .height(space.dp20)
                .width(space.dp106),
            teamPlace = teamPlace,
            border = teamCategory.border,
            textStyle = TvOutTheme.typography.subTitle2.copy(fontWeight = FontWeight.Bold)
        )
    }
}
