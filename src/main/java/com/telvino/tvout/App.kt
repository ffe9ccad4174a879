/*
 * Application entry point that applies the stored language before anything else. On creation, it
 * installs an uncaught-exception handler, given the app's external Logs directory and build info,
 * before starting Firebase.
 */
package com.telvino.tvout

import android.content.Context
import android.os.Environment

import com.google.firebase.FirebaseApp
import com.telvino.tools.util.LocaleHelper

import dagger.hilt.android.HiltAndroidApp

import java.io.File

import shared.feature.exeption.utils.ExceptionHandler
import shared.feature.exeption.utils.models.BuildInfo

@HiltAndroidApp
class App : Hilt_App() {
    override fun attachBaseContext(base: Context) {
        val lang = LocaleHelper.getLanguage(base)
        // getLanguage falls back to the device language when nothing is stored, so onAttach
        // receives either the saved or the device language and the base context becomes the
        // localized one.
        super.attachBaseContext(lang?.let { LocaleHelper.onAttach(base, it) })
    }

    override fun onCreate() {
        super.onCreate()

        initUncaughtExceptionHandler()
        FirebaseApp.initializeApp(this)
        setupCrashlytics()
    }

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and then no handler is
     * installed.
     */
    private fun initUncaughtExceptionHandler() =
        applicationContext.getExternalFilesDir(
            Environment.DIRECTORY_DOCUMENTS + File.separator + "Logs",
        )?.let { appLogPath ->
            val buildInfo = BuildInfo(
                BuildConfig.APPLICATION_ID,
                BuildConfig.VERSION_CODE.toString(),
                BuildConfig.VERSION_NAME,
            )
            Thread.setDefaultUncaughtExceptionHandler(
                ExceptionHandler(appLogPath, buildInfo)
            )
        }

    private fun setupCrashlytics() {
    }
}
