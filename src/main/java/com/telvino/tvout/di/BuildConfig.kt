/*
 * The release version is the generated version name minus its last eight characters.
 */
package com.telvino.tvout.di

object BuildConfig {
    const val VERSION_DEBUG: String = com.telvino.tvout.BuildConfig.VERSION_NAME

    val VERSION_RELEASE = VERSION_DEBUG.dropLast(8).split(".").joinToString(separator = ".")
}
