/*
 * Draws a team's header card for a table: a rounded, bordered column with the team name above its
 * formatted score. The team inside TeamStatisticDomain supplies the accent colour through
 * getColor, and its score is turned into display text by formatNumber. With isShowAnimation set, a
 * change of score slides in vertically through AnimatedContent; otherwise the score is plain text.
 * A preview renders a sample card inside the app theme.
 */
package com.telvino.game.ui.widget.table.team

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telvino.common.formatNumber
import com.telvino.common.getColor
import com.telvino.models.player.TeamDomain
import com.telvino.models.team.TeamStatisticDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.theme.textSize
import com.telvino.tools.text.Text
import com.telvino.tools.text.stringText

/**
 * Виджет заголовка команды
 * @param teamName title команды
 * @param teamStatistic score команды
 * @param isShowAnimation анимировать смену счёта
 * @param modifier Modifier
 */
@Composable
fun TableTeamTitle(
    teamName: Text,
    teamStatistic: TeamStatisticDomain,
    isShowAnimation: Boolean,
    modifier: Modifier = Modifier
) {
    // One colour feeds the border, the name and the score, so all three always match the team.
    val color = teamStatistic.team.getColor()

    // The card takes 13.5% of the parent's available width; padding comes last in the chain, so it
    // insets the content inside both the border and the background.
    Column(
        modifier = modifier
            .fillMaxWidth(0.135f)
            .border(
                width = space.dp4,
                color = color,
                shape = RoundedCornerShape(space.dp10)
            )
            .background(
                color = TvOutTheme.colors.secondaryBox,
                shape = RoundedCornerShape(space.dp10)
            )
            .padding(space.dp10),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Name and score both carry weight 1f, so they split the column's height into equal
        // halves.
        Text(
            text = teamName.stringText(),
            modifier = Modifier.weight(1f),
            color = color,
            textAlign = TextAlign.Center,
            style = TvOutTheme.typography.subTitle1
        )

        if (isShowAnimation) {
            // The animation is keyed on the formatted string, so it runs only when the shown text
            // changes; going from 6000 to 6500, the new value enters from below (offset of its
            // full height) while the old one leaves upward.
            AnimatedContent(
                targetState = teamStatistic.score.formatNumber(),
                modifier = Modifier.weight(1f),
                transitionSpec = {
                    slideInVertically { it } togetherWith slideOutVertically { -it }
                }, label = ""
            ) { targetScore ->
                Text(
                    text = targetScore,
                    modifier = Modifier.weight(1f),
                    color = color,
                    style = TvOutTheme.typography.h2.copy(fontSize = textSize.sp26),
                )
            }
        } else {
            // Same colour and style as the animated branch, so toggling the flag changes only the
            // motion.
            Text(
                text = teamStatistic.score.formatNumber(),
                modifier = Modifier.weight(1f),
                color = color,
                style = TvOutTheme.typography.h2.copy(fontSize = textSize.sp26),
            )
        }
    }
}

/**
 * Sample card for team GREEN with score 6000, animation off.
 */
@Preview(name = "TableTeamTitle")
@Composable
private fun TableTeamTitlePreview() {
    TVOutComposeTheme {
        TableTeamTitle(
            teamName = Text.Str("Team"),
            teamStatistic = TeamStatisticDomain(
                team = TeamDomain.GREEN,
                score = 6000
            ),
            isShowAnimation = false
        )
    }
}
