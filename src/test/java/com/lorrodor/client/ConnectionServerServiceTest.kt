package com.lorrodor.client

import clients.ProtoClient
import com.google.protobuf.CodedInputStream
import com.google.protobuf.Message
import com.lorrodor.client.generatedFiles.TvoutClientApi
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import servers.ProtoServer
import servers.ProtoTCPServer
import utils.FastServerLogger

class ConnectionServerServiceTest {

    @Test
    fun discoveryPointedAtThisMachineIsAnsweredAndConnects() {
        System.setProperty("tvout.discovery.address", "127.0.0.1")
        val connected = LinkedBlockingQueue<ProtoServer.Connection>()
        val server = ProtoTCPServer(4012)
        server.setProtocolDispatcher(object : ProtoServer.ProtocolDispatcher {
            override fun parseMessage(commandId: Int, stream: CodedInputStream): Message? = null
            override fun dispatchMessage(connection: ProtoServer.Connection, commandId: Int, message: Message?) {}
            override fun notifyOnConnected(connection: ProtoServer.Connection) {
                connected += connection
            }
            override fun notifyOnError(connection: ProtoServer.Connection, e: Throwable) {}
            override fun notifyOnDisconnected(connection: ProtoServer.Connection) {}
        })
        server.startServer()
        val requests = LinkedBlockingQueue<ByteArray>()
        val responder = DatagramSocket(4000, InetAddress.getByName("127.0.0.1"))
        thread {
            while (!responder.isClosed) {
                val packet = DatagramPacket(ByteArray(64), 64)
                runCatching { responder.receive(packet) }.onSuccess {
                    requests += packet.data.copyOf(packet.length)
                    responder.send(DatagramPacket(byteArrayOf(1), 1, packet.socketAddress))
                }
            }
        }
        val client = ProtoClient(FastServerLogger(Files.createTempDirectory("log").toString(), ServerLogger()), false)
        val service = ConnectionServerService(TvoutClientApi(client))
        try {
            service.connected()

            assertArrayEquals(
                byteArrayOf(0xD3.toByte(), 0x42, 0xC9.toByte(), 0x5F, 0x11, 0x22, 0x42, 0xC9.toByte()),
                requests.poll(10, TimeUnit.SECONDS)
            )
            assertNotNull(connected.poll(10, TimeUnit.SECONDS))
            val deadline = System.currentTimeMillis() + 5000
            while (!service.serverConnected.get() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(service.serverConnected.get())
        } finally {
            client.disconnect()
            responder.close()
            server.stopServer()
        }
    }
}
