package com.telvino.gameStatistic.widget

import androidx.compose.runtime.Composable

object ComposableSingletonsPlaceDescriptionKt {
    /**
     * Empty composable; invoking it draws nothing.
     */
    internal var lambda_1: @Composable () -> Unit = {}
}
