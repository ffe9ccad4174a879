/*
 * Immutable UI state for MainActivity, defaulting to the light theme and an empty version text.
 */
package com.telvino.tvout.activity

import com.telvino.theme.Theme
import com.telvino.tools.text.Text

data class MainState(
    val theme: Theme = Theme.Light,
    val appVersion: Text = Text.Str("")
)
