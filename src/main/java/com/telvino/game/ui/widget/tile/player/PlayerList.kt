/*
 * Shows a column of player rows and, when paging is enabled, swaps one list for the next with a
 * staged animation. A launched effect keyed on the incoming list sets the timing: it flips each
 * shown player's isHide flag one at a time, then rebuilds shownList entry by entry. The lazy
 * column renders whatever shownList holds at each moment, and each row turns its player's isHide
 * flag into a slide-and-fade.
 */
package com.telvino.game.ui.widget.tile.player

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.telvino.models.player.Player
import com.telvino.theme.space
import com.telvino.widget.Space

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerList(
    modifier: Modifier = Modifier,
    list: List<Player>,
    color: Color,
    isLeftSide: Boolean,
    isNextPageEnable: Boolean,
    isShowAnimation: Boolean,
){
    val shownList = remember {
        mutableStateOf(listOf<Player>())
    }
    // Updated state lets the running effect read the newest flag and list; a new list that is
    // unequal restarts the effect and cancels any swap still in progress.
    val isNextPage = rememberUpdatedState(newValue = isNextPageEnable)
    val currentList = rememberUpdatedState(newValue = list)

    LaunchedEffect(key1 = currentList.value){
        withContext(Dispatchers.IO){
            // Without paging the new list appears at once, with no delays.
            if(!isNextPage.value){
                shownList.value = currentList.value
                return@withContext
            }

            // Hide the shown players one by one from the bottom, then reveal the new ones in order
            delay(25 * 14)
            // Timing example: after the 350 ms wait, four shown players take 400 ms to hide, then
            // a 500 ms pause, then four new ones take 400 ms, about 1.65 s in all.
            shownList.value.reversed().forEach {
                delay(100)
                it.isHide.value = true
            }
            delay(500)
            shownList.value = listOf()
            currentList.value.forEach {
                delay(100)
                it.isHide.value = false
                // Assigning a new list, rather than changing the old one, is what the state
                // notices and recomposes on.
                shownList.value += it
            }
            delay(500)
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ){
        items(
            shownList.value,
            key = { item -> item.playerId }
        ){ player ->
            Space(space.dp3)
            if(isNextPage.value){
                val isSlide = remember {
                    mutableStateOf(false)
                }

                // isSlide starts false, so a row added with isHide already false first composes
                // hidden and then plays its enter animation.
                LaunchedEffect(key1 = player.isHide.value){
                    isSlide.value = !player.isHide.value
                }

                // Left-side rows slide off and on past the left edge by their full width;
                // right-side rows use the right edge.
                val (enter, exit) = if(isLeftSide){
                    Pair(
                        slideInHorizontally { -it },
                        slideOutHorizontally { -it }
                    )
                }else{
                    Pair(
                        slideInHorizontally { it },
                        slideOutHorizontally { it }
                    )
                }

                // With the animation off, rows still move to new positions, using a spring whose
                // damping ratio above 1 settles without bouncing.
                if(isShowAnimation)
                    AnimatedVisibility(
                        visible = isSlide.value,
                        enter = enter + fadeIn(),
                        exit = exit + fadeOut(),
                    ) {
                        PlayerItem(player, color, Modifier.fillMaxWidth())
                    }
                else
                    PlayerItem(
                        player = player,
                        color = color,
                        modifier = Modifier
                            .animateItemPlacement(
                                animationSpec = spring(
                                    dampingRatio = 1.5f,
                                    stiffness = 400f
                                )
                            )
                            .fillMaxWidth()
                    )
            }else{
                PlayerItem(player, color, Modifier.fillMaxWidth())
            }
        }
    }
}
