/*
 * Backs the game statistics screen by decoding the game's players from the navigation argument and
 * exposing use-case flows as state. On creation it starts IO coroutines that collect team places,
 * the last-statistic flag, the pre-game timer and game info, each writing into its own
 * MutableStateFlow. Each call to showNextPageTable shows one 16-player page, and currentIndex
 * persists between calls so the pages cycle.
 */
package com.telvino.gameStatistic.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvino.models.GameData
import com.telvino.models.game.Game
import com.telvino.models.player.Player
import com.telvino.models.util.defaultTimer
import com.telvino.tools.model.EmptyEvent
import com.telvino.tools.model.Event
import com.telvino.tools.navigation.json
import com.telvino.usecase.GameInfoUseCase
import com.telvino.usecase.GetPreGameTimerUseCase
import com.telvino.usecase.GetTeamPlaceUseCase
import com.telvino.usecase.IsShowAnimationUseCase
import com.telvino.usecase.ShowLastStatisticUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class GameStatisticViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getTeamPlace: GetTeamPlaceUseCase,
    private val showLastStatisticUseCase: ShowLastStatisticUseCase,
    private val preGameTimerUseCase: GetPreGameTimerUseCase,
    private val getGameInfoUseCase: GameInfoUseCase,
    isShowAnimationUseCase: IsShowAnimationUseCase,
) : ViewModel() {

    /**
     * Starts as EmptyEvent and becomes Back once the last-statistic flag is false.
     */
    val event = MutableStateFlow<Event?>(EmptyEvent)
    val state = MutableStateFlow(GameStatisticState())

    /**
     * Decoded once at construction from the gameStatisticArgs entry, and its playerList feeds
     * every page.
     */
    val gameData = json.decodeFromString<GameData>(
        savedStateHandle.get<String>(gameStatisticArgs) ?: ""
    )
    /**
     * True when all players fit on one page, so there is nothing to page through.
     */
    val isNotPage = MutableStateFlow(false)
    val isShowAnimation = isShowAnimationUseCase()
    val preGameTimer = MutableStateFlow(defaultTimer)
    val game = MutableStateFlow(Game())
    /**
     * Index of the page that the next showNextPageTable call displays.
     */
    private var currentIndex = 0
    private var chunkedListLastIndex = 0 // Переменная для хранения последнего индекса chunkedList

    init {
        getTeamPlaces()
        showLastStatistic()
        // Shows the first page and moves currentIndex on to the second, if there is one.
        showNextPageTable()
        preGameTimer()
        getGameInfo()
    }

    private fun showLastStatistic() {
        viewModelScope.launch(Dispatchers.IO) {
            showLastStatisticUseCase().collect { isShow ->
                if (!isShow) {
                    event.value = Back
                }
            }
        }
    }

    private fun getTeamPlaces() {
        viewModelScope.launch(Dispatchers.IO) {
            // Keys of the emitted map must be places 1 to 4, because any other key has no
            // TeamCategory match and first throws.
            getTeamPlace().collectLatest { domain ->
                state.update { current ->
                    current.copy(
                        domain.mapKeys { entry ->
                            TeamCategory.entries.first { it.place == entry.key }
                        }
                    )
                }
            }
        }
    }

    private fun preGameTimer() {
        viewModelScope.launch(Dispatchers.IO) {
            preGameTimerUseCase().collect {
                preGameTimer.value = it
            }
        }
    }

    private fun getGameInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            getGameInfoUseCase().collect {
                game.value = it
            }
        }
    }

    fun showNextPageTable() {
        val newPlayerList = gameData.playerList
        if (newPlayerList.isEmpty()) {
            return
        }
        val chunkedList = getChunkedList(newPlayerList)

        chunkedListLastIndex =
            chunkedList.lastIndex // Инициализация переменной с последним индексом chunkedList

        isNotPage.value = chunkedList.size == 1
        // Falls back to the first page when the stored index is past the end.
        if (currentIndex > chunkedList.lastIndex) {
            state.update { it.copy(playerList = chunkedList[0]) }
        } else {
            state.update { it.copy(playerList = chunkedList[currentIndex]) }
        }
        // Advances to the next page and wraps to 0 after the last, so with 3 pages the index goes
        // 0, 1, 2, 0.
        currentIndex = if (currentIndex < chunkedListLastIndex) currentIndex + 1 else 0

    }

    /**
     * Splits players into pages of 16 and replaces a short final page with the last 16 players, so
     * it overlaps the page before: 20 players give pages 1–16 and 5–20, and 10 players give one
     * page of all 10.
     */
    private fun getChunkedList(newPlayerList: List<Player>): List<List<Player>> {
        return newPlayerList.chunked(PLAYERS_LIST_SIZE)
            .map { if (it.size < PLAYERS_LIST_SIZE) newPlayerList.takeLast(PLAYERS_LIST_SIZE) else it }
    }


    companion object {
        private const val PLAYERS_LIST_SIZE = 16
    }
}
