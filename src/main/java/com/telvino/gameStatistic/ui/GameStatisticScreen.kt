/*
 * Registers a navigation destination whose route carries a GameData value as URL-encoded JSON, and
 * draws the game statistics screen from a Hilt view model. GameStatisticScreen collects the view
 * model's flows: isShowAnimation picks between an animated and a static layout, preGameTimer adds
 * an overlay, and the event holder is handed to EventsEffect with a handler that maps Back to the
 * caller's navigateBack. The animated layout works in stages held in remembered local flags. The
 * first place plays first, then the other places, then the player list, and each stage is started
 * by a callback from the one before. Both layouts pass showNextPageTable as the list's paging
 * callback.
 */
package com.telvino.gameStatistic.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement.SpaceAround
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.telvino.gameStatistic.ui.TeamCategory.FIRST
import com.telvino.gameStatistic.ui.TeamCategory.FOURTH
import com.telvino.gameStatistic.ui.TeamCategory.SECOND
import com.telvino.gameStatistic.ui.TeamCategory.THIRD
import com.telvino.gameStatistic.widget.FirstPlaceWithoutAnimate
import com.telvino.gameStatistic.widget.OtherPlace
import com.telvino.gameStatistic.widget.Place
import com.telvino.gameStatistic.widget.PlayerStatisticList
import com.telvino.gameStatistic.widget.ShowFirstPlace
import com.telvino.gameStatistic.widget.ShowOtherPlace
import com.telvino.gameStatistic.widget.ShowOtherPlaces
import com.telvino.models.GameData
import com.telvino.models.team.TeamPlaceDomain
import com.telvino.models.util.defaultTimer
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.tools.effects.EventsEffect
import com.telvino.tools.model.Event
import com.telvino.tools.navigation.json
import com.telvino.widget.PreGameTimer
import com.telvino.widget.Space
import kotlinx.coroutines.delay
import kotlinx.serialization.encodeToString

/**
 * Name of the route placeholder that holds the encoded game data.
 */
const val gameStatisticArgs = "game_statistic_args"

/**
 * The trailing slash separates the fixed prefix from the encoded JSON that navigateToGameStatistic
 * appends directly.
 */
const val gameStatisticRoute = "game_statistic_route/"
/**
 * Pattern registered with the nav graph; its placeholder matches everything after the prefix.
 */
private const val gameStatisticWithArgs = "$gameStatisticRoute{$gameStatisticArgs}"

/**
 * Serializes with the shared json instance, then Uri.encode escapes characters such as slashes,
 * quotes and braces, so the whole JSON stays one path segment.
 */
fun NavController.navigateToGameStatistic(
        gameData: GameData
)
{
    // GameData is passed as its encoded JSON text in the route path and must match the placeholder
    // in gameStatisticWithArgs.
    navigate(gameStatisticRoute + Uri.encode(json.encodeToString(gameData)))
}

/**
 * Adds the statistics destination to the graph; navigateBack runs only when the view model emits a
 * Back event.
 */
fun NavGraphBuilder.gameStatistic(
        navigateBack: () -> Unit
)
{
    composable(route = gameStatisticWithArgs)
    {
        // hiltViewModel scopes the view model to this back-stack entry, so it survives
        // recomposition and is cleared when the destination is popped.
        val model: GameStatisticViewModel = hiltViewModel()
        GameStatisticScreen(model, navigateBack)
    }
}

@Composable
fun GameStatisticScreen(
        viewModel: GameStatisticViewModel,
        navigateBack: () -> Unit
)
{
    // Each collected flow triggers recomposition of this screen when it emits a new value.
    val showAnimation by viewModel.isShowAnimation.collectAsState()
    val preGameTimer by viewModel.preGameTimer.collectAsState()
    val game by viewModel.game.collectAsState()

    // Switching the flag swaps the whole layout subtree, so remembered stage flags in the animated
    // layout start over if it leaves and re-enters composition.
    if (showAnimation) ShowStatisticWithAnimation(viewModel)
    else ShowStatisticWithoutAnimation(viewModel)
    // Any value other than defaultTimer shows the timer. Because it is emitted after the statistics,
    // it is drawn on top of them.
    if (preGameTimer != defaultTimer) PreGameTimer(game.gameInfo, preGameTimer)

    // Read once per recomposition and passed on unchanged.
    val event = viewModel.event
    // Remembered with navigateBack as key, so the same handler instance is kept across
    // recompositions until the callback itself changes; events other than Back fall through with
    // no action.
    val onEvent: (event: Event) -> Unit = remember(key1 = navigateBack)
    {
        { event ->
            when (event)
            {
                is Back -> navigateBack()
            }
        }
    }
    EventsEffect(event, onEvent)
}

@Composable
private fun ShowStatisticWithoutAnimation(
        model: GameStatisticViewModel
)
{
    // The state supplies both the place map and the player list; isNotPage is forwarded to the
    // list as is.
    val state by model.state.collectAsState()
    val isNotPage by model.isNotPage.collectAsState()
    Column(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = space.dp34),
            horizontalAlignment = Alignment.CenterHorizontally
    )
    {
        Space(size = space.dp10)
        // When the map has no FIRST entry, a fixed 78dp spacer takes the first-place card's
        // height, so the row below keeps the same vertical offset.
        state.teamsPlaceMap[FIRST]
            ?.let {
                FirstPlaceWithoutAnimate(
                        modifier = Modifier,
                        teamPlace = it)
            } ?: run()
        {
            Space(size = space.dp78)
        }
        Space(size = space.dp10)

        // The band fades from transparent at both ends to the team-place colour in the middle,
        // with the border at 50% alpha and the fill at 25%; the band is drawn even when no other
        // places exist.
        Row(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(space.dp70)
                        .border(
                                width = space.dp1,
                                brush = Brush.linearGradient(
                                        listOf(
                                                Transparent,
                                                TvOutTheme.colors.teamPlaceBackground
                                                        .copy(alpha = 0.50f),
                                                Transparent
                                        )
                                ),
                                shape = RectangleShape
                        )
                        .background(
                                brush = Brush.linearGradient(
                                        listOf(
                                                Transparent,
                                                TvOutTheme.colors.teamPlaceBackground
                                                        .copy(alpha = 0.25f),
                                                Transparent
                                        )
                                )
                        ),
                horizontalArrangement = SpaceAround,
                verticalAlignment = Alignment.CenterVertically
        )
        {
            // Sorts by the place value inside each TeamPlaceDomain rather than by category, so if
            // THIRD holds place 2 and SECOND holds place 3, THIRD is drawn on the left.
            state.teamsPlaceMap
                    .filterKeys { it != FIRST }
                    .entries
                    .sortedBy { teamPlace -> teamPlace.value.place }
                    .forEach { (place, team) -> OtherPlace(teamCategory = place, teamPlace = team) }
        }
        // Static variant: isShowAnimation is false, and the list asks the view model for the next
        // page through showNextPageTable.
        PlayerStatisticList(
                modifier = Modifier.fillMaxSize(),
                list = state.playerList,
                timer = model.gameData.timer,
                isNotPage = isNotPage,
                isShowAnimation = false,
                onUpdate = model::showNextPageTable
        )
    }
}

@Composable
private fun ShowStatisticWithAnimation(
        model: GameStatisticViewModel
)
{
    val state by model.state.collectAsState()
    val isNotPage by model.isNotPage.collectAsState()
    // Stage flags and place slots are local remembered state, not view model state.
    var showOtherPlaces by remember { mutableStateOf(false) }
    var showListPlayers: Boolean by remember { mutableStateOf(false) }
    // Each slot holds the category, domain and Place reported by ShowOtherPlaces, and stays null
    // until that team is reported.
    var secondPlace: Triple<TeamCategory, TeamPlaceDomain, Place>? by remember { mutableStateOf(null) }
    var thirdPlace: Triple<TeamCategory, TeamPlaceDomain, Place>? by remember { mutableStateOf(null) }
    var fourthPlace: Triple<TeamCategory, TeamPlaceDomain, Place>? by remember { mutableStateOf(null) }

    // Without a first place there is no first-place animation, so the other places appear after a delay
    LaunchedEffect(Unit) {
        delay(1000)
        // The check reads the state as it is after the delay; if a first place is present by then,
        // only its onFinish callback can start the next stage.
        if (state.teamsPlaceMap[FIRST] == null) showOtherPlaces = true
    }

    state.teamsPlaceMap[FIRST]
        ?.let {
            // Remembered so ShowFirstPlace gets the same callback instance on every recomposition.
            val onFirstPlaceDone: () -> Unit = remember { { showOtherPlaces = true } }
            ShowFirstPlace(firstPlaceDomain = it, onFinish = onFirstPlaceDone)
        }
    if (showOtherPlaces)
    {
        // FIRST is excluded because it is shown separately above.
        val otherPlaces = state.teamsPlaceMap
                .filterKeys { it != FIRST }
        // Routes each reported place into its slot by category; any other category, FIRST
        // included, is ignored.
        val onPlace: (Triple<TeamCategory, TeamPlaceDomain, Place>) -> Unit = remember {
            { (team, teamDomain, place) ->
                when (team)
                {
                    SECOND -> secondPlace = Triple(team, teamDomain, place)
                    THIRD -> thirdPlace = Triple(team, teamDomain, place)
                    FOURTH -> fourthPlace = Triple(team, teamDomain, place)
                    else -> Unit
                }
            }
        }
        // The player list appears only after ShowOtherPlaces reports that its animation has
        // finished.
        val onListDone: () -> Unit = remember { { showListPlayers = true } }
        ShowOtherPlaces(
                map = otherPlaces,
                show = onPlace,
                onFinishAnimation = onListDone
        )
        // Slots are drawn in the fixed order second, third, fourth, each only once its place has
        // been reported.
        secondPlace
            ?.let {
                ShowOtherPlace(
                        teamCategory = it.first,
                        teamPlace = it.second,
                        place = it.third
                )
            }
        thirdPlace
            ?.let {
                ShowOtherPlace(
                        teamCategory = it.first,
                        teamPlace = it.second,
                        place = it.third)
            }
        fourthPlace
            ?.let {
                ShowOtherPlace(
                        teamCategory = it.first,
                        teamPlace = it.second,
                        place = it.third)
            }
    }

    // The column starts 86dp down, below the first-place area.
    Column(
            horizontalAlignment = Alignment.Start
    )
    {
        Space(size = space.dp86)
        if (showOtherPlaces)
        {
            // Same gradient band as the static layout, with no content of its own; it appears
            // together with the other places.
            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .height(space.dp70)
                            .border(
                                    width = space.dp1,
                                    brush = Brush.linearGradient(
                                            listOf(
                                                    Transparent,
                                                    TvOutTheme.colors.teamPlaceBackground
                                                            .copy(alpha = 0.50f),
                                                    Transparent
                                            )
                                    ),
                                    shape = RectangleShape
                            )
                            .background(
                                    brush = Brush.linearGradient(
                                            listOf(
                                                    Transparent,
                                                    TvOutTheme.colors.teamPlaceBackground
                                                            .copy(alpha = 0.25f),
                                                    Transparent
                                            )
                                    )
                            )
            )
        }
        // Animated variant: isShowAnimation is true, and paging goes through the same view model
        // method as the static layout.
        if (showListPlayers)
        {
            PlayerStatisticList(
                    modifier = Modifier.fillMaxSize(),
                    list = state.playerList,
                    timer = model.gameData.timer,
                    isNotPage = isNotPage,
                    isShowAnimation = true,
                    onUpdate = model::showNextPageTable
            )
        }
    }

}
