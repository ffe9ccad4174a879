/*
 * Renders one game log row from a GameEventDomain: the first player's name, an event icon tinted
 * with that player's team color, then the second player's name. The withBackground flag decides
 * whether the row sits on a rounded highlight.
 */
package com.telvino.game.ui.widget.tile.gameLogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.telvino.common.getColor
import com.telvino.models.gameEvents.GameEventDomain
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.tools.text.stringText

@Composable
fun GameLogItem(gameEvent: GameEventDomain) {
    val modifier = if (gameEvent.withBackground) {
        Modifier
            .background(
                color = TvOutTheme.colors.gameLogsList,
                shape = RoundedCornerShape(space.dp6)
            )
    } else {
        Modifier
    }.padding(vertical = space.dp4)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each of the three children takes weight 1, which splits the row width evenly and keeps
        // the icon centered between the names.
        Text(
            text = stringText(gameEvent.player1Name),
            modifier = Modifier.weight(1f),
            color = TvOutTheme.colors.gameLogPlayers,
            style = TvOutTheme.typography.subTitle3,
            textAlign = TextAlign.End
        )
        Image(
            painterResource(gameEvent.logEvent.res), null,
            modifier = Modifier
                .padding(horizontal = space.dp14).weight(1f)
                .size(space.dp16),
            colorFilter = ColorFilter.tint(getColor(gameEvent.player1Team))
        )
        Text(
            text = stringText(gameEvent.player2Name),
            modifier = Modifier.weight(1f),
            color = TvOutTheme.colors.gameLogPlayers,
            style = TvOutTheme.typography.subTitle3
        )
    }
}
