package com.lorrodor.client

import clients.ProtoClient
import com.lorrodor.client.generatedFiles.TvoutClientApi
import com.telvino.TestGameServer
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import utils.FastServerLogger

class ConnectionServerServiceTest {

    @Test
    fun discoveryPointedAtThisMachineIsAnsweredAndConnects() {
        // Set before the service is built; the property stays set for the rest of the JVM's tests.
        System.setProperty("tvout.discovery.address", "127.0.0.1")
        val server = TestGameServer().start()
        val client = ProtoClient(FastServerLogger(Files.createTempDirectory("log").toString(), ServerLogger()), false)
        val service = ConnectionServerService(TvoutClientApi(client))
        try {
            service.connect()

            // Compares the first datagram byte for byte with the expected eight bytes. A null
            // after ten seconds fails as well.
            assertArrayEquals(
                byteArrayOf(0xD3.toByte(), 0x42, 0xC9.toByte(), 0x5F, 0x11, 0x22, 0x42, 0xC9.toByte()),
                server.datagrams.poll(10, TimeUnit.SECONDS)
            )
            assertNotNull(server.connections.poll(10, TimeUnit.SECONDS))
            val deadline = System.currentTimeMillis() + 5000
            // serverConnected can lag behind the server's accept, so it is polled every 20 ms.
            while (!service.serverConnected.get() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertTrue(service.serverConnected.get())
        } finally {
            client.disconnect()
            server.stop()
        }
    }
}
