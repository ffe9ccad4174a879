/*
 * A watchdog that reports connection loss when pings stop arriving. initCheckConnectionPingTimer
 * reports Connected, stamps the current time and starts a repeating timer. Each invalidatePing
 * call moves that stamp forward. On every tick the timer sends a ping through onSendPing and
 * checks how old the stamp is.
 */
package com.telvino.data.repository

import java.util.Timer
import java.util.concurrent.atomic.AtomicLong
import kotlin.concurrent.timer

class PingDataSourceImpl(
    private val onConnectionStatus: (ConnectionStatus) -> Unit,
    private val onSendPing: (Unit) -> Unit,
    private var sendPingDelay: Long = 5 * 1000L,
    private val checkConnectionPingDelay: Long = 15 * 1000L
) : PingDataSource {

    private val pingTimerName = "pingTimerName"
    private var timer: Timer? = null
    /**
     * Atomic because it is written from the caller's thread and read on the timer thread.
     */
    private var lastPingTime = AtomicLong(0L)


    override fun invalidatePing() {
        invalidatePingTime()
    }

    override fun initCheckConnectionPingTimer() {
        onConnectionStatus(ConnectionStatus.Connected)
        invalidatePingTime()
        checkConnectionStatusPingTimer()
    }

    private fun invalidatePingTime() {
        lastPingTime.set(System.currentTimeMillis())
    }

    private fun checkConnectionStatusPingTimer() {
        // Cancels any earlier timer, so calling init again never leaves two watchdogs running.
        timer?.cancel()
        timer = timer(
            name = pingTimerName,
            initialDelay = 0L,
            period = sendPingDelay
        ) {
            // With the defaults, ticks come every 5 s. If the stamp was set at t=0 and never
            // refreshed, the tick at 15 s sees 15000, which is not greater than 15000, so
            // Disconnected fires at 20 s.
            if (System.currentTimeMillis() - lastPingTime.get() > checkConnectionPingDelay) {
                // A zeroed stamp stays stale until invalidatePing or init sets a new time.
                lastPingTime.set(0L)
                onConnectionStatus(ConnectionStatus.Disconnected)
                // Cancelling the timer ends its thread after this run, which still sends the ping
                // below.
                timer?.cancel()
            }
            onSendPing(Unit)
        }
    }
}
