/*
 * Shows game events as a bordered panel: a title from a string resource, a thin rule, then a lazy
 * column of rows. The caller owns the snapshot list and this code only reads it. Because the list
 * is snapshot state, adding an event recomposes the rows and re-keys the scroll effect, which then
 * scrolls to the new last entry.
 */
package com.telvino.game.ui.widget.tile.gameLogs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telvino.game.R
import com.telvino.models.gameEvents.GameEventDomain
import com.telvino.theme.roseMadder
import com.telvino.theme.space
import com.telvino.theme.starFleetBlue
import com.telvino.theme.starFleetBlue90
import com.telvino.theme.TvOutTheme

@Composable
fun GameLogsList(
    gameEvents: SnapshotStateList<GameEventDomain>,
    modifier: Modifier = Modifier
) {
    // These colours run top to bottom through the vertical gradient that draws the panel border.
    val gradientColors = listOf(roseMadder, starFleetBlue)
    // The state is shared by the LazyColumn and the effect below, so the effect can drive the
    // list's scroll position.
    val state = rememberLazyListState()

    // Keep the newest event in view whenever a new one arrives
    LaunchedEffect(key1 = gameEvents.lastOrNull()) {
        // The effect restarts when the last element changes. With three events it scrolls to index
        // 2. The size check skips the scroll on an empty list, where the key is null and size - 1
        // would be -1.
        if (gameEvents.isNotEmpty()) state.animateScrollToItem(gameEvents.size - 1)
    }

    Column(
        modifier = modifier
            .background(TvOutTheme.colors.secondaryGameLogs, RoundedCornerShape(space.dp10))
            .border(
                width = space.dp1_5,
                brush = Brush.verticalGradient(gradientColors),
                shape = RoundedCornerShape(space.dp10)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.game_logs),
            color = starFleetBlue90,
            style = TvOutTheme.typography.subTitle1,
            modifier = Modifier.padding(top = space.dp4, bottom = space.dp6)
        )
        Spacer(
            modifier = Modifier
                .background(starFleetBlue)
                .fillMaxWidth()
                .height(space.dp1_5)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(),
            state = state,
            contentPadding = PaddingValues(
                start = space.dp20,
                end = space.dp20,
                bottom = space.dp6
            )
        ) {
            // Using the id as the key keeps rows stable when events are added. Ids must be unique
            // within the list, since Compose rejects duplicate keys in a lazy list.
            items(gameEvents, key = { it.id }) {
                GameLogItem(gameEvent = it)
            }
        }
    }
}

@Composable
@Preview
private fun GameLogsListPreview() {
    // The preview passes an empty list, so only the title and rule render and no scroll runs.
    GameLogsList(
        gameEvents = mutableStateListOf()
    )
}
