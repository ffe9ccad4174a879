/*
 * Shows one line of text and, when it is too wide for its slot, scrolls it left and back again
 * without end. The private measureTextWidth gives the text's pixel width. That width sets how far
 * and how long the animation runs, and the BoxWithConstraints compares it with the available width
 * to choose between the moving and the static text.
 */
package com.telvino.widget

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import com.telvino.tools.text.Text
import com.telvino.tools.text.stringText
import kotlin.math.roundToInt

@Composable
fun MarqueeText(
    text: Text,
    modifier: Modifier = Modifier,
    textStyle: TextStyle,
    textAlign: TextAlign = TextAlign.Start,
    textColor: Color,
    ) {
    val textWidth: Int = text.measureTextWidth(textStyle)
    // The transition starts even when the text fits, but offsetX is only read in the overflow
    // branch. With a 150 px text, the tween lasts 3000 ms, and Reverse moves the offset from 0 to
    // -150 and back.
    val offsetX by rememberInfiniteTransition(label = "").animateFloat(
        initialValue = 0f,
        targetValue = -textWidth.toFloat(),
        animationSpec = infiniteRepeatable(
            // 20 ms per pixel of text width
            animation = tween(
                durationMillis = textWidth * 20,
                easing = LinearEasing,
            ),
            repeatMode = RepeatMode.Reverse,
        ),
        label = ""
    )

    BoxWithConstraints(modifier = modifier) {
        // maxWidth is in Dp, so it is converted to pixels to match textWidth.
        val parentWidth = with(LocalDensity.current) { maxWidth.toPx() }
        // For example, a 250 px text in a 200 px box takes this branch.
        if (textWidth > parentWidth) {
            Box(
                modifier = Modifier.horizontalScroll(
                    state = rememberScrollState()
                ),
                contentAlignment = Alignment.TopStart
            ) {
                // At the offset's limit of -textWidth, the left edge shows the three spaces just
                // before the second copy. The lambda form of offset reads offsetX during layout,
                // not during composition.
                Text(
                    text = stringText(text) + "   " + stringText(text),
                    modifier = Modifier.offset { IntOffset(offsetX.roundToInt(), 0) },
                    color = textColor,
                    textAlign = textAlign,
                    style = textStyle
                )
            }
        } else {
            Text(
                text = stringText(text),
                color = textColor,
                textAlign = textAlign,
                style = textStyle,
            )
        }
    }
}

@Composable
private fun Text.measureTextWidth(
    style: TextStyle,
): Int {
    // This measures the whole string as laid out with the given style. size.width is in pixels.
    val textLayoutResult = rememberTextMeasurer().measure(
        text = stringText(this),
        style = style
    )
    return textLayoutResult.size.width
}
