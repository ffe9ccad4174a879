/*
 * Lays out the game's table screen in a ConstraintLayout from five state flows of GameViewModel. A
 * timer sits centred at the top with the scenario title below it, and team titles flank them on
 * both sides. The player list fills the middle, and an additional-devices strip sits at the
 * bottom. ShowTeamTitles reads its own flows but positions its titles against references created
 * in TableScreen, so it can only be called inside that layout's scope with those references passed
 * in. The player list and devices strip are linked to each other, so the list's height is whatever
 * the strip and the header leave over.
 */
package com.telvino.game.ui.widget.table

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.telvino.common.getTeamName
import com.telvino.game.ui.GameViewModel
import com.telvino.game.ui.widget.ScenarioTitle
import com.telvino.game.ui.widget.Timer
import com.telvino.game.ui.widget.additionalDevices.AdditionalDevicesList
import com.telvino.game.ui.widget.table.player.TablePlayerList
import com.telvino.game.ui.widget.table.team.TableTeamTitle
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space

@Composable
fun TableScreen(gameViewModel: GameViewModel) {
    // Each collectAsState recomposes the screen whenever its flow emits a new value.
    val gameTimer by gameViewModel.gameTimer.collectAsState()
    val game by gameViewModel.game.collectAsState()
    val teamsTable by gameViewModel.teamsTable.collectAsState()
    val additionalDevices by gameViewModel.additionalDevices.collectAsState()
    val isShowAnimation by gameViewModel.isShowAnimation.collectAsState()

    ConstraintLayout(Modifier.fillMaxSize()) {
        // All eight references are created regardless of how many teams exist; ShowTeamTitles
        // attaches only as many title references as there are team entries.
        val (timer, scenarioTitle, teamTable, teamTitle1, teamTitle2, teamTitle3, teamTitle4, additionalDevicesList) = createRefs()
        // Linking start and end to the parent centres the timer, whose width is 36.46% of the
        // parent. The offset shifts only where it is drawn, so the scenario title's link to
        // timer.bottom uses the unshifted bounds.
        Timer(
            modifier = Modifier
                .height(space.dp56)
                .offset(y = -space.dp10)
                .fillMaxWidth(.3646f)
                .constrainAs(timer) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            time = gameTimer,
            textStyle = TvOutTheme.typography.h2
        )
        // Because fillToConstraints spans the timer's start and end, the title is exactly as wide
        // as the timer.
        ScenarioTitle(
            modifier = Modifier
                .offset(y = -space.dp6)
                .constrainAs(scenarioTitle) {
                    top.linkTo(timer.bottom)
                    start.linkTo(timer.start)
                    end.linkTo(timer.end)
                    width = Dimension.fillToConstraints
                }, scenarioNameResource = game.gameInfo.scenarioNameResource,
            scenarioIconResource = game.gameInfo.scenarioIconResource
        )
        // The references are passed positionally and must follow the parameter order: teamTitle1,
        // teamTable, scenarioTitle, then teamTitle2 to teamTitle4.
        ShowTeamTitles(
            model = gameViewModel,
            teamTitle1, teamTable, scenarioTitle, teamTitle2, teamTitle3, teamTitle4
        )
        // Its top sits 4dp below the scenario title and its bottom is bound to the devices strip.
        // The 34dp side margins set the horizontal extent that the team titles and the devices
        // strip also align to.
        TablePlayerList(
            playerList = teamsTable,
            isShowAnimation = isShowAnimation,
            modifier = Modifier.constrainAs(teamTable) {
                top.linkTo(scenarioTitle.bottom, margin = space.dp4)
                start.linkTo(parent.start, margin = space.dp34)
                end.linkTo(parent.end, margin = space.dp34)
                bottom.linkTo(additionalDevicesList.top)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        )
        // The strip has a fixed 65dp height, is pinned to the parent's bottom and takes the
        // table's width. This leaves the player list's fillToConstraints height as the remaining
        // space.
        AdditionalDevicesList(
            list = additionalDevices,
            modifier = Modifier
                .offset(y = space.dp1_5)
                .height(space.dp65)
                .constrainAs(additionalDevicesList) {
                    top.linkTo(teamTable.bottom, margin = space.dp8)
                    start.linkTo(teamTable.start)
                    end.linkTo(teamTable.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
        )
    }
}


// Only the first four teams get a title; further teams are not shown.
@Composable
private fun ConstraintLayoutScope.ShowTeamTitles(
    model: GameViewModel,
    teamTitle1: ConstrainedLayoutReference,
    teamTable: ConstrainedLayoutReference,
    scenarioTitle: ConstrainedLayoutReference,
    teamTitle2: ConstrainedLayoutReference,
    teamTitle3: ConstrainedLayoutReference,
    teamTitle4: ConstrainedLayoutReference,
){
    val teamsStatistic by model.teamsStatistic.collectAsState()
    val game by model.game.collectAsState()
    val isShowAnimation by model.isShowAnimation.collectAsState()

    // The map's iteration order decides placement: index 0 goes at the table's left edge, 1 at its
    // right edge, 2 to the right of title 1 and 3 to the left of title 2. Titles therefore fill
    // inward from both edges.
    teamsStatistic.entries.forEachIndexed { index, entry ->
        when (index) {
            0 -> TableTeamTitle(
                getTeamName(game.gameInfo, entry.value.team),
                entry.value,
                isShowAnimation,
                Modifier.constrainAs(teamTitle1) {
                    // The negative margin lets the title start 8dp above the parent's top. Its
                    // height then stretches down to 4dp above the scenario title's bottom.
                    top.linkTo(parent.top, margin = -space.dp8)
                    start.linkTo(teamTable.start)
                    bottom.linkTo(scenarioTitle.bottom, margin = space.dp4)
                    height = Dimension.fillToConstraints
                }
            )
            1 -> TableTeamTitle(
                getTeamName(game.gameInfo, entry.value.team),
                entry.value,
                isShowAnimation,
                Modifier.constrainAs(teamTitle2) {
                    top.linkTo(parent.top, margin = -space.dp8)
                    end.linkTo(teamTable.end)
                    bottom.linkTo(scenarioTitle.bottom, margin = space.dp4)
                    height = Dimension.fillToConstraints
                }
            )
            2 -> TableTeamTitle(
                getTeamName(game.gameInfo, entry.value.team),
                entry.value,
                isShowAnimation,
                Modifier.constrainAs(teamTitle3) {
                    // Title 3 copies title 1's vertical span and sits 4dp after it, so both outer
                    // and inner titles share one row.
                    top.linkTo(teamTitle1.top)
                    bottom.linkTo(teamTitle1.bottom)
                    start.linkTo(teamTitle1.end, margin = space.dp4)
                    height = Dimension.fillToConstraints
                }
            )
            3 -> TableTeamTitle(
                getTeamName(game.gameInfo, entry.value.team),
                entry.value,
                isShowAnimation,
                Modifier.constrainAs(teamTitle4) {
                    // Title 4 mirrors title 3 on the right side and ends 4dp before title 2's
                    // start.
                    top.linkTo(teamTitle2.top)
                    bottom.linkTo(teamTitle2.bottom)
                    end.linkTo(teamTitle2.start, margin = space.dp4)
                    height = Dimension.fillToConstraints
                }
            )
        }
    }
}
