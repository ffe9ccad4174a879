/*
 * Draws the full-screen view shown before a game begins: the scenario icon and name from gameInfo,
 * a fixed title, and a bordered box holding the time text. The caller passes time already
 * formatted, so this composable only displays it and redraws whenever a new string arrives; it
 * keeps no state of its own.
 */
package com.telvino.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telvino.models.game.GameInfoDomain
import com.telvino.game.R
import com.telvino.theme.skipper
import com.telvino.theme.space
import com.telvino.theme.starFleetBlue
import com.telvino.theme.TvOutTheme
import com.telvino.tools.text.stringText

@Composable
fun PreGameTimer(
    gameInfo: GameInfoDomain,
    time: String
) {
    // Fills the whole screen with the pre-game background and centres every child on both axes, so
    // the group stays in the middle whatever the screen size.
    Column(
        modifier = Modifier
            .background(TvOutTheme.colors.backgroundPreGameTimer)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is decorative, so its content description is empty, and the tint replaces the
        // icon's own colors with the accent color.
        Image(
            painter = painterResource(id = gameInfo.scenarioIconResource),
            contentDescription = "",
            modifier = Modifier.size(space.dp58),
            colorFilter = ColorFilter.tint(starFleetBlue)
        )
        Space(size = space.dp16)
        Text(
            text = stringText(gameInfo.scenarioNameResource),
            color = skipper,
            style = TvOutTheme.typography.subTitle1
        )
        Space(size = space.dp16)
        Text(
            text = stringResource(id = R.string.pre_game_title),
            color = starFleetBlue,
            style = TvOutTheme.typography.h3
        )
        Space(size = space.dp20)
        // The box is sized relative to the column, at 29% of its width and 22% of its height, so
        // on a 1920×1080 screen it is about 557×238 px.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.29f)
                .fillMaxHeight(0.22f)
                .border(
                    width = space.dp2,
                    color = starFleetBlue,
                    shape = RoundedCornerShape(space.dp10)
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = time,
                color = starFleetBlue,
                style = TvOutTheme.typography.h0,
                textAlign = TextAlign.Center
            )
        }
    }
}
