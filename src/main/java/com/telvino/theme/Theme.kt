package com.telvino.theme

/**
 * Each entry pairs a palette with its background, so both switch together.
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
