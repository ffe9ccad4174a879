package com.telvino.tvout.di

object BuildConfig {
    const val VERSION_DEBUG: String = "1.3.17.138ac5d"

    val VERSION_RELEASE = VERSION_DEBUG.dropLast(8).split(".").joinToString(separator = ".")
}
