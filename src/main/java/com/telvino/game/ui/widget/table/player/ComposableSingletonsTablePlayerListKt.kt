package com.telvino.game.ui.widget.table.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvino.models.player.Player
import com.telvino.models.player.TeamDomain
import com.telvino.theme.space
import com.telvino.tools.text.text

// Sample content showing a list of ten players
internal object ComposableSingletonsTablePlayerListKt {

    /**
     * The list is rebuilt each time this lambda runs. The range 0..9 gives ten rows, all green,
     * with isRed false.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val players = (0..9).map {
            // The index is both the first argument and the name suffix. For example, index 3 gives
            // "name 3".
            Player(
                it,
                "name $it".text,
                team = TeamDomain.GREEN,
            )
        }
        TablePlayerList(
            playerList = players,
            isShowAnimation = false,
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = space.dp34),
        )
    }
}
