/*
 * Builds the app's Compose theme. The Theme enum pairs a color palette with background resources,
 * and TVOutComposeTheme chooses font sizes and spacing from screen density and from whether the
 * device has the leanback feature. The composable stores those choices in file-level lateinit
 * vars, which are read through textSize and space. It then derives typography from the font size,
 * draws the theme's background image full screen, provides colors, typography and background
 * through composition locals, and overlays the app version text at the bottom. Code that reads
 * textSize or space depends on TVOutComposeTheme having composed first.
 */
package com.telvino.theme

import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource

import com.telvino.theme.fontsize.AndroidTvXhdpiFontSize
import com.telvino.theme.fontsize.FontSize
import com.telvino.theme.fontsize.android.AndroidHdpiFontSize
import com.telvino.theme.fontsize.android.AndroidXhdpiFontSize
import com.telvino.theme.space.AndroidTvXhdpiSpace
import com.telvino.theme.space.Space
import com.telvino.theme.space.android.AndroidHdpiSpace
import com.telvino.theme.space.android.AndroidXhdpiSpace
import com.telvino.tools.text.Text as AppText
import com.telvino.tools.text.stringText

/**
 * Each entry fixes one palette and one background; both palettes and both backgrounds are defined
 * below.
 */
enum class Theme(
    val colorPalette: TvOutColors,
    val background: TvOutBackground,
) {
    Light(
        colorPalette = LightColorPalette,
        background = LightBackground,
    ),

    Dark(
        colorPalette = DarkColorPalette,
        background = DarkBackground,
    )
}

/**
 * Maps each token from Color.kt onto a TvOutColors field; backgroundPreGameTimer is the only value
 * built inline, as washedBlack at 0.9 alpha.
 */
internal val LightColorPalette =
    TvOutColors(
        secondaryBox = SecondaryBoxLight,
        secondaryBox2 = SecondaryBox2Light,
        secondaryGameLogs = SecondaryGameLogsLight,
        gameLogsList = GameLogsListLight,
        gameLogPlayers = GameLogPlayersLight,
        additionalDown = AdditionalDownLight,
        additionalBorder = AdditionalBorderLight,
        tertiary = TertiaryLight,
        playerHealthBackground = PlayerHealthBackgroundLight,
        progressText = ProgressTextLight,
        tableTitle = TableTitleLight,
        additionalDeviceStatistic = AdditionalDeviceStatisticLight,
        teamPlaceBackground = teamPlaceBackgroundLight,
        playerStatisticDotsColor = PlayerStatisticDotsBackgroundLight,
        backgroundPreGameTimer = washedBlack.copy(0.9f),
        additionalVersion = AdditionalVersionLight,
        additionalId = AdditionalIdLight,
        iconColor = IconColorLight,
    )

/**
 * Resource ids: systemUi is the drawable TVOutComposeTheme paints behind the content, and
 * splashScreen is a raw resource.
 */
internal val LightBackground =
    TvOutBackground(
        systemUi = R.drawable.ic_light_theme_background,
        splashScreen = R.raw.tv_out_light
    )

/**
 * Same field set as the light palette, but the pre-game timer background here is black at 0.75
 * alpha.
 */
internal val DarkColorPalette =
    TvOutColors(
        secondaryBox = SecondaryBoxDark,
        secondaryBox2 = SecondaryBox2Dark,
        secondaryGameLogs = SecondaryGameLogsDark,
        gameLogsList = GameLogsListDark,
        gameLogPlayers = GameLogPlayersDark,
        additionalDown = AdditionalDownDark,
        additionalBorder = AdditionalBorderDark,
        tertiary = TertiaryDark,
        playerHealthBackground = PlayerHealthBackgroundDark,
        progressText = ProgressTextDark,
        tableTitle = TableTitleDark,
        additionalDeviceStatistic = AdditionalDeviceStatisticDark,
        teamPlaceBackground = teamPlaceBackgroundDark,
        playerStatisticDotsColor = PlayerStatisticDotsBackgroundDark,
        backgroundPreGameTimer = Color.Black.copy(alpha = 0.75f),
        additionalVersion = AdditionalVersionDark,
        additionalId = AdditionalIdDark,
        iconColor = IconColorDark,
    )

internal val DarkBackground =
    TvOutBackground(
        systemUi = R.drawable.ic_dark_theme_background,
        splashScreen = R.raw.tv_out_dark
    )

/**
 * Branches are checked in order and the first match wins. Each branch returns the TV sizes when
 * isAndroidTv is true. Otherwise only a density in (1.0, 1.5] selects the hdpi sizes, and every
 * other density, including values above 3.0, selects xhdpi. Example: on a phone, density 1.5 gives
 * AndroidHdpiFontSize and 2.0 gives AndroidXhdpiFontSize.
 */
private fun getDensityFontSize(
    density: Float,
    fontScale: Float,
    isAndroidTv: Boolean,
): FontSize =
    when {
        density <= 0.75f ->
            if (isAndroidTv) AndroidTvXhdpiFontSize(fontScale) else AndroidXhdpiFontSize(fontScale)
        density <= 1.0f ->
            if (isAndroidTv) AndroidTvXhdpiFontSize(fontScale) else AndroidXhdpiFontSize(fontScale)
        density <= 1.5f ->
            if (isAndroidTv) AndroidTvXhdpiFontSize(fontScale) else AndroidHdpiFontSize(fontScale)
        density <= 2.0f ->
            if (isAndroidTv) AndroidTvXhdpiFontSize(fontScale) else AndroidXhdpiFontSize(fontScale)
        density <= 3.0f ->
            if (isAndroidTv) AndroidTvXhdpiFontSize(fontScale) else AndroidXhdpiFontSize(fontScale)
        else ->
            if (isAndroidTv) AndroidTvXhdpiFontSize(fontScale) else AndroidXhdpiFontSize(fontScale)
    }

/**
 * On non-TV devices only a density in (1.5, 2.0] yields AndroidXhdpiSpace, and every other range
 * yields AndroidHdpiSpace. So a density of 2.5 gets hdpi spacing while getDensityFontSize gives it
 * xhdpi font sizes.
 */
private fun getDensitySpace(
    density: Float,
    isAndroidTv: Boolean,
): Space =
    when {
        density <= 0.75f -> if (isAndroidTv) AndroidTvXhdpiSpace() else AndroidHdpiSpace()
        density <= 1.0f -> if (isAndroidTv) AndroidTvXhdpiSpace() else AndroidHdpiSpace()
        density <= 1.5f -> if (isAndroidTv) AndroidTvXhdpiSpace() else AndroidHdpiSpace()
        density <= 2.0f -> if (isAndroidTv) AndroidTvXhdpiSpace() else AndroidXhdpiSpace()
        density <= 3.0f -> if (isAndroidTv) AndroidTvXhdpiSpace() else AndroidHdpiSpace()
        else -> if (isAndroidTv) AndroidTvXhdpiSpace() else AndroidHdpiSpace()
    }

@Composable
fun TVOutComposeTheme(
    theme: Theme = Theme.Light,
    appVersion: AppText = AppText.Str(""),
    content: @Composable () -> Unit,
) {
    val colorPalette = theme.colorPalette
    val background = theme.background
    val density = LocalDensity.current.density
    // Leanback is the system feature the code treats as Android TV; it switches both font sizes
    // and spacing to the TV sets.
    val isTvMode = LocalContext.current.packageManager.isAndroidTV()
    // Writes shared file-level state on every composition, so the most recent TVOutComposeTheme
    // call decides what textSize and space return everywhere. These two writes must stay before
    // getTypography and the version Text, which read them.
    _textSize = getDensityFontSize(density, LocalDensity.current.fontScale, isTvMode)
    _space = getDensitySpace(density, isTvMode)
    // Derived from the font size chosen above, so typography also follows density and TV mode.
    val typography: TvOutTypography = getTypography(textSize)

    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first inside the Box so the content and the version text sit on top; FillBounds
        // stretches the drawable to the screen without keeping its aspect ratio.
        Image(
            painter = painterResource(id = theme.background.systemUi),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.fillMaxSize(),
        )
        // Only content sees these locals. The background image and the version Text are siblings
        // outside the provider, so they use colorPalette and typography directly.
        CompositionLocalProvider(
            LocalTvOutColors provides colorPalette,
            LocalTvOutTypography provides typography,
            LocalTvOutBackground provides background,
            content = content,
        )

        // Drawn last in the Box, so it overlays the content at the bottom center using the current
        // space and textSize.
        Text(
            text = appVersion.stringText(),
            color = colorPalette.additionalVersion,
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = space.dp2),
            style = typography.caption1.copy(fontSize = textSize.sp6),
        )
    }
}

private fun PackageManager.isAndroidTV(): Boolean = hasSystemFeature(PackageManager.FEATURE_LEANBACK)

/**
 * This is a plain global rather than Compose state, so reassigning it does not by itself recompose
 * code that read it.
 */
private lateinit var _textSize: FontSize

/**
 * The value TVOutComposeTheme set last. A read before TVOutComposeTheme runs throws.
 */
val textSize: FontSize get() = _textSize

private lateinit var _space: Space

/**
 * Same rule as textSize.
 */
val space: Space get() = _space
