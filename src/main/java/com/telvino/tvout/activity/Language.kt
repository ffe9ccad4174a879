/*
 * Event asking MainActivity to switch the app language and recreate itself.
 */
package com.telvino.tvout.activity

import com.telvino.models.settings.LanguageDomain
import com.telvino.tools.model.Event

class Language(
    val language: LanguageDomain
) : Event
