/*
 * Plays the game server in connection tests over loopback: start makes this object the dispatcher
 * of a ProtoTCPServer on port 4012 and runs a daemon thread that answers discovery datagrams on
 * port 4000. Callbacks fill blocking queues that tests poll. dropConnections pairs the connection
 * queue with the disconnection queue, and stop waits until port 4012 can be bound again.
 */
package com.telvino

import com.google.protobuf.CodedInputStream
import com.google.protobuf.Message
import com.lorrodor.client.generatedFiles.Tvout
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import servers.ProtoServer
import servers.ProtoTCPServer

/**
 * A game server for tests on this machine: answers the app's discovery datagrams on port 4000,
 * serves port 4012 with the project's ProtoTCPServer, answers Ping with Ping and records what the
 * app sends.
 */
class TestGameServer : ProtoServer.ProtocolDispatcher {
    val datagrams = LinkedBlockingQueue<ByteArray>()
    val received = LinkedBlockingQueue<Message>()
    val connections = LinkedBlockingQueue<ProtoServer.Connection>()
    private val disconnections = LinkedBlockingQueue<ProtoServer.Connection>()
    private val server = ProtoTCPServer(4012)
    /**
     * Bound to loopback, so only clients on this machine reach it.
     */
    private val discovery = DatagramSocket(4000, InetAddress.getLoopbackAddress())

    fun start() = apply {
        server.setProtocolDispatcher(this)
        server.startServer()
        thread(isDaemon = true) {
            while (!discovery.isClosed) {
                val packet = DatagramPacket(ByteArray(64), 64)
                // Once stop closes the socket, receive throws, the failure is swallowed and the
                // isClosed check ends the loop.
                runCatching { discovery.receive(packet) }.onSuccess {
                    // Only the received length is kept; a datagram longer than the 64-byte buffer
                    // arrives cut to 64 bytes.
                    datagrams += packet.data.copyOf(packet.length)
                    discovery.send(DatagramPacket(byteArrayOf(1), 1, packet.socketAddress))
                }
            }
        }
    }

    /**
     * Sends to every connected app.
     */
    fun send(commandId: Int, message: Message? = null) = server.sendBroadcast(commandId, message)

    /**
     * Closes every connection and returns once the server has seen them closed.
     */
    fun dropConnections() {
        val dropped = generateSequence { connections.poll() }.toList()
        dropped.forEach { server.disconnect(it) }
        // Waits up to 5 seconds for each dropped connection; a timeout just moves on to the next.
        repeat(dropped.size) { disconnections.poll(5, TimeUnit.SECONDS) }
    }

    fun stop() {
        discovery.close()
        server.stopServer()
        val end = System.currentTimeMillis() + 5000
        // Tries to bind 4012 every 20 ms for up to 5 seconds, until the stopped server has
        // released the port.
        while (System.currentTimeMillis() < end && runCatching { ServerSocket(4012).close() }.isFailure) Thread.sleep(20)
    }

    /**
     * Only command 26 is decoded, as Hello; every other command yields a null message.
     */
    override fun parseMessage(commandId: Int, stream: CodedInputStream): Message? =
        if (commandId == 26) Tvout.Hello.parser().parsePartialFrom(stream) else null

    override fun dispatchMessage(connection: ProtoServer.Connection, commandId: Int, message: Message?) {
        message?.let { received += it }
        // Echoes command 1 back on the same connection with no body.
        if (commandId == 1) server.sendCommand(connection, 1, null)
    }

    override fun notifyOnConnected(connection: ProtoServer.Connection) {
        connections += connection
    }

    override fun notifyOnError(connection: ProtoServer.Connection, e: Throwable) {}

    override fun notifyOnDisconnected(connection: ProtoServer.Connection) {
        disconnections += connection
    }
}
