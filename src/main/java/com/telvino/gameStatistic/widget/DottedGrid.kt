/*
 * Draws a grid of rows by columns round dots across the canvas, spacing them evenly by dividing
 * the canvas size, with the dot color read from the theme before drawing.
 */
package com.telvino.gameStatistic.widget

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.telvino.theme.TvOutTheme

@Composable
internal fun DottedGrid(modifier: Modifier = Modifier, rows: Int = 26, columns: Int = 19, dotSize: Float = 0.8f) {
    val color = TvOutTheme.colors.playerStatisticDotsColor
    Canvas(modifier = modifier) {
        // Cell size splits the full canvas, e.g. width 190 px with 19 columns gives 10 px cells.
        val cellWidth = size.width / columns
        val cellHeight = size.height / rows
        for (i in 0 until rows) {
            for (j in 0 until columns) {
                // Dots sit at each cell's top-left corner, so x runs from 0 to 180 and no dot is
                // drawn on the right edge.
                val x = j * cellWidth
                val y = i * cellHeight
                // Рисуем точку
                drawPoints(
                    points = listOf(Offset(x, y)),
                    pointMode = PointMode.Points,
                    color = color,
                    strokeWidth = dotSize.dp.toPx(),
                    cap = StrokeCap.Round
                )
            }
        }
    }
}
