package com.telvino.data

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

object SuspendWrapper {
    /**
     * One thread runs every wrapped call, so two never run in parallel. A call that throws has its
     * error printed and leaves the scope running for the calls after it.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Executors.newSingleThreadScheduledExecutor().asCoroutineDispatcher() +
            CoroutineExceptionHandler { _, error -> error.printStackTrace() }
    )

    /**
     * Returns at once without waiting for the function to finish.
     */
    fun wrap(function: suspend () -> Unit) {
        scope.launch {
            function.invoke()
        }
    }
}
