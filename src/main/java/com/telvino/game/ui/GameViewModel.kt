/*
 * Backs the game screen. init launches one viewModelScope coroutine per use-case flow, and the
 * collectors update the public StateFlows that the UI observes; all of these coroutines stop when
 * the view model is cleared. setPlayersToUi rebuilds both the table list and the per-team tile
 * pages. cancelIteration starts a coroutine that turns the tile page every timerValue ms while
 * that value is above 0. page, playerMapTile and iteration hold the shared paging state that these
 * methods read and replace.
 */
package com.telvino.game.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telvino.models.ViewTypeDomain
import com.telvino.models.additionalDevice.AdditionalDevice
import com.telvino.models.game.Game
import com.telvino.models.player.Player
import com.telvino.models.player.TeamDomain
import com.telvino.models.team.TeamStatisticDomain
import com.telvino.models.util.defaultTimer
import com.telvino.tools.model.EmptyEvent
import com.telvino.tools.model.Event
import com.telvino.usecase.AdditionalDeviceUseCase
import com.telvino.usecase.CleanEventsUseCase
import com.telvino.usecase.ClearTeamStatisticUseCase
import com.telvino.usecase.GameEventUseCase
import com.telvino.usecase.GameInfoUseCase
import com.telvino.usecase.GetGameTimerUseCase
import com.telvino.usecase.GetPlayerListUseCase
import com.telvino.usecase.GetPreGameTimerUseCase
import com.telvino.usecase.GetSettingsUseCase
import com.telvino.usecase.GetViewTypeUseCase
import com.telvino.usecase.IsShowAnimationUseCase
import com.telvino.usecase.ShowLastStatisticUseCase
import com.telvino.usecase.TeamStatisticUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * State of the game screen. Each use case is collected into its collector, which writes the flows
 * below. Players are shown ranked in the table and, in the tiles, a page of each team at a time:
 * the pages turn every timerValue ms while a team has more players than a page.
 */
@HiltViewModel
class GameViewModel @Inject constructor(
    isShowAnimationUseCase: IsShowAnimationUseCase,
    getGameInfoUseCase: GameInfoUseCase,
    val getPlayerList: GetPlayerListUseCase,
    getGameEvents: GameEventUseCase,
    getTeamStatisticsUseCase: TeamStatisticUseCase,
    getViewTypeUseCase: GetViewTypeUseCase,
    getGameTimerUseCase: GetGameTimerUseCase,
    cleanEventsUseCase: CleanEventsUseCase,
    preGameTimerUseCase: GetPreGameTimerUseCase,
    additionalDeviceUseCase: AdditionalDeviceUseCase,
    getSettingsUseCase: GetSettingsUseCase,
    clearTeamStatisticUseCase: ClearTeamStatisticUseCase,
    showLastStatisticUseCase: ShowLastStatisticUseCase,
) : ViewModel() {

    val viewType = MutableStateFlow(ViewTypeDomain.VIEW_TILE)
    val preGameTimer = MutableStateFlow(defaultTimer)
    val game = MutableStateFlow(Game())
    val gameTimer = MutableStateFlow(defaultTimer)
    val gameEvents = MutableStateFlow(GameEvents())
    val additionalDevices = MutableStateFlow<List<AdditionalDevice>>(emptyList())
    val teamsStatistic = MutableStateFlow<Map<TeamDomain, TeamStatisticDomain>>(emptyMap())
    val teamsTile = MutableStateFlow<Map<TeamDomain, List<Player>>>(emptyMap())
    val teamsTable = MutableStateFlow<List<Player>>(emptyList())

    /**
     * The tile pages of each team.
     */
    var playerMapTile: Map<TeamDomain, List<List<Player>>> = emptyMap()
    val isNextPageEnable = MutableStateFlow(false)
    val isShowAnimation: StateFlow<Boolean> = isShowAnimationUseCase()

    /**
     * Page auto change time in ms.
     */
    val timerValue = MutableStateFlow(0L)
    val event = MutableStateFlow<Event?>(EmptyEvent)

    private var page = 0
    private var iteration: Job? = null

    init {
        viewModelScope.launch { getGameInfoUseCase().collect(GameInfoCollector(this@GameViewModel)) }
        viewModelScope.launch { getPlayerList().collect(PlayersCollector(this@GameViewModel)) }
        // The current gameEvents list is read once, when this coroutine starts, and each value the
        // flow emits is discarded.
        viewModelScope.launch { getGameEvents(gameEvents.value.gameEvents).collect() }
        viewModelScope.launch { getTeamStatisticsUseCase().collect(TeamStatisticCollector(this@GameViewModel)) }
        viewModelScope.launch { getViewTypeUseCase().collect(ViewTypeCollector(this@GameViewModel)) }
        viewModelScope.launch { getGameTimerUseCase().collect(GameTimerCollector(this@GameViewModel)) }
        viewModelScope.launch { cleanEventsUseCase().collect(CleanEventCollector(this@GameViewModel)) }
        viewModelScope.launch { preGameTimerUseCase().collect(PreGameTimerCollector(this@GameViewModel)) }
        viewModelScope.launch { additionalDeviceUseCase().collect(AdditionalDevicesCollector(this@GameViewModel)) }
        viewModelScope.launch {
            PageAutoChangeTimeFlow(getSettingsUseCase()).collect(TimerValueCollector(this@GameViewModel))
        }
        viewModelScope.launch { clearTeamStatisticUseCase().collect(ClearTeamStatisticCollector(this@GameViewModel)) }
        viewModelScope.launch { showLastStatisticUseCase().collect(LastStatisticCollector(this@GameViewModel)) }
        // Starts the page-rotation coroutine at construction, with page 0.
        cancelIteration()
    }

    /**
     * Ranks the players for the table and splits each team into tile pages, keeping the page
     * shown.
     */
    fun setPlayersToUi(players: List<Player>) {
        teamsTable.value = players
        // groupBy keeps the players' order within each team, and chunked splits each team into
        // pages of TILE_PAGE_SIZE, so a team of 7 gets pages of 3, 3 and 1.
        playerMapTile = players.groupBy { it.team }.mapValues { it.value.chunked(TILE_PAGE_SIZE) }
        // Rotation is on when any team has more than one page; a team with one page keeps showing
        // it, since page % 1 is 0.
        isNextPageEnable.value = playerMapTile.values.any { it.size > 1 }
        // page % size picks each team's current page, so teams with different page counts wrap on
        // their own: at page 4, a team with 2 pages shows page 0 and a team with 3 shows page 1.
        // groupBy makes no empty groups, so size is never 0.
        teamsTile.value = playerMapTile.entries.sortedWith(TeamEntryComparator())
            .associate { it.key to it.value[page % it.value.size] }
    }

    /**
     * Goes back to the first tile page and starts the page rotation again.
     */
    fun cancelIteration() {
        // Cancelling first leaves only one rotation coroutine running, and page is reset before
        // the rebuild so every team shows its first page.
        iteration?.cancel()
        page = 0
        setPlayersToUi(teamsTable.value)
        iteration = viewModelScope.launch {
            // collectLatest restarts the loop whenever timerValue changes and cancels the pending
            // delay; at 0 or below the loop does not run, and pages stay put until the value
            // becomes positive.
            timerValue.collectLatest { time ->
                while (time > 0) {
                    delay(time)
                    showNextPage()
                }
            }
        }
    }

    private fun showNextPage() {
        // When no team has a second page, page is left unchanged.
        if (!isNextPageEnable.value) return
        page++
        teamsTile.value = playerMapTile.entries.sortedWith(ShowNextPageTileComparator())
            .associate { it.key to it.value[page % it.value.size] }
    }

    private companion object {
        const val TILE_PAGE_SIZE = 3
    }
}
