/*
 * Shows players in an eight-column grid, swapping in each new list and calling onUpdate after a
 * wait. Local state holds the players actually displayed. When the incoming list changes, a
 * coroutine either replaces it at once or, with animation on, hides old players one by one and
 * then appends new ones one by one. Each item slides and fades by its own isHide flag.
 */
package com.telvino.gameStatistic.widget

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.telvino.models.player.Player
import com.telvino.theme.space
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
fun PlayerStatisticList(
    list: List<Player>,
    timer: Long,
    isNotPage: Boolean,
    modifier: Modifier = Modifier,
    isShowAnimation: Boolean,
    onUpdate: () -> Unit,
) {
    val playerItems = remember {
        mutableStateOf(listOf<Player>())
    }

    val currentList = rememberUpdatedState(newValue = list)
    val isNotPageEnable = rememberUpdatedState(newValue = isNotPage)
    // Read only on first composition, so later changes to isShowAnimation have no effect here.
    val isShowAnimationRem = remember {
        mutableStateOf(isShowAnimation)
    }

    // Keyed on the list value, so a new list cancels any running sequence and starts it again.
    LaunchedEffect(key1 = currentList.value, block = {
        withContext(Dispatchers.IO) {
            if (!isShowAnimationRem.value) {
                playerItems.value = currentList.value
                delay(timer)
                onUpdate()
            } else {
                if (playerItems.value.isNotEmpty()) {
                    // With timer 5000 the old list stays 4000 ms before hiding begins; the wait is
                    // skipped when nothing is shown yet.
                    delay(timer - 1000)
                }

                // Hide the shown players one by one, then reveal the new list one by one
                playerItems.value.reversed().forEach {
                    delay(100)
                    it.isHide.value = true
                }
                // Cleared only after every hide step, giving exit animations time to start before
                // items leave the grid.
                playerItems.value = listOf()
                currentList.value.forEach {
                    delay(100)
                    it.isHide.value = false
                    // Assigning a new list lets Compose see the change; three players appear at
                    // 100, 200 and 300 ms.
                    playerItems.value = playerItems.value + it
                }

                delay(500)
                onUpdate()
            }
        }
    })


    LazyVerticalGrid(
        columns = GridCells.Fixed(8),
        modifier = modifier,
        contentPadding = PaddingValues(
            top = space.dp16, bottom = space.dp34
        ),
        reverseLayout = false,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Keying by playerId keeps each player's remembered isSlide with that player.
        items(
            playerItems.value, key = {
                it.playerId
            }
        ) { player ->
            if (isShowAnimationRem.value) {
                val isSlide = remember { mutableStateOf(false) }

                LaunchedEffect(key1 = player.isHide.value) {
                    // In non-paged mode items stay visible even when hidden; otherwise visibility
                    // follows isHide.
                    isSlide.value = isNotPageEnable.value || !player.isHide.value
                }

                AnimatedVisibility(
                    visible = isSlide.value,
                    enter = slideInVertically(initialOffsetY = { it }) + fadeIn(),
                    exit = slideOutVertically(targetOffsetY = { it }) + fadeOut(),
                ) {
                    PlayerStatisticItem(
                        player = player
                    )
                }
            } else {
                PlayerStatisticItem(
                    player = player
                )
            }
        }
    }
}
