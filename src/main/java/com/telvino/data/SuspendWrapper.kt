package com.telvino.data

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object SuspendWrapper {
    /**
     * One thread runs every wrapped call, so two never run in parallel.
     */
    private val scope = CoroutineScope(Executors.newSingleThreadScheduledExecutor().asCoroutineDispatcher())

    /**
     * Returns at once without waiting for the function to finish.
     */
    fun wrap(function: suspend () -> Unit) {
        scope.launch {
            function.invoke()
        }
    }
}
