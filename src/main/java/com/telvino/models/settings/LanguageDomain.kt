/*
 * Lists selectable languages with their locale codes; SettingsDomain starts from SYSTEM unless
 * given another language.
 */
package com.telvino.models.settings

/** Available languages */
enum class LanguageDomain(val locale: String) {
    SYSTEM(""), // by default
    RUSSIAN("ru"),
    ENGLISH("en"),
    SPANISH("es"),
    FRENCH("fr"),
    GERMAN("de"),
    ITALY("it"),
    UKRAINIAN("uk"),
    KOREAN("ko"),
    JAPANESE("ja")
}
