package com.telvino.models.settings

/** Common settings for game
 *  @param  currentLanguage the language used in project
 *  @param  theme current theme(Dark/Light)
 *  @param  majorVer major version
 *  @param  minorVer minor version
 *  @param  releaseVer release version
 *  @param  showTimer show timers
 *  @property pageAutoChangeTime time for automatic page change
 */

data class SettingsDomain(
    val currentLanguage: LanguageDomain = LanguageDomain.SYSTEM,
    val theme: ThemeDomain = ThemeDomain.Light,
    val majorVer: Int = 0,
    val minorVer: Int = 0,
    val releaseVer: Int = 0,
    val showTimer: Boolean = true,
    val pageAutoChangeTime: Int = 0
)
