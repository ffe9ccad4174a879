/*
 * Lays out the tile-style game screen as one ConstraintLayout. A title, timer, scenario title and
 * game log run down a centre column whose width follows the timer, with a team column on each side
 * and a device strip along the bottom. State comes from GameViewModel flows through
 * collectAsState, so each new value recomposes the parts that read it. Each team column calls
 * CreateTeamList twice, and each call reads one team's statistics and player tiles; side margins
 * depend on the current app language.
 */
package com.telvino.game.ui.widget.tile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.telvino.common.formatNumber
import com.telvino.common.getColor
import com.telvino.common.getTeamName
import com.telvino.game.R
import com.telvino.game.ui.GameViewModel
import com.telvino.game.ui.widget.ScenarioTitle
import com.telvino.game.ui.widget.Timer
import com.telvino.game.ui.widget.additionalDevices.AdditionalDevicesList
import com.telvino.game.ui.widget.tile.gameLogs.GameLogsList
import com.telvino.game.ui.widget.tile.player.PlayerList
import com.telvino.game.ui.widget.tile.player.TeamTitle
import com.telvino.models.player.TeamDomain
import com.telvino.models.settings.LanguageDomain
import com.telvino.theme.TvOutTheme
import com.telvino.theme.skipper
import com.telvino.theme.space
import com.telvino.tools.text.stringText
import com.telvino.tools.util.LocaleHelper
import com.telvino.widget.Space

import java.util.Locale

@Composable
fun TileScreen(gameViewModel: GameViewModel) {
    // Each delegate subscribes for as long as this composable stays in the composition and hands
    // back the latest value on every recomposition.
    val gameTimer by gameViewModel.gameTimer.collectAsState()
    val game by gameViewModel.game.collectAsState()
    val gameEvents by gameViewModel.gameEvents.collectAsState()
    val additionalDevices by gameViewModel.additionalDevices.collectAsState()

    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        val (
            gameTitleRef,
            timerRef,
            scenarioTitleRef,
            gameLogsRef,
            rightTeamsRef,
            leftTeamsRef,
            additionalDevicesListRef
        ) = createRefs()
        Text(
            modifier = Modifier.constrainAs(gameTitleRef) {
                top.linkTo(parent.top, margin = space.dp12)
                // The title is centred on the timer rather than on the parent, while the timer's
                // top hangs from the title's bottom; these links use different axes, so they form
                // no loop.
                start.linkTo(timerRef.start)
                end.linkTo(timerRef.end)
            },
            text = stringResource(id = R.string.game_title),
            color = skipper,
            style = TvOutTheme.typography.subTitle1
        )

        // The fraction sets the centre column's width, and the scenario title and game log link
        // both edges to timerRef, so all of them share it.
        Timer(
            modifier = Modifier
                .fillMaxWidth(0.3646f)
                .constrainAs(timerRef) {
                    top.linkTo(gameTitleRef.bottom, margin = space.dp8)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            time = gameTimer
        )
        ScenarioTitle(
            modifier = Modifier.constrainAs(scenarioTitleRef) {
                top.linkTo(timerRef.bottom, margin = space.dp10)
                start.linkTo(timerRef.start)
                end.linkTo(timerRef.end)
                width = Dimension.fillToConstraints
            },
            scenarioNameResource = game.gameInfo.scenarioNameResource,
            scenarioIconResource = game.gameInfo.scenarioIconResource
        )

        // Both dimensions fill their constraints, so the log takes all the height between the
        // scenario title and the device strip and matches the timer's width.
        GameLogsList(
            modifier = Modifier.constrainAs(gameLogsRef) {
                top.linkTo(scenarioTitleRef.bottom, margin = space.dp10)
                bottom.linkTo(additionalDevicesListRef.top)
                start.linkTo(timerRef.start)
                end.linkTo(timerRef.end)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            gameEvents = gameEvents.gameEvents
        )

        // The compared value is a language string from LocaleHelper, so German and the RUSSIAN
        // LanguageDomain locale take the smaller dp12 margins and every other language takes dp30,
        // which changes the width left for the team columns.
        val locale = LocaleHelper.getLanguage(LocalContext.current)
        val (playersMarginStart, playersMarginEnd) =
            if (locale != Locale.GERMAN.language && locale != LanguageDomain.RUSSIAN.locale)
                Pair(space.dp30, space.dp30)
            else
                Pair(space.dp12, space.dp12)

        // The left column spans from just below the timer's top down to the device strip, between
        // the screen edge and the log. SpaceBetween pushes the red block to the top and the green
        // block to the bottom.
        Column(
            modifier = Modifier.constrainAs(leftTeamsRef) {
                start.linkTo(parent.start, margin = playersMarginStart)
                bottom.linkTo(additionalDevicesListRef.top)
                top.linkTo(timerRef.top, margin = space.dp12)
                end.linkTo(gameLogsRef.start, margin = playersMarginEnd)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            CreateTeamList(
                gameViewModel = gameViewModel,
                teamDomain = TeamDomain.RED,
                isLeftSide = true
            )
            CreateTeamList(
                gameViewModel = gameViewModel,
                teamDomain = TeamDomain.GREEN,
                isLeftSide = true
            )
        }

        // This mirrors the left column, with the end margin on the inner edge next to the log and
        // the start margin on the outer screen edge; both values of the pair are always equal.
        Column(
            modifier = Modifier.constrainAs(rightTeamsRef) {
                start.linkTo(gameLogsRef.end, margin = playersMarginEnd)
                bottom.linkTo(additionalDevicesListRef.top)
                top.linkTo(timerRef.top, margin = space.dp12)
                end.linkTo(parent.end, margin = playersMarginStart)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            },
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            CreateTeamList(
                gameViewModel = gameViewModel,
                teamDomain = TeamDomain.BLUE,
                isLeftSide = false
            )
            CreateTeamList(
                gameViewModel = gameViewModel,
                teamDomain = TeamDomain.YELLOW,
                isLeftSide = false
            )
        }

        AdditionalDevicesList(
            modifier = Modifier
                .offset(y = space.dp1_5)
                .height(space.dp65)
                .constrainAs(additionalDevicesListRef) {
                    start.linkTo(parent.start, margin = playersMarginStart)
                    end.linkTo(parent.end, margin = playersMarginEnd)
                    bottom.linkTo(parent.bottom)
                    top.linkTo(
                        gameLogsRef.bottom, margin = space.dp12 - space.dp1_5
                    )
                    width = Dimension.fillToConstraints
                },
            list = additionalDevices
        )
    }
}

/**
 * Draws one team's title, a small gap and its player list, or nothing at all when the team has no
 * statistics entry. It extends ColumnScope so the list can use weight, and each call collects its
 * own five flows.
 */
@Composable
private fun ColumnScope.CreateTeamList(
    gameViewModel: GameViewModel,
    teamDomain: TeamDomain,
    isLeftSide: Boolean
) {
    val teamsTile by gameViewModel.teamsTile.collectAsState()
    val teamsStatistic by gameViewModel.teamsStatistic.collectAsState()
    val game by gameViewModel.game.collectAsState()
    val isNextPageEnable by gameViewModel.isNextPageEnable.collectAsState()
    val isShowAnimation by gameViewModel.isShowAnimation.collectAsState()

    // A missing team leaves its slot empty, so a column may show one block or none.
    val teamStatistic = teamsStatistic[teamDomain] ?: return
    // The colour is taken from the statistic's own team field, not from the teamDomain argument.
    val teamColor = getColor(teamStatistic.team)

    TeamTitle(
        color = teamColor,
        nameTeam = stringText(
            getTeamName(game.gameInfo, teamDomain)
        ),
        teamPoints = teamStatistic.score.formatNumber(),
        isShowAnimation = isShowAnimation
    )

    Space(size = space.dp2)

    // With fill = false the list may be shorter than its weighted share, and the two lists in a
    // column split the height that remains after their titles. A team without tiles still shows
    // its title above an empty list.
    PlayerList(
        modifier = Modifier.weight(weight = 1f, fill = false),
        list = teamsTile[teamDomain] ?: emptyList(),
        color = teamColor,
        isLeftSide = isLeftSide,
        isNextPageEnable = isNextPageEnable,
        isShowAnimation = isShowAnimation
    )
}
