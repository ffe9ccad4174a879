package com.telvino.game.ui.widget.table.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvino.models.player.Player
import com.telvino.models.player.TeamDomain
import com.telvino.theme.space
import com.telvino.tools.text.text

// Sample content showing a single player row
internal object ComposableSingletonsTablePlayerItemKt {

    /**
     * Kept in an object property, so this lambda is built once and shared. The row shows index 0
     * for a blue player with id 123.
     */
    internal val lambda_1: @Composable () -> Unit = {
        TablePlayerItem(
            0,
            player = Player(
                123,
                "Mars".text,
                team = TeamDomain.BLUE,
            ),
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = space.dp34),
        )
    }
}
