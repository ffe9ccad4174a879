/*
 * Builds the text styles for every TvOutTypography role from a FontSize, and each builder reads
 * one of its size properties. Four private font families are created once at file level and shared
 * by all the builders. Each getter pairs one FontSize step with a weight and a family.
 * getTypography calls all fourteen getters with the same FontSize, so building with another
 * FontSize rescales every role together.
 */
package com.telvino.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.telvino.theme.fontsize.FontSize

/**
 * These are top-level vals, so each FontFamily is created once and reused by every TextStyle
 * below.
 */
private val fontManropeRegular: FontFamily =
    FontFamily(
        Font(
            R.font.font_manrope_regular
        )
    )

private val fontManropeMedium: FontFamily = FontFamily(
    Font(
        R.font.font_manrope_medium
    )
)

private val fontManropeBold: FontFamily = FontFamily(
    Font(
        R.font.font_manrope_bold
    )
)

private val fontSuperNova: FontFamily = FontFamily(
    Font(
        R.font.font_ticking_timebomb_bb
    )
)

/**
 * h0 and h1 both use the bold family at W600, h0 at the larger sp50 step, and neither sets a line
 * height.
 */
fun getH0(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize =fontSize.sp50,
        fontWeight = FontWeight.W600,
        fontFamily = fontManropeBold,

    )
}

fun getH1(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp44,
        fontWeight = FontWeight.W600,
        fontFamily = fontManropeBold,
    )
}

/**
 * The line height equals the font size, so wrapped lines sit one font size apart with no added
 * leading; h3 shares sp34 but keeps the default line height.
 */
fun getH2(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp34,
        fontWeight = FontWeight.W600,
        fontFamily = fontManropeMedium,
        lineHeight = fontSize.sp34,
    )
}

fun getH3(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp34,
        fontWeight = FontWeight.W500,
        fontFamily = fontManropeRegular,
    )
}

/**
 * title1 and subTitle1 share sp14 and differ only in weight (W700 vs W500) and family (medium vs
 * regular).
 */
fun getTitle1(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp14,
        fontWeight = FontWeight.W700,
        fontFamily = fontManropeMedium
    )
}

fun getSubTitle1(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp14,
        fontWeight = FontWeight.W500,
        fontFamily = fontManropeRegular
    )
}

fun getSubTitle2(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp12,
        fontWeight = FontWeight.W700,
        fontFamily = fontManropeMedium
    )
}

fun getSubTitle3(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp10,
        fontWeight = FontWeight.W700,
        fontFamily = fontManropeMedium
    )
}

fun getBody1(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp8,
        fontWeight = FontWeight.W700,
        fontFamily = fontManropeMedium
    )
}

fun getBody2(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp6,
        fontWeight = FontWeight.W500,
        fontFamily = fontManropeRegular
    )
}

/**
 * The 0.6.sp letter spacing is fixed rather than taken from FontSize, so it stays the same
 * whatever scale is passed in.
 */
fun getBody3(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp4,
        fontWeight = FontWeight.W500,
        fontFamily = fontManropeRegular,
        letterSpacing = 0.6.sp
    )
}

/**
 * body3, caption1 and caption2 all use sp4; caption2 differs from body3 only by lacking
 * letter spacing.
 */
fun getCaption1(fontSize: FontSize): TextStyle {
    // caption1 has body1's weight and family but uses the smaller sp4 step.
    return TextStyle(
        fontSize = fontSize.sp4,
        fontWeight = FontWeight.W700,
        fontFamily = fontManropeMedium
    )
}

fun getCaption2(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp4,
        fontWeight = FontWeight.W500,
        fontFamily = fontManropeRegular
    )
}

/**
 * No fontWeight is given, so this style keeps the default weight with its own family at sp16.
 */
fun getSupernovaFont(fontSize: FontSize): TextStyle {
    return TextStyle(
        fontSize = fontSize.sp16,
        fontFamily = fontSuperNova
    )
}

/**
 * Each role gets a newly built TextStyle, so a second call with the same FontSize returns an equal
 * but separate TvOutTypography.
 */
fun getTypography(fontSize: FontSize): TvOutTypography {
    return TvOutTypography(
        h0 = getH0(fontSize),
        h1 = getH1(fontSize),
        h2 = getH2(fontSize),
        h3 = getH3(fontSize),
        title1 = getTitle1(fontSize),
        subTitle1 = getSubTitle1(fontSize),
        subTitle2 = getSubTitle2(fontSize),
        subTitle3 = getSubTitle3(fontSize),
        body1 = getBody1(fontSize),
        body2 = getBody2(fontSize),
        body3 = getBody3(fontSize),
        caption1 = getCaption1(fontSize),
        caption2 = getCaption2(fontSize),
        superNova = getSupernovaFont(fontSize)
    )
}
