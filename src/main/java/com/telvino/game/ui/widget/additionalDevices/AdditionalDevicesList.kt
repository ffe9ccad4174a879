/*
 * Shows additional devices in a horizontally scrolling row, each drawn by AdditionalDeviceItem
 * followed by a Space, centred with vertical padding. The row is clipped and bordered with the
 * same top-rounded shape and filled with a theme colour.
 */
package com.telvino.game.ui.widget.additionalDevices

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.telvino.models.additionalDevice.AdditionalDevice
import com.telvino.theme.TvOutTheme
import com.telvino.theme.space
import com.telvino.widget.Space

@Composable
fun AdditionalDevicesList(
    list: List<AdditionalDevice>,
    modifier: Modifier = Modifier,
){
    val currentList by rememberUpdatedState(list)

    // Clip comes first, so the background and scrolled items are cut to the rounded top corners.
    LazyRow(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = space.dp12, topEnd = space.dp12))
            .border(
                width = space.dp1_5,
                color = TvOutTheme.colors.additionalBorder,
                shape = RoundedCornerShape(topStart = space.dp12, topEnd = space.dp12)
            )
            .background(color = TvOutTheme.colors.additionalDown),
        contentPadding = PaddingValues(vertical = space.dp8),
        horizontalArrangement = Arrangement.Center
    ) {
        // Keys join the runtime class name with dopId, so two subclasses sharing dopId 5 stay
        // distinct; each class and dopId pair must be unique.
        items(
            items = currentList,
            key = { it::class.java.name + ":" + it.dopId }
        ) { device ->
            AdditionalDeviceItem(additionalDevice = device)
            // Sits inside each item slot, so it follows every device, the last included.
            Space(size = space.dp6)
        }
    }
}
