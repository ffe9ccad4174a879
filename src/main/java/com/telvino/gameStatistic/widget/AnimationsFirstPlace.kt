/*
 * Plays a timed first-place celebration in which a black backdrop fades to transparent while a
 * trophy image grows in, rises, and then shrinks toward the top as a strip widens beneath it,
 * after which onFinish is called. ShowFirstPlace drives one sequential LaunchedEffect that writes
 * shared float states. Layout callbacks feed the measured height and widths back into those
 * animations. ShowFirstPlaceDescription runs its own parallel timers: it slides two text rows in
 * from opposite sides after 3 seconds and hides them 2.7 seconds later. wordLengthInDp measures
 * the team name so the strip's final width can fit it.
 */
package com.telvino.gameStatistic.widget

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.MathUtils
import com.telvino.feature.gameStatistic.R
import com.telvino.models.team.TeamPlaceDomain
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.theme.textSize
import com.telvino.tools.text.stringText
import kotlinx.coroutines.delay

@Composable
fun ShowFirstPlace(
    firstPlaceDomain: TeamPlaceDomain,
    onFinish: () -> Unit
) {
    // Composed before the Box, so the text rows are drawn beneath the backdrop and image, and
    // their timers start together with the main sequence.
    ShowFirstPlaceDescription(firstPlaceDomain)

    //анимация при старте
    val animationState = remember { mutableFloatStateOf(0f) }
    //изменение места изображения
    val imageTranslationY = remember { mutableFloatStateOf(0f) }
    // ширина изображения
    val iconWidth = remember { mutableFloatStateOf(0f) }
    //при isScale == true свойство scale начинает работать
    var isScale by remember { mutableStateOf(true) }
    //ширина текста
    val wordLength = wordLengthInDp(
        word = stringText(firstPlaceDomain.teamName),
        textStyle = TvOutTheme.typography.subTitle1.copy(
            fontSize = textSize.sp16,
            fontWeight = FontWeight.Bold
        )
    )
    //ширина плашки
    var currentWidth by remember { mutableStateOf(0.dp) }
    // remember has no keys, so the target is fixed from the first composition; for example, a 100
    // dp name gives dp290 + 100 dp, and later changes to the name are ignored.
    val targetWidth by remember { mutableStateOf(space.dp290 + wordLength.dp) }
    //изменяемый размер изображения
    val imageScale = remember { mutableFloatStateOf(0f) }
    //высота модального окна
    val heightIs = remember { mutableIntStateOf(0) }

    // Each recomposition copies the 0..1 entry value into the scale. The copy stops once isScale
    // is cleared, because animationState stays at 1 and would otherwise overwrite the shrink lerp
    // with 1.
    if (isScale) {
        imageScale.floatValue = animationState.floatValue
    }
    // Вычисляем прозрачность фона: 1.0 (начало) → 0.0 (конец)
    val backgroundAlpha = 1f - (animationState.floatValue)

    // Keyed on Unit, so the steps run once per entry into composition, taking about 8 seconds in
    // total. If the composable leaves composition first, the coroutine is cancelled and onFinish
    // is not reached.
    LaunchedEffect(Unit) {
        //анимация плавного появления изображения и увеличения его в размерах
        animate(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 2000,
                easing = CubicBezierEasing(0.5f, 0.35f, 0.15f, 1.0f)
            ),
        ) { value, _ ->
            animationState.floatValue = value
        }
        // пауза, затем перемещение изображения вверх
        delay(500)
        // heightIs is read when this step starts, and by then the Box has been measured; a 1000 px
        // tall box lifts the image to -150 px.
        animate(
            initialValue = 0f,
            targetValue = -(heightIs.intValue * 0.15f),
            animationSpec = tween(500, easing = LinearEasing)
        ) { value, _ ->
            imageTranslationY.floatValue = value
        }
        // пауза на 3 секунды
        delay(3000)
        // Clearing the flag hands imageScale over to the shrink animation below.
        isScale = false
        // Анимация уменьшения и перемещения изображения
        animate(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 1000,
                easing = LinearEasing
            )
        ) { value, _ ->
            imageTranslationY.floatValue = MathUtils.lerp(
                -(heightIs.intValue * 0.15f),
                -(heightIs.intValue * 0.7f),
                value
            )
            // With a 1000 px box, the image moves from -150 to -700 px while its scale drops from
            // 1 to 0.6 over the same second.
            imageScale.floatValue = MathUtils.lerp(1f, 0.6f, value)
        }
        // расширение плашки до целевой ширины
        animate(
            initialValue = 0f,
            targetValue = targetWidth.value,
            animationSpec = tween(durationMillis = 1000)
        ) { value, _ ->
            currentWidth = value.dp
        }
        // Called only after the strip has finished widening, which is the last suspending step.
        onFinish()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { layoutCoordinates ->
                heightIs.intValue = layoutCoordinates.size.height
            }
            .background(Color.Black.copy(alpha = backgroundAlpha))
    ) {
        // The strip starts at 0 dp width and stays invisible until the final animation; iconWidth
        // is the image's measured layout width in pixels.
        FirstPlaceTeamFinishState(
            modifier = Modifier
                .height(space.dp28)
                .width(currentWidth)
                .offset(y = space.dp28)
                .align(Alignment.TopCenter),
            firstPlaceDomain = firstPlaceDomain,
            iconWidth = iconWidth.floatValue
        )
        // изображение
        Image(
            painter = painterResource(R.drawable.ic_first_place),
            contentDescription = null,
            modifier = Modifier
                .onGloballyPositioned { iconWidth.floatValue = it.size.width.toFloat() }
                .scale(imageScale.floatValue)
                .align(Alignment.Center)
                .graphicsLayer { translationY = imageTranslationY.floatValue }
        )
    }
}

@Composable
private fun ShowFirstPlaceDescription(firstPlaceDomain: TeamPlaceDomain) {
    var isOpenGame by remember { mutableStateOf(false) }
    // Holds half of the column's width in pixels; this is the distance each row is offset while
    // hidden.
    val screenWidth = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        // Ждём 3 секунды, затем запускаем анимацию
        delay(3000L)
        isOpenGame = true
    }
    val animationSpecs = tween<Float>(
        durationMillis = 1000,
        easing = CubicBezierEasing(0.5f, 0.35f, 0.15f, 1.0f)
    )
    // Before layout the target is 0. After measurement it becomes the half width, so the first
    // move happens at alpha 0 and cannot be seen. At 3 seconds the target returns to 0, sliding
    // the rows into place.
    val animateStart by animateFloatAsState(
        targetValue = if (isOpenGame) 0f else screenWidth.intValue.toFloat(),
        animationSpec = animationSpecs
    )
    val animateAlpha by animateFloatAsState(
        targetValue = if (isOpenGame) 1f else 0f,
        animationSpec = animationSpecs
    )

    // Keyed on the flag, so setting it to true starts the 2.7 second timer. Resetting it to false
    // restarts the effect, which then does nothing, and the rows slide back out and fade.
    LaunchedEffect(isOpenGame) {
        if (isOpenGame) {
            // через 2.7 секунды текст скрывается
            delay(2700)
            isOpenGame = false
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(y = space.dp20)
            .onGloballyPositioned { layoutCoordinates ->
                screenWidth.intValue = layoutCoordinates.size.width / 2
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        FirstPlace(
            modifier = Modifier
                .height(space.dp22)
                .graphicsLayer {
                    // A positive offset starts the score row to the right of centre.
                    translationX = animateStart
                    alpha = animateAlpha
                },
            firstPlaceDomain.team,
            value = firstPlaceDomain.score.toString()
        )
        Spacer(Modifier.height(space.dp3))
        // The victory label and the uppercased team name are joined with three spaces.
        val result = stringResource(R.string.victory) + "   " +
            stringText(firstPlaceDomain.teamName).uppercase()
        FirstPlace(
            modifier = Modifier
                .height(space.dp36)
                .graphicsLayer {
                    // The offset is negated, so the name row enters from the left while the score
                    // row enters from the right.
                    translationX = -animateStart
                    alpha = animateAlpha
                },
            firstPlaceDomain.team,
            value = result
        )
    }
}

/**
 * Measures the text width in pixels and converts it with the current density, returning the dp
 * amount as a plain Float; for example, 300 px at density 2.0 gives 150f.
 */
@Composable
fun wordLengthInDp(word: String, textStyle: TextStyle): Float {
    val textMeasurer = rememberTextMeasurer()
    val widthPx = textMeasurer.measure(text = word, style = textStyle).size.width
    return with(LocalDensity.current) { widthPx.toDp() }.value
}
