/*
 * Checks under Robolectric, with a plain Application, that LocaleHelper.setLocale stores a
 * language code and applies it to the returned context and to the JVM default locale. It also
 * checks that onAttach uses the stored language rather than the fallback code it is given.
 */
package com.telvino.tools.util

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocaleHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun setLocalePersistsTheLanguageAndReturnsAContextInIt() {
        val localized = LocaleHelper.setLocale(context, "de")

        assertEquals("de", localized.resources.configuration.locales[0].language)
        assertEquals("de", LocaleHelper.getLanguage(context))
        // setLocale also changes the JVM-wide default locale, not just the returned context.
        assertEquals("de", Locale.getDefault().language)
    }

    @Test
    fun onAttachPrefersTheStoredLanguageOverTheDefault() {
        // "ja" is stored first, so onAttach's "en" argument must lose to it.
        LocaleHelper.setLocale(context, "ja")

        val attached = LocaleHelper.onAttach(context, "en")

        assertEquals("ja", attached.resources.configuration.locales[0].language)
    }
}
