/*
 * Holds one Color per named slot of the custom palette; TvOutTheme.colors reads an instance from
 * the LocalTvOutColors composition local.
 */
package com.telvino.theme

import androidx.compose.ui.graphics.Color

/**
 * As a data class, palettes with equal colors in all eighteen slots compare equal, and copy can
 * replace single slots.
 */
data class TvOutColors(
    val secondaryBox: Color,
    val secondaryBox2: Color,
    val secondaryGameLogs: Color,
    val gameLogsList: Color,
    val gameLogPlayers: Color,
    val additionalDown: Color,
    val additionalBorder: Color,
    val tertiary: Color,
    val playerHealthBackground: Color,
    val progressText: Color,
    val tableTitle: Color,
    val additionalDeviceStatistic: Color,
    val playerStatisticDotsColor: Color,
    val teamPlaceBackground: Color,
    val backgroundPreGameTimer: Color,
    val additionalVersion: Color,
    val additionalId: Color,
    val iconColor: Color
)
