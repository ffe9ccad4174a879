/*
 * Registers the game route and renders the game screen from GameViewModel state. The view type
 * selects a tile or table layout, and a pre-game timer overlay is drawn on top while the timer
 * differs from its default. One-off events from the model are handled here: ChangeViewType cancels
 * the iteration, and StatisticScreen passes its game data to onNextScreen.
 */
package com.telvino.game.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvino.game.ui.widget.table.TableScreen
import com.telvino.game.ui.widget.tile.TileScreen
import com.telvino.models.GameData
import com.telvino.models.ViewTypeDomain
import com.telvino.models.util.defaultTimer
import com.telvino.tools.effects.EventsEffect
import com.telvino.widget.PreGameTimer

const val gameRoute = "game_route"

fun NavController.navigateToGameScreen() {
    navigate(route = gameRoute)
}

fun NavGraphBuilder.gameScreen(
    onNextScreen: (GameData) -> Unit
) {
    composable(route = gameRoute) {
        GameScreen(onNextScreen = onNextScreen)
    }
}

@Composable
fun GameScreen(
    onNextScreen: (GameData) -> Unit,
    model: GameViewModel = hiltViewModel()
) {
    val viewType = model.viewType.collectAsState()
    val preGameTimer = model.preGameTimer.collectAsState()
    val game = model.game.collectAsState()

    // Any view type other than VIEW_TILE falls through to the table layout.
    if (viewType.value == ViewTypeDomain.VIEW_TILE) {
        TileScreen(gameViewModel = model)
    } else {
        TableScreen(gameViewModel = model)
    }
    // The default timer value means there is no countdown, so the overlay is hidden.
    if (preGameTimer.value != defaultTimer) {
        PreGameTimer(
            gameInfo = game.value.gameInfo,
            time = preGameTimer.value
        )
    }
    EventsEffect(model.event) {
        // This when has no else branch, so other event types are ignored here.
        when (it) {
            is ChangeViewType -> model.cancelIteration()
            is StatisticScreen -> onNextScreen.invoke(it.gameData)
        }
    }
}
