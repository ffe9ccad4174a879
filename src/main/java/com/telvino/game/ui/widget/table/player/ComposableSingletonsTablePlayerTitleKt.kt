package com.telvino.game.ui.widget.table.player

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telvino.theme.space

// Sample content showing the table header
internal object ComposableSingletonsTablePlayerTitleKt {

    /**
     * Uses the same full-width modifier and space.dp34 horizontal padding as the row and list
     * samples.
     */
    internal val lambda_1: @Composable () -> Unit = {
        TablePlayerTitle(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = space.dp34),
        )
    }
}
