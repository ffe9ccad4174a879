/*
 * Keeps one TCP connection at a time and moves ProtoCmdParser frames over it. connect() opens the
 * socket and a log for that connection, sets the channel and log fields, and starts a daemon
 * reader thread. That thread feeds socket bytes to a parser, and the parser's callback decodes and
 * dispatches each command on the reader thread. sendCommand() writes encoded frames from any
 * thread. The volatile channel field marks the live connection: disconnect() clears it before
 * closing, and a reader clears it on exit only if it still holds its own socket.
 */
package clients;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

import logger.LogType;

import servers.ProtoCmdParser;
import servers.ProtoServer;

import utils.FastServerLogger;

/**
 * A TCP client of protobuf commands, in the frames of ProtoCmdParser. connect() returns once
 * connected; commands are then read on a thread of their own and handed to the dispatcher, which
 * also hears of the connection, its errors and its end.
 */
public class ProtoClient {

    /**
     * Most callbacks run on the reader thread, but notifyOnConnected runs on the thread calling
     * connect(), and notifyOnError from sendCommand or disconnect runs on the caller's thread.
     */
    public interface ProtocolDispatcher {
        Message parseMessage(int command, CodedInputStream stream) throws IOException;

        void dispatchMessage(int command, Message message);

        void notifyOnConnected();

        void notifyOnError(Throwable e);

        void notifyOnDisconnected();
    }

    static final int RECEIVE_BUFFER_SIZE_DEF = 2048;
    static final int RECEIVE_BUFFER_SIZE_MAX = 16384;
    static final int CONNECT_TIMEOUT_MS = 5000;

    private final FastServerLogger logger;
    private final boolean lowLevelLogEnabled;
    private volatile ProtocolDispatcher dispatcher;
    private volatile SocketChannel channel;
    private volatile ProtoServer.LogWriter log;

    /**
     * @param logger the traffic log
     * @param lowLevelLogEnabled also log the raw frames
     */
    public ProtoClient(FastServerLogger logger, boolean lowLevelLogEnabled) {
        this.logger = logger;
        this.lowLevelLogEnabled = lowLevelLogEnabled;
    }

    public void setProtocolDispatcher(ProtocolDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Connects, replacing any earlier connection, and starts reading.
     */
    public synchronized void connect(String host, int port) throws IOException {
        // Closing the old socket ends its reader, and that reader finds channel no longer holds
        // its socket, so it leaves the new connection alone.
        disconnect();
        InetSocketAddress address = new InetSocketAddress(host, port);
        SocketChannel socket = SocketChannel.open();
        try {
            socket.socket().connect(address, CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        ProtoServer.LogWriter connectionLog = logger.openConnectionLog(address);
        connectionLog.writeLine("Connected to " + address);
        channel = socket;
        log = connectionLog;
        Thread reader = new Thread(() -> read(socket, connectionLog), "ProtoClient");
        reader.setDaemon(true);
        // notifyOnConnected runs before reader.start(), so the dispatcher hears of the connection
        // before any received command is dispatched.
        ProtocolDispatcher d = dispatcher;
        if (d != null) {
            d.notifyOnConnected();
        }
        reader.start();
    }

    /**
     * @param message the body, or null for a command without one
     * @return false when not connected or the write failed
     */
    public boolean sendCommand(int commandId, Message message) {
        SocketChannel socket = channel;
        if (socket == null) {
            return false;
        }
        byte[] data = ProtoCmdParser.encode(commandId, message);
        try {
            // Locking on the channel keeps frames from concurrent senders from interleaving, and
            // the loop repeats until the whole frame is written, since one write may take only
            // part of the buffer.
            synchronized (socket) {
                ByteBuffer buffer = ByteBuffer.wrap(data);
                while (buffer.hasRemaining()) {
                    socket.write(buffer);
                }
            }
        } catch (IOException e) {
            notifyOnError(e);
            return false;
        }
        ProtoServer.LogWriter connectionLog = log;
        if (connectionLog != null) {
            connectionLog.writeMessage(LogType.SENDER, message, commandId);
            if (lowLevelLogEnabled) {
                connectionLog.writeLine("Sent " + ProtoServer.bytesToHex(data, 0, data.length));
            }
        }
        return true;
    }

    /**
     * Closes the connection; the reading thread then reports it ended.
     */
    public void disconnect() {
        SocketChannel socket = channel;
        // Cleared before closing, so sendCommand stops at once, and the reader, whose pending read
        // then fails on a closed socket, reports no error.
        channel = null;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                notifyOnError(e);
            }
        }
    }

    private void read(SocketChannel socket, ProtoServer.LogWriter connectionLog) {
        ProtoCmdParser parser = new ProtoCmdParser((commandId, data, offset, length) -> {
            ProtocolDispatcher d = dispatcher;
            if (d != null) {
                // With no dispatcher set, the frame is dropped without being logged.
                Message message = d.parseMessage(commandId, CodedInputStream.newInstance(data, offset, length));
                connectionLog.writeMessage(LogType.RECEIVER, message, commandId);
                d.dispatchMessage(commandId, message);
            }
        }, RECEIVE_BUFFER_SIZE_DEF, RECEIVE_BUFFER_SIZE_MAX);
        parser.setLogger(connectionLog);
        parser.setLowLevelLogEnabled(lowLevelLogEnabled);
        try {
            // read returns -1 only when the server has closed its side; any other count goes on to
            // parse().
            while (socket.read(parser.getBuffer()) >= 0) {
                parser.parse();
            }
            connectionLog.writeLine("Disconnected by the server");
        } catch (IOException e) {
            // A failure after disconnect() closed the socket is expected and stays silent; only a
            // failure on a still-open socket reaches notifyOnError.
            if (socket.isOpen()) {
                connectionLog.writeLine("ERROR: " + ProtoServer.exceptionStackTrace(e));
                notifyOnError(e);
            }
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
                // already closing
            }
            // Compared by identity, so a reader that outlived its connection does not clear a
            // newer one set by connect().
            if (channel == socket) {
                channel = null;
            }
            connectionLog.close();
            ProtocolDispatcher d = dispatcher;
            if (d != null) {
                d.notifyOnDisconnected();
            }
        }
    }

    private void notifyOnError(Throwable e) {
        ProtocolDispatcher d = dispatcher;
        if (d != null) {
            d.notifyOnError(e);
        }
    }
}
