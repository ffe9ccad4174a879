/*
 * Unit tests of TvoutClientApi's receive side with no network. receive() serializes a message and
 * runs it through parseMessage and then dispatchMessage, as a connection would. The tests check
 * which listener fires and with what message.
 */
package com.lorrodor.client.generatedFiles

import clients.ProtoClient
import com.google.protobuf.CodedInputStream
import com.google.protobuf.Message
import com.lorrodor.client.ServerLogger
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import utils.FastServerLogger

class TvoutClientApiTest {

    private val api = TvoutClientApi(
        ProtoClient(FastServerLogger(Files.createTempDirectory("log").toString(), ServerLogger()), false)
    )

    /**
     * A null message becomes a zero-length body, which is how a bodiless command arrives.
     */
    private fun receive(command: Int, message: Message?) {
        val bytes = message?.toByteArray() ?: ByteArray(0)
        api.dispatchMessage(command, api.parseMessage(command, CodedInputStream.newInstance(bytes)))
    }

    @Test
    fun aMessageReachesTheListenerOfItsCommandWithItsFields() {
        var received: Tvout.PlayerStatistic? = null
        api.setOnPlayerStatisticListener { received = it }
        val sent = Tvout.PlayerStatistic.newBuilder()
            .setPlayerId(7).setScore(120).setKpd(1.5).setLives(5000)
            .addAchievements(Tvout.Achievement.SNIPER).build()

        receive(9, sent)

        assertEquals(sent, received)
    }

    @Test
    fun eachBodilessCommandReachesItsOwnListener() {
        val heard = mutableListOf<String>()
        api.setOnPingListener { heard += "ping" }
        api.setOnResetStatisticsListener { heard += "reset" }
        api.setOnClearGameEventsListener { heard += "clear" }

        // Commands 1, 15 and 26 carry no body. Each must reach only its own listener, in call
        // order, and parsing 26 must give null.
        receive(1, null)
        receive(15, null)
        receive(26, null)

        assertEquals(listOf("ping", "reset", "clear"), heard)
        assertNull(api.parseMessage(26, CodedInputStream.newInstance(ByteArray(0))))
    }

    @Test
    fun anUnknownCommandIsDroppedAndUnnamed() {
        // Command 16 has no parser and no receive name, and dispatching it must not throw. 26 has
        // the send name Hello.
        assertNull(api.parseMessage(16, CodedInputStream.newInstance(ByteArray(0))))
        api.dispatchMessage(16, null)
        assertNull(TvoutClientApi.getReceiveCommandName(16))
        assertEquals("Hello", TvoutClientApi.getSendCommandName(26))
    }
}
