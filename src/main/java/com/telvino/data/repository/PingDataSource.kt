/*
 * Ping control: refresh the last-ping time and start the connection watchdog.
 */
package com.telvino.data.repository

interface PingDataSource {
    fun invalidatePing()

    fun initCheckConnectionPingTimer()
}
