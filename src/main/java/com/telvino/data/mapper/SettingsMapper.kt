/*
 * Builds the domain settings from a Tvout.Settings message plus a theme that the caller supplies,
 * and maps the language and theme enums. The version numbers, timer flag and page auto-change time
 * are copied unchanged. Unknown or unset enum values fall back to a default (the system language
 * or the light theme) rather than failing.
 */
package com.telvino.data.mapper

import com.telvino.models.settings.LanguageDomain
import com.telvino.models.settings.SettingsDomain
import com.telvino.models.settings.ThemeDomain
import com.lorrodor.client.generatedFiles.Tvout

/**
 * The theme comes from the caller, not from this message.
 */
fun Tvout.Settings.toDomain(themeDomain: ThemeDomain) = SettingsDomain(
        currentLanguage = currentLanguage.toDomain(),
        theme = themeDomain,
        majorVer = majorVer,
        minorVer = minorVer,
        releaseVer = releaseVer,
        showTimer = showTimer,
        pageAutoChangeTime = pageAutoChangeTime

)

/**
 * Both LANGUAGE_UNSPECIFIED and UNRECOGNIZED map to SYSTEM, so a missing or newer language setting
 * leaves the system language in effect.
 */
private fun Tvout.Language.toDomain(): LanguageDomain {
    return when (this) {
        Tvout.Language.LANGUAGE_UNSPECIFIED -> LanguageDomain.SYSTEM
        Tvout.Language.ENGLISH -> LanguageDomain.ENGLISH
        Tvout.Language.FRENCH -> LanguageDomain.FRENCH
        Tvout.Language.GERMAN -> LanguageDomain.GERMAN
        Tvout.Language.ITALY -> LanguageDomain.ITALY
        Tvout.Language.RUSSIAN -> LanguageDomain.RUSSIAN
        Tvout.Language.SPANISH -> LanguageDomain.SPANISH
        Tvout.Language.UKRAINIAN -> LanguageDomain.UKRAINIAN
        Tvout.Language.KOREAN -> LanguageDomain.KOREAN
        Tvout.Language.JAPANESE -> LanguageDomain.JAPANESE
        Tvout.Language.UNRECOGNIZED -> LanguageDomain.SYSTEM
    }
}

/**
 * Public, unlike the language mapper; an unrecognized theme falls back to Light.
 */
fun Tvout.TVOutTheme.toDomain(): ThemeDomain {
    return when (this) {
        Tvout.TVOutTheme.Light -> ThemeDomain.Light
        Tvout.TVOutTheme.DARK -> ThemeDomain.Dark
        Tvout.TVOutTheme.UNRECOGNIZED -> ThemeDomain.Light
    }
}
