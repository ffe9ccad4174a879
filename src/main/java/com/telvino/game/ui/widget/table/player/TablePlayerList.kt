/*
 * Renders a player table: a header row from TablePlayerTitle, then a lazy column with one
 * TablePlayerItem per player, numbered from 1 by list position. The animation flag passes from
 * TablePlayerList into PlayerList. Each level keeps the value it first receives in remembered
 * state, so only the value from the first composition decides whether rows animate when the order
 * changes.
 */
package com.telvino.game.ui.widget.table.player

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.telvino.models.player.Player
import com.telvino.models.player.TeamDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.theme.space
import com.telvino.tools.text.text
import com.telvino.widget.Space

@Composable
fun TablePlayerList(
    playerList: List<Player>,
    isShowAnimation: Boolean,
    modifier: Modifier = Modifier
) {
    // The remember has no key, so if isShowAnimation starts false and later becomes true, this
    // state stays false.
    val isAnimation = remember {
        mutableStateOf(isShowAnimation)
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        TablePlayerTitle(modifier = Modifier.fillMaxWidth())
        PlayerList(playerList = playerList, isShowAnimation = isAnimation.value)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerList(playerList: List<Player>, isShowAnimation: Boolean) {
    val currentList by rememberUpdatedState(playerList)

    val isAnimation = remember {
        mutableStateOf(isShowAnimation)
    }

    LazyColumn {
        // Keying by playerId keeps each row tied to its player when the list is reordered, which
        // placement animation relies on. Compose rejects duplicate keys, so each playerId must be
        // unique.
        itemsIndexed(currentList, key = { _, player -> player.playerId }) { index, player ->
            Space(size = space.dp4)
            if (isAnimation.value) {
                // Positions are one-based: the player at index 0 is shown as 1. A damping ratio
                // above 1 lets rows slide to their new place without bouncing.
                TablePlayerItem(index = index + 1, player = player,
                    modifier = Modifier
                        .animateItemPlacement(
                            animationSpec = spring(dampingRatio = 1.5f, stiffness = 400f)
                        )
                        .fillMaxWidth()
                )
            } else {
                TablePlayerItem(index = index + 1, player = player,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
    }
}

// Sample content showing a list of ten players. The range 0..9 gives ten rows, all green
@Preview(showBackground = true)
@Composable
fun TablePlayerListPreview() {
    TVOutComposeTheme {
        val players = (0..9).map {
            Player(
                it,
                "name $it".text,
                team = TeamDomain.GREEN,
            )
        }
        // With animation off, reordered rows jump straight to their new positions.
        TablePlayerList(
            playerList = players,
            isShowAnimation = false,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = space.dp34),
        )
    }
}
