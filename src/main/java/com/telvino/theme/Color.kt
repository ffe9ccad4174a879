/*
 * Defines the raw palette as named Compose colors, then builds light and dark semantic tokens,
 * mostly as aliases of raw colors or of other tokens. Theme.kt copies these tokens into
 * TvOutColors, so each alias chain decides the color a screen finally draws. Retargeting one token
 * changes every token that resolves through it.
 */
package com.telvino.theme

import androidx.compose.ui.graphics.Color

val skipper = Color(color = 0xff758994)
val starFleetBlue = Color(color = 0xff0090ff)
/**
 * Same RGB as starFleetBlue; only the alpha byte differs.
 */
val starFleetBlue90 = Color(color = 0xe50090ff)
val realTurquoise = Color(color = 0xff008c48)
val greenElliott  = Color(color = 0xff01bf63)
val uscGold = Color(color = 0xffffcc00)
val cheesePlease = Color(color = 0xffff9314)
val roseMadder = Color(color = 0xffe53935)
val BlackthornBlue = Color(color = 0xff4f606a)
val PacificSpirit = Color(color = 0xff3b4d57)
val OceanDrive = Color(color = 0xffb0bec5)
val whiteAsHeaven = Color(color = 0xfffefefe)
val WinterHarbor = Color(color = 0xff5e7480)
val ColdLight = Color(color = 0xffdde3e6)
val Anchorman = Color(color = 0xff2a3840)
val goldenGrass = Color(color = 0xffd7a932)
val blossomMauve = Color(color = 0xffa2a9cc)
val hotBrown = Color(color = 0xff934318)
val smokedOakBrown = Color(color = 0xff513f19)
val BlackStallion = Color(color = 0xff0f171c)
/**
 * Same value as BlackStallion; the light palette builds its pre-game timer background from this
 * one.
 */
val washedBlack = Color(color = 0xff0f171c)
val SenchaBrown = Color(color = 0xff526e77)

/**
 * Light tokens form alias chains: for example IconColorLight resolves through
 * AdditionalVersionLight, teamPlaceBackgroundLight, PlayerHealthBackgroundLight and TertiaryLight
 * to OceanDrive.
 */
val SecondaryBoxLight = whiteAsHeaven
val SecondaryBox2Light = ColdLight
val SecondaryGameLogsLight = SecondaryBoxLight
val GameLogsListLight = SecondaryBox2Light
val GameLogPlayersLight = BlackthornBlue
val AdditionalDownLight = SecondaryGameLogsLight
val AdditionalBorderLight = Color(color = 0xffc3ced3)
val TertiaryLight = OceanDrive
val PlayerHealthBackgroundLight = TertiaryLight
/**
 * Resolves to whiteAsHeaven through AdditionalDownLight, SecondaryGameLogsLight and
 * SecondaryBoxLight.
 */
val ProgressTextLight = AdditionalDownLight
val TableTitleLight = PacificSpirit
val AdditionalDeviceStatisticLight = GameLogPlayersLight
val PlayerStatisticDotsBackgroundLight = GameLogsListLight
val teamPlaceBackgroundLight = PlayerHealthBackgroundLight
val AdditionalVersionLight = teamPlaceBackgroundLight
val AdditionalIdLight = TableTitleLight
val IconColorLight = AdditionalVersionLight

val SecondaryBoxDark = Anchorman
val SecondaryBox2Dark = SecondaryBoxDark
val SecondaryGameLogsDark = BlackStallion
val GameLogsListDark = Color(color = 0xff1c272e)
/**
 * Several dark tokens reuse light ones. This resolves to whiteAsHeaven, so changing light aliases
 * also changes the dark palette.
 */
val GameLogPlayersDark = ProgressTextLight
val AdditionalDownDark = Color(color = 0xff1e2a32)
val AdditionalBorderDark = Color(color = 0xff495963)
val TertiaryDark = skipper
/**
 * Borrows a light token and resolves through GameLogPlayersLight to BlackthornBlue.
 */
val PlayerHealthBackgroundDark = AdditionalDeviceStatisticLight
val ProgressTextDark = SecondaryBox2Dark
/**
 * Resolves through IconColorLight to OceanDrive, the same color as the light tertiary token.
 */
val TableTitleDark = IconColorLight
/**
 * Resolves through GameLogPlayersDark and ProgressTextLight to whiteAsHeaven.
 */
val AdditionalDeviceStatisticDark = GameLogPlayersDark
val PlayerStatisticDotsBackgroundDark = SecondaryGameLogsDark
val teamPlaceBackgroundDark = WinterHarbor
val AdditionalVersionDark = SenchaBrown
val AdditionalIdDark = TertiaryDark
/**
 * Resolves through AdditionalIdDark and TertiaryDark to skipper.
 */
val IconColorDark = AdditionalIdDark
