/*
 * Maps a finishing place from 1 to 4 to that team's icon and border color, and
 * GameStatisticViewModel finds entries by place when keying team places.
 */
package com.telvino.gameStatistic.ui

import androidx.compose.ui.graphics.Color
import com.telvino.feature.gameStatistic.R
import com.telvino.theme.blossomMauve
import com.telvino.theme.goldenGrass
import com.telvino.theme.hotBrown
import com.telvino.theme.smokedOakBrown

enum class TeamCategory(val place: Int, val icon: Int, val border: Color) {
    FIRST(1, R.drawable.ic_first_place, goldenGrass),
    SECOND(2, R.drawable.ic_second_place, blossomMauve),
    THIRD(3, R.drawable.ic_third_place, hotBrown),
    FOURTH(4, R.drawable.ic_fourth_place, smokedOakBrown),
}
