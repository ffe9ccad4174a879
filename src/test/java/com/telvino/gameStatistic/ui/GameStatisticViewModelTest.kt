/*
 * Builds GameStatisticViewModel from a SavedStateHandle that holds a JSON route argument and from
 * use cases over a GameFixture repository. The tests check the paging of the player table, and how
 * team places and the last-statistic signal reach the model's state and events.
 */
package com.telvino.gameStatistic.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.lorrodor.client.generatedFiles.Tvout
import com.telvino.GameFixture
import com.telvino.eventually
import com.telvino.models.GameData
import com.telvino.models.player.Player
import com.telvino.tools.navigation.json
import com.telvino.usecase.GameInfoUseCase
import com.telvino.usecase.GetPreGameTimerUseCase
import com.telvino.usecase.GetTeamPlaceUseCase
import com.telvino.usecase.IsShowAnimationUseCase
import com.telvino.usecase.ShowLastStatisticUseCase
import kotlinx.serialization.encodeToString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GameStatisticViewModelTest {

    private val game = GameFixture(ApplicationProvider.getApplicationContext())

    /**
     * The argument under game_statistic_args is GameData with players 1 to n and a 4000 ms timer,
     * encoded with the navigation json.
     */
    private fun model(players: Int) = GameStatisticViewModel(
        SavedStateHandle(mapOf("game_statistic_args" to json.encodeToString(GameData((1..players).map { Player(playerId = it) }, 4000L)))),
        GetTeamPlaceUseCase(game.repository), ShowLastStatisticUseCase(game.repository),
        GetPreGameTimerUseCase(game.repository), GameInfoUseCase(game.repository), IsShowAnimationUseCase(game.repository)
    )

    @Test
    fun theRouteArgumentGivesThePlayersInPagesOfSixteenTurningOnEachCall() {
        val model = model(20)
        val page = { model.state.value.playerList.map { it.playerId } }

        assertEquals(4000L, model.gameData.timer)
        assertEquals((1..16).toList(), page())
        assertEquals(false, model.isNotPage.value)
        // With 20 players, the next page shows the last sixteen, 5 to 20, which overlaps the first
        // page; the call after that returns to 1 to 16.
        model.showNextPageTable()
        assertEquals((5..20).toList(), page())
        model.showNextPageTable()
        assertEquals((1..16).toList(), page())

        val small = model(3)
        // Three players fit on one page, so isNotPage is true and turning the page keeps the same
        // list.
        assertEquals(true, small.isNotPage.value)
        small.showNextPageTable()
        assertEquals(listOf(1, 2, 3), small.state.value.playerList.map { it.playerId })
    }

    @Test
    fun teamPlacesOneToFourBecomeTheirCategoriesAndFalseGoesBack() {
        game.gameInfo("", "", Tvout.Team.RED, Tvout.Team.BLUE, Tvout.Team.YELLOW, Tvout.Team.GREEN)
        // Places 1 to 4 go to green, red, blue and yellow, in that order.
        listOf(Tvout.Team.GREEN, Tvout.Team.RED, Tvout.Team.BLUE, Tvout.Team.YELLOW).forEachIndexed { index, team ->
            game.send(23, Tvout.TeamPlace.newBuilder().setPlace(index + 1).setTeam(team).build())
        }
        val model = model(1)

        eventually({ model.state.value.teamsPlaceMap.mapValues { it.value.team.name } },
            mapOf(TeamCategory.FIRST to "GREEN", TeamCategory.SECOND to "RED", TeamCategory.THIRD to "BLUE", TeamCategory.FOURTH to "YELLOW"))

        // Sending showing false makes the model emit Back.
        game.send(14, Tvout.ShowLastStatistic.newBuilder().setShowing(false).build())
        eventually({ model.event.value }, Back)
    }
}
