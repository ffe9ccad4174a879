package com.telvino.gameStatistic.widget

import androidx.compose.runtime.Composable
import com.telvino.models.player.Player
import com.telvino.models.player.TeamDomain
import com.telvino.tools.text.getText

object ComposableSingletonsPlayerStatisticItemKt {
    /**
     * Renders PlayerStatisticItem with a fixed sample player: id 125, red team, life 700.
     */
    internal var lambda_1: @Composable () -> Unit = {
        PlayerStatisticItem(
            player = Player(
                playerId = 125,
                name = "Name".getText(),
                team = TeamDomain.RED,
                lives = 700f,
            )
        )
    }
}
