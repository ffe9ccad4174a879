/*
 * Checks PingDataSourceImpl with short real delays: a ping every 50 ms and a disconnect after 300
 * ms without a reply, seen through callbacks that record statuses and count pings.
 */
package com.telvino.data.repository

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PingDataSourceImplTest {

    private val statuses = CopyOnWriteArrayList<ConnectionStatus>()
    private val pings = AtomicInteger()
    private val watchdog = PingDataSourceImpl(
        onConnectionStatus = { statuses += it },
        onSendPing = { pings.incrementAndGet() },
        sendPingDelay = 50,
        checkConnectionPingDelay = 300
    )

    @Test
    fun pingsGoOutAndRepliesKeepTheConnection() {
        // Calling invalidatePing every 50 ms plays the part of the replies.
        watchdog.initCheckConnectionPingTimer()
        repeat(10) {
            Thread.sleep(50)
            watchdog.invalidatePing()
        }

        assertEquals(listOf(ConnectionStatus.Connected), statuses)
        assertTrue(pings.get() >= 5)
    }

    @Test
    fun silenceBeyondTheLimitReportsDisconnectedOnceAndANewConnectionReportsConnected() {
        watchdog.initCheckConnectionPingTimer()
        // 800 ms without invalidatePing passes the 300 ms limit, and after that no further pings
        // go out.
        Thread.sleep(800)
        val sent = pings.get()
        Thread.sleep(200)

        assertEquals(listOf(ConnectionStatus.Connected, ConnectionStatus.Disconnected), statuses)
        assertEquals(sent, pings.get())

        // Restarting the timer reports Connected at once.
        watchdog.initCheckConnectionPingTimer()
        assertEquals(ConnectionStatus.Connected, statuses.last())
    }
}
