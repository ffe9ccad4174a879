/*
 * Draws the header row of a player table: a rounded, translucent strip with a name heading on the
 * left followed by six statistic headings. TablePlayerTitle lays out the row and calls
 * StatisticTitle once per statistic. Each StatisticTitle places a thin Divider and then a centred
 * label. The labels are weighted, so they split whatever width the name cell and dividers leave.
 */
package com.telvino.game.ui.widget.table.player

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telvino.game.R
import com.telvino.game.utils.widthNameTableTitle
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space

@Composable
fun TablePlayerTitle(
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: clip comes before background so the tinted fill takes the
    // rounded shape, and padding comes last so the fill also covers the padded area.
    Row(
        modifier = modifier
            .height(space.dp30)
            .clip(RoundedCornerShape(space.dp6))
            .background(
                color = TvOutTheme.colors.tertiary.copy(alpha = 0.6f)
            )
            .padding(vertical = space.dp6),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The name cell is not weighted, so its width is fixed first as the fraction
        // widthNameTableTitle of the row's width. The six weighted statistic labels then share
        // what remains.
        Text(
            text = stringResource(id = R.string.table_name_title),
            modifier = Modifier
                .fillMaxWidth(widthNameTableTitle)
                .padding(start = space.dp10),
            color = TvOutTheme.colors.tableTitle,
            style = TvOutTheme.typography.subTitle3
        )

        // Each call adds a divider and then a weight-1 label. All six labels have the same weight,
        // so each gets one sixth of the width left after the name cell and the six dividers.
        StatisticTitle(statisticNameTitle = R.string.statistic_name_points_title)
        StatisticTitle(statisticNameTitle = R.string.statistic_name_kills_title)
        StatisticTitle(statisticNameTitle = R.string.statistic_name_deaths_title)
        StatisticTitle(statisticNameTitle = R.string.statistic_name_shots_title)
        StatisticTitle(statisticNameTitle = R.string.statistic_name_damage_applied_title)
        StatisticTitle(statisticNameTitle = R.string.statistic_name_damage_received_title)
    }
}

/**
 * The RowScope receiver is required for Modifier.weight, so this can only be called inside a Row.
 */
@Composable
private fun RowScope.StatisticTitle(
    @StringRes statisticNameTitle: Int
) {
    Divider()
    Text(
        text = stringResource(id = statisticNameTitle),
        modifier = Modifier.weight(weight = 1f),
        color = TvOutTheme.colors.tableTitle,
        textAlign = TextAlign.Center,
        style = TvOutTheme.typography.subTitle3
    )
}

@Composable
private fun Divider() {
    // fillMaxHeight makes the line span the row's height inside its vertical padding, so it stops
    // space.dp6 short of the top and bottom edges.
    Spacer(
        modifier = Modifier
            .width(space.dp1_5)
            .background(TvOutTheme.colors.tertiary)
            .fillMaxHeight()
    )
}

// Sample content showing the table header, with the same full-width modifier and space.dp34
// horizontal padding as the row and list samples
@Preview(
    showBackground = true
)
@Composable
private fun TablePlayerTitlePreview() {
    TVOutComposeTheme {
        TablePlayerTitle(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = space.dp34),
        )
    }
}
