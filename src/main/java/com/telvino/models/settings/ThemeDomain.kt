/*
 * Holds the two themes a SettingsDomain can store; Light is its default.
 */
package com.telvino.models.settings

enum class ThemeDomain { Light, Dark }
