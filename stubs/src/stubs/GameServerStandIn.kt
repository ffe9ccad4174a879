// Stand-in for the laser-tag game's server, which is not part of this project: it answers the
// app's discovery datagram, serves the app over TCP with the project's own servers.ProtoTCPServer
// and tvout.proto, sends the receive commands of TvoutClientApi that it is told to, and logs what
// the app sends (Hello, Ping), answering each Ping with a Ping. Discovery is answered on
// 127.0.0.1 only, so only an app on this machine finds it.
package stubs

import com.google.protobuf.CodedInputStream
import com.google.protobuf.DynamicMessage
import com.google.protobuf.Message
import com.google.protobuf.TextFormat
import com.google.protobuf.util.JsonFormat
import com.lorrodor.client.generatedFiles.Tvout
import com.lorrodor.client.generatedFiles.TvoutClientApi
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import servers.ProtoServer
import servers.ProtoTCPServer

class GameServerStandIn(private val log: File) : ProtoServer.ProtocolDispatcher {

    private val server = ProtoTCPServer(TCP_PORT)
    private val discovery = DatagramSocket(DISCOVERY_PORT, InetAddress.getLoopbackAddress())
    private val clients = LinkedBlockingQueue<ProtoServer.Connection>()
    @Volatile
    private var client: ProtoServer.Connection? = null

    /**
     * Receive command numbers of TvoutClientApi by name.
     */
    private val commands: Map<String, Int> =
        (1..64).mapNotNull { id -> TvoutClientApi.getReceiveCommandName(id)?.let { it to id } }.toMap()

    fun start() {
        log.parentFile?.mkdirs()
        log.writeText("")
        server.setProtocolDispatcher(this)
        server.startServer()
        thread(isDaemon = true, name = "discovery") {
            while (!discovery.isClosed) {
                val packet = DatagramPacket(ByteArray(64), 64)
                runCatching { discovery.receive(packet) }.onSuccess {
                    write("discovery datagram from ${packet.socketAddress}, answered")
                    discovery.send(DatagramPacket(byteArrayOf(1), 1, packet.socketAddress))
                }
            }
        }
    }

    fun stop() {
        discovery.close()
        server.stopServer()
    }

    /**
     * Waits for the app to connect; a later connection replaces an earlier one.
     */
    fun awaitClient(timeoutMs: Long): Boolean {
        val connection = clients.poll(timeoutMs, TimeUnit.MILLISECONDS) ?: return client != null
        client = connection
        return true
    }

    /**
     * Sends a receive command, its fields given as protobuf JSON (none for Ping, ResetStatistics
     * and ClearGameEvents).
     */
    fun send(name: String, json: String) {
        val id = commands[name] ?: error("No receive command named $name")
        val type = Tvout.getDescriptor().findMessageTypeByName(name)
        val message = type?.let {
            DynamicMessage.newBuilder(it).also { builder -> JsonFormat.parser().merge(json.ifBlank { "{}" }, builder) }.build()
        }
        write("sent $name ($id) ${message?.let { TextFormat.printer().shortDebugString(it) } ?: ""}")
        server.sendCommand(client ?: error("No client connected"), id, message)
    }

    override fun parseMessage(commandId: Int, stream: CodedInputStream): Message? =
        if (commandId == HELLO) Tvout.Hello.parser().parsePartialFrom(stream) else null

    override fun dispatchMessage(connection: ProtoServer.Connection, commandId: Int, message: Message?) {
        val name = TvoutClientApi.getSendCommandName(commandId)
        write("app sent $name ($commandId) ${message?.let { TextFormat.printer().shortDebugString(it) } ?: ""}")
        if (commandId == PING) server.sendCommand(connection, PING, null)
    }

    override fun notifyOnConnected(connection: ProtoServer.Connection) {
        write("app connected")
        clients += connection
    }

    override fun notifyOnError(connection: ProtoServer.Connection, e: Throwable) {
        write("error: $e")
    }

    override fun notifyOnDisconnected(connection: ProtoServer.Connection) {
        write("app disconnected")
    }

    @Synchronized
    private fun write(line: String) {
        log.appendText(line + "\n")
    }

    companion object {
        const val DISCOVERY_PORT = 4000
        const val TCP_PORT = 4012
        const val PING = 1
        const val HELLO = 26
    }
}
