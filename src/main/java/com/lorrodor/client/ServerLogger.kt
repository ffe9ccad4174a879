/*
 * Gives the server code its logging callbacks. Posted messages are dropped, and command IDs are
 * turned into names by TvoutClientApi's receive and send lookups.
 */
package com.lorrodor.client

import com.lorrodor.client.generatedFiles.TvoutClientApi
import servers.ProtoServer
import utils.FastServerLogger

class ServerLogger : FastServerLogger.ServerLoggerCallback,
    ProtoServer.CommandName {
    override fun postMsg(masterIP: String, msg: String) {
    }

    override fun getReceiveCommandName(commandId: Int): String? {
        return TvoutClientApi.getReceiveCommandName(commandId)
    }

    override fun getSendCommandName(commandId: Int): String? {
        return TvoutClientApi.getSendCommandName(commandId)
    }
}
