/*
 * Stores the chosen language code in private shared preferences and applies it by building a
 * Context whose configuration uses that locale. onAttach reads the stored code, falling back to
 * the device language, and hands it to setLocale. setLocale persists the code again, sets the
 * process default locale and returns a new configuration context.
 */
package com.telvino.tools.util

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

object LocaleHelper {

    private const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
    private const val SHARED_PREFERENCE_NAME = "com.telvino.tvout.util.LocaleHelper"

    fun onAttach(context: Context, defaultLanguage: String = Locale.getDefault().language): Context {
        val language = getPersistedData(context, defaultLanguage)
        return setLocale(context, language!!)
    }

    fun getLanguage(context: Context): String? {
        return getPersistedData(context, Locale.getDefault().language)
    }

    fun setLocale(context: Context, language: String): Context {
        persist(context, language)
        val locale = Locale(language)
        Locale.setDefault(locale)

        // apply changes the Configuration object taken from the passed context's resources before
        // it is used to build the new context.
        val config = context.resources.configuration.apply {
            setLocale(locale)
            setLayoutDirection(locale)
        }

        // Callers must use the returned Context, as attachBaseContext does, to get resources in
        // the chosen language.
        return context.createConfigurationContext(config)
    }

    private fun getPersistedData(context: Context, defaultLanguage: String): String? {
        val pref = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        return pref.getString(SELECTED_LANGUAGE, defaultLanguage)
    }

    private fun persist(context: Context, language: String) {
        context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(SELECTED_LANGUAGE, language)
            .apply()
    }
}
