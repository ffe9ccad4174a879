/*
 * JUnit tests that run a ProtoTCPServer and a ProtoClient over loopback. The server's dispatcher
 * turns its events into strings on one blocking queue and puts each new connection on another.
 * JUnit makes a new instance for each test, so every test gets a fresh server, already started in
 * init. @After disconnects the client and stops the server, which frees the fixed port for the
 * next test. Assertions poll the queues with five-second timeouts, so a lost event fails as null
 * rather than hanging. The client's API answers a connect with Hello, which is why most tests
 * first wait for "server got 26 Hello".
 */
package clients

import com.google.protobuf.CodedInputStream
import com.google.protobuf.Message
import com.lorrodor.client.ServerLogger
import com.lorrodor.client.generatedFiles.Tvout
import com.lorrodor.client.generatedFiles.TvoutClientApi
import java.io.DataInputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.file.Files
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import servers.ProtoServer
import servers.ProtoTCPServer
import utils.FastServerLogger

/**
 * The project's TCP server and client over loopback.
 */
class ProtoClientTest {

    private val port = 4013
    /**
     * A temporary folder for this instance, where the client's logger writes; the logging test
     * reads it back.
     */
    private val logDir: File = Files.createTempDirectory("tvout-log").toFile()
    private val events = LinkedBlockingQueue<String>()
    private val connections = LinkedBlockingQueue<ProtoServer.Connection>()
    private val server = ProtoTCPServer(port)
    private val client = ProtoClient(FastServerLogger(logDir.path, ServerLogger()), true)
    private val api = TvoutClientApi(client)

    init {
        server.setProtocolDispatcher(object : ProtoServer.ProtocolDispatcher {
            // Only command 26 has a body type here, and any other command yields a null message.
            // parsePartialFrom accepts a message with required fields missing.
            override fun parseMessage(commandId: Int, stream: CodedInputStream): Message? =
                if (commandId == 26) Tvout.Hello.parser().parsePartialFrom(stream) else null

            override fun dispatchMessage(connection: ProtoServer.Connection, commandId: Int, message: Message?) {
                events += "server got $commandId ${message?.javaClass?.simpleName}"
            }

            override fun notifyOnConnected(connection: ProtoServer.Connection) {
                connections += connection
            }

            override fun notifyOnError(connection: ProtoServer.Connection, e: Throwable) {
                events += "server error"
            }

            override fun notifyOnDisconnected(connection: ProtoServer.Connection) {
                events += "server disconnected"
            }
        })
        // The client greets on connect, so connecting alone produces "server got 26 Hello" on the
        // server side.
        api.setOnConnectedListener { api.sendHello(Tvout.Hello.getDefaultInstance()) }
        api.setOnErrorListener { events += "client error" }
        api.setOnDisconnectedListener { events += "client disconnected" }
        // startServer returns once the transport has started, so the tests can connect right away.
        server.startServer()
    }

    @After
    fun stop() {
        client.disconnect()
        server.stopServer()
    }

    /**
     * Returns null if nothing arrives within five seconds, which then fails the assertEquals that
     * uses it.
     */
    private fun next() = events.poll(5, TimeUnit.SECONDS)

    @Test
    fun theClientsHelloReachesTheServerAndTheServersCommandReachesTheListener() {
        val timers = LinkedBlockingQueue<Tvout.SetTimer>()
        api.setOnSetTimerListener { timers += it }

        client.connect("127.0.0.1", port)

        assertEquals("server got 26 Hello", next())
        val timer = Tvout.SetTimer.newBuilder().setCurrentSecond(3725).build()
        // The server pushes command 3 with a SetTimer body. The SetTimer listener receiving an
        // equal message shows that the client parsed the command and routed it.
        server.sendCommand(connections.poll(5, TimeUnit.SECONDS), 3, timer)
        assertEquals(timer, timers.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun aDisconnectIsReportedOnBothSides() {
        client.connect("127.0.0.1", port)
        assertEquals("server got 26 Hello", next())

        client.disconnect()

        // Compared as sets because the two sides' disconnect events can arrive in either order.
        assertEquals(setOf("client disconnected", "server disconnected"), setOf(next(), next()))
    }

    @Test
    fun theServerClosingIsReportedToTheClient() {
        client.connect("127.0.0.1", port)
        assertEquals("server got 26 Hello", next())

        server.disconnect(connections.poll(5, TimeUnit.SECONDS))

        assertEquals(setOf("client disconnected", "server disconnected"), setOf(next(), next()))
    }

    @Test
    fun aClientThatReadsLateGetsEveryQueuedCommandAndIsConnectedUntilItCloses() {
        // 8 MB, more than a socket's own buffers hold, so the rest has to wait in the server's queue.
        val event = Tvout.GameEvent.newBuilder().setPlayer1Name("x".repeat(16000)).build()
        // A raw Socket that reads nothing at first. Its receive buffer is set before connecting so
        // that the size applies to the connection.
        Socket().use { socket ->
            socket.receiveBufferSize = 4096
            socket.connect(InetSocketAddress("127.0.0.1", port))
            val connection = connections.poll(5, TimeUnit.SECONDS)
            assertTrue(connection.isConnected)

            // Queues 500 command-4 frames while the peer reads nothing; the loop below checks that
            // none of them is lost or reordered.
            repeat(500) { server.sendCommand(connection, 4, event) }
            // Nothing is read until the server has filled the socket.
            Thread.sleep(500)
            val input = DataInputStream(socket.getInputStream())
            // Reads each frame as ProtoCmdParser.encode lays it out: body length, command id, then
            // the body.
            repeat(500) {
                val body = ByteArray(input.readInt())
                assertEquals(4, input.readInt())
                input.readFully(body)
                assertEquals(event, Tvout.GameEvent.parseFrom(body))
            }
            // The connection must still count as connected once the backlog has drained. Closing
            // the socket must then bring the disconnect event and clear isConnected.
            assertTrue(connection.isConnected)
            socket.close()
            assertEquals("server disconnected", next())
            assertFalse(connection.isConnected)
        }
    }

    @Test
    fun aMalformedFrameTakesTheErrorPath() {
        Socket("127.0.0.1", port).use { socket ->
            socket.getOutputStream().write(ByteBuffer.allocate(8).putInt(-1).putInt(26).array())
            // The header claims a length of -1, which ProtoCmdParser.parse treats as a bad frame.
            // The test expects the error, then the disconnect, and then end of stream (-1) on the
            // socket.
            assertEquals("server error", next())
            assertEquals("server disconnected", next())
            assertEquals(-1, socket.getInputStream().read())
        }
    }

    @Test
    fun theTrafficIsLoggedWithCommandNames() {
        client.connect("127.0.0.1", port)
        assertEquals("server got 26 Hello", next())
        client.disconnect()
        // Drains the two disconnect events, which can come in either order.
        next()
        next()

        val deadline = System.currentTimeMillis() + 5000
        var log = ""
        // The logger writes on its background thread, so the test polls the folder's files until
        // the SENDER line appears or five seconds pass. On failure, assertTrue prints the whole
        // log as its message.
        while (!log.contains("SENDER 26 Hello") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            log = logDir.listFiles().orEmpty().joinToString { it.readText() }
        }
        assertTrue(log, log.contains("SENDER 26 Hello"))
    }
}
