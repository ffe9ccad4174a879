/*
 * Passes each non-null Event in the flow to callBack once, then clears the flow.
 */
package com.telvino.tools.effects

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import com.telvino.tools.model.Event

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Трек событий
 */
@Composable
public fun EventsEffect(
    event: MutableStateFlow<Event?>,
    callBack: (Event) -> Unit = {},
) {
    val state = event.collectAsState()
    LaunchedEffect(state.value) {
        state.value?.let {
            callBack.invoke(it)
            // Resetting to null stops the event from being handled again on recomposition.
            event.value = null
        }
    }
}
