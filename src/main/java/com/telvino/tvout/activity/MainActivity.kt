/*
 * Single activity that hosts the Compose UI. It applies the stored language on attach, hides the
 * system bars and renders the themed navigation host. It collects MainViewModel state for the
 * theme and version text, and it handles the view model's events. A connection message shows a
 * toast, and a language change persists the new language and recreates the activity so
 * attachBaseContext applies it.
 */
package com.telvino.tvout.activity

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.telvino.models.settings.LanguageDomain
import com.telvino.theme.TVOutComposeTheme
import com.telvino.tools.effects.EventsEffect
import com.telvino.tools.util.LocaleHelper
import com.telvino.tvout.navigation.AppNavigationHost

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideSystemBars()

        setContent {
            val navController = rememberNavController()
            App(navController)
        }
    }

    @Composable
    private fun App(navHostController: NavHostController) {
        val viewModel = hiltViewModel<MainViewModel>()
        val context = LocalContext.current
        val state = viewModel.state.collectAsState()
        EventsEffect(viewModel.event) { event ->
            when (event) {
                is ConnectionMessage -> Toast.makeText(context, event.res, Toast.LENGTH_SHORT).show()
                is Language -> {
                    // SYSTEM has no fixed locale, so the device's current language is stored
                    // instead; for example, a device set to German stores "de".
                    if (event.language != LanguageDomain.SYSTEM)
                        LocaleHelper.setLocale(context, event.language.locale)
                    else
                        LocaleHelper.setLocale(context, getCurrentLanguage())
                    // The context returned by setLocale is discarded. Recreating the activity runs
                    // attachBaseContext again, which reads the newly stored language.
                    recreate()
                }
            }
        }
        // Recomposes with the latest theme and version whenever the state flow emits.
        TVOutComposeTheme(state.value.theme, state.value.appVersion) {
            AppNavigationHost(navHostController)
        }
    }

    @Suppress("DEPRECATION")
    fun getCurrentLanguage(): String {
        // Reads the system Resources rather than this activity's, so it returns the device
        // language, not the one the app applied; locales[0] is the top preference.
        return Resources.getSystem().configuration.locales[0].language
    }

    /** Hides the system bars. */
    private fun hideSystemBars() {
        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        // Configure the behavior of the hidden system bars.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

}
