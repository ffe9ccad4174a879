/*
 * Finds a server by UDP discovery and connects the API client to it. connect starts a loop on the
 * IO dispatcher that calls findServer until serverConnected is true. Each attempt sends the
 * eight-byte request to port 4000, waits up to five seconds for any reply, and connects the client
 * to the replier's address on port 4012.
 */
package com.lorrodor.client

import com.lorrodor.client.generatedFiles.TvoutClientApi
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ConnectionServerService(
    private val tvOutClientApi: TvoutClientApi
) {

    /**
     * Set true only after the client's connect returns; a failed attempt sets it false, so the
     * loop in connect tries again.
     */
    var serverConnected = AtomicBoolean(false)

    private val request: Long
    private val buffer: ByteArray

    init {
        // Reversing the bytes before ByteBuffer's big-endian putLong puts the constant into buffer
        // in little-endian byte order.
        request = java.lang.Long.reverseBytes(-3944552865606319405L)
        buffer = ByteBuffer.allocate(8).putLong(request).array()
    }

    fun connect() {
        MainScope().launch(Dispatchers.IO) {
            while (!serverConnected.get()) findServer()
        }
    }

    // Broadcasts the discovery request and connects to whoever answers first. The system property
    // tvout.discovery.address sends it elsewhere, such as to 127.0.0.1 for a local server.
    private fun findServer() {
        try {
            val socket = DatagramSocket()
            try {
                socket.broadcast = true
                // With no reply in 5000 ms, receive throws SocketTimeoutException, an IOException,
                // which ends this attempt.
                socket.soTimeout = 5000
                try {
                    socket.send(
                        DatagramPacket(
                            buffer,
                            buffer.size,
                            InetAddress.getByName(System.getProperty("tvout.discovery.address", "255.255.255.255")),
                            4000
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    socket.close()
                }

                val data = ByteArray(15000)
                val packet = DatagramPacket(data, data.size)
                socket.receive(packet)
                val serverIP: String = packet.address.hostAddress
                tvOutClientApi.client.connect(serverIP, 4012)
                serverConnected.set(true)
            } finally {
                socket.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            serverConnected.set(false)
        }

    }
}
