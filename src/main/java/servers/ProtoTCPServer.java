/*
 * Runs a non-blocking TCP server on a selector supplied through the network thread's protocol
 * handler. onStart binds a listening channel and registers mAcceptHandler, which wraps each
 * accepted socket in a ProtoConnection registered for reads and attached to its own key. A
 * readable key fills the connection's ProtoCmdParser buffer and parses it, with decoded commands
 * returning through onCommand to the protocol dispatcher. Outgoing bytes are written directly when
 * nothing is pending; leftovers queue per connection and drain when the key reports writable.
 * connectionList is changed by accept and by closeConnection, so broadcast and onStop iterate
 * copies of it.
 */
package servers;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import logger.LogType;

import utils.NetworkThread;

public class ProtoTCPServer extends ProtoServer {

    /**
     * Initial and maximum receive buffer sizes, handed to every connection's ProtoCmdParser
     * constructor.
     */
    static final int RECEIVE_BUFFER_SIZE_DEF    = 2048;
    static final int RECEIVE_BUFFER_SIZE_MAX    = 16384;
    /**
     * Cap on bytes waiting in one connection's send queue: 16 * 1024 * 1024 = 16,777,216. Going
     * past it makes sendData close that connection.
     */
    static final int ONLINE_SEND_QUEUE_MAX_SIZE = 16 * 1024 * 1024;

    private ServerSocketChannel mServerChannel;
    private Selector mSelector;
    private final int mPort;

    private final List<ProtoConnection> connectionList = new LinkedList<ProtoConnection>();
    /**
     * Connection ids count down from here, so the first accepted client gets -3, the next -4, and
     * so on.
     */
    private int lastClientId = -3;

    /**
     * C'tor
     * @param port TCP port number
     */
    public ProtoTCPServer(int port) {
        mPort = port;
    }

    /**
     * Send data over TCP to specific client connection.
     * TCP: If send buffer is full, data will be queued and send later.
     * @param connection client connection
     * @param data buffer of data to send
     */
    protected void sendCommand(Connection connection, byte[] data) {
        // A null connection casts to null and is silently ignored.
        ProtoConnection conn = (ProtoConnection)connection;
        if (conn != null) {
            conn.sendData(data);
        }
    }

    /**
     * Send data over TCP
     * Data will be sent only to connected clients.
     * TCP: If send buffer is full, data will be queued and send later.
     * @param data buffer of data to send
     */
    protected void sendBroadcast(byte[] data) {
        // Iterates a copy because sendData can fail and call closeConnection, which removes from
        // connectionList and would break iteration of the live LinkedList. The hex text is built
        // once and shared by all connections.
        ListIterator<ProtoConnection> i = new ArrayList<ProtoConnection>(connectionList).listIterator();
        String text = "TCP Broadcast.  Data = " + bytesToHex(data, 0, data.length);
        while (i.hasNext()) {
            ProtoConnection conn = i.next();
            conn.sendData(data);
            conn.lowLevelLogWrite(text);
        }
    }

    /**
     * Close TCP connection. Will close channel and remove connection from list.
     * @param connection TCP connection to close
     */
    protected void closeConnection(Connection connection) {
        ProtoConnection conn = (ProtoConnection)connection;
        // Static type is now ProtoConnection, so this resolves to the private overload rather than
        // recursing.
        closeConnection(conn);
    }

    /**
     * Get handler of the network thread messages.
     * Processing the messages is depends on the transport protocol used by server.
     * @return protocol handler
     */
    protected NetworkThread.ProtocolHandler getProtocolHandler() {
        return mProtocolHandler;
    }

    /**
     * Attached to the server channel's OP_ACCEPT registration in onStart. An accept failure stops
     * the whole server, not just one connection.
     */
    NetworkThread.SelectionHandler mAcceptHandler = new NetworkThread.SelectionHandler() {
        @Override
        public void keySelected(SelectionKey key) {
            if (key.isAcceptable()) {
                SocketChannel sockChannel;
                try {
                    sockChannel = mServerChannel.accept();
                }
                catch (IOException e) {
                    writeToMainLog("ERROR: TCP accept failed " + exceptionStackTrace(e));
                    stopServer();
                    return;
                }

                // A non-blocking accept returns null when no connection is actually pending.
                if (sockChannel != null) {
                    ProtoConnection conn = new ProtoConnection(sockChannel);
                    conn.connectionId = lastClientId--;
                    // Added before registration so the closeConnection in the catch below has an
                    // entry to remove.
                    connectionList.add(conn);
                    try {
                        sockChannel.configureBlocking(false);
                        conn.key = sockChannel.register(mSelector, SelectionKey.OP_READ, conn);
                        // Only after registration succeeds is the connection marked connected and
                        // reported. On failure listeners get onError and onDisconnected but never
                        // onConnected.
                        conn.mIsConnected = true;
                        notifyOnConnected(conn);
                    } catch (IOException e) {
                        writeToMainLog("ERROR: TCP connection initialization failed " + exceptionStackTrace(e));
                        notifyOnError(conn, e);
                        // close the connection.
                        closeConnection(conn);
                    }
                }
            }
        }
    };

    NetworkThread.ProtocolHandler mProtocolHandler = new NetworkThread.ProtocolHandler() {
        @Override
        public void onStart(Selector selector) throws IOException {
            try {
                // Stored first because mAcceptHandler registers every client channel on this same
                // selector.
                mSelector = selector;
                mServerChannel = ServerSocketChannel.open();
                mServerChannel.configureBlocking(false);
                ServerSocket serverSocket = mServerChannel.socket();
                InetSocketAddress isa = new InetSocketAddress(mPort);
                serverSocket.bind(isa);
                mServerChannel.register(selector, SelectionKey.OP_ACCEPT, mAcceptHandler);
                writeToMainLog("TCP Listening." + " port = " + mPort);
            }
            catch (IOException e) {
                writeToMainLog("ERROR: TCP onStart failed. " + exceptionStackTrace(e));
                // Rethrown after logging so the caller of onStart sees the bind or register
                // failure.
                throw e;
            }
        }

        @Override
        public void onStop() throws IOException {
            try {
                // copy connection list
                int cnt = connectionList.size();
                // Snapshot taken because each closeConnection call removes its entry from
                // connectionList.
                ProtoConnection[] connList = new ProtoConnection[cnt];
                connectionList.toArray(connList);

                // close connections
                for (int i = 0; i < cnt; i++) {
                    ProtoConnection conn = connList[i];
                    closeConnection(conn);
                }

                if (mServerChannel != null) {
                    mServerChannel.close();
                }
                writeToMainLog("TCP channel closed");
            }
            catch (IOException e) {
                writeToMainLog("ERROR: TCP onStop failed. " + exceptionStackTrace(e));
                throw e;
            }
        }

        @Override
        public long getNextWakeupTime() {
            // No timed wakeup is requested, matching the empty processTimeouts.
            return Long.MAX_VALUE;
        }

        @Override
        public void processTimeouts() {
            // TCP doesn't use timeouts at all.
        }
    };

    /**
     * Close TCP connection. Will close channel and remove connection from list.
     * @param conn    TCP connection to close
     */
    private void closeConnection(ProtoConnection conn) {
        // A failed close is logged and reported, but cleanup still runs: the flag is cleared, the
        // entry removed and listeners notified. The log writer is closed last so handlers of
        // notifyOnDisconnected can still write to it.
        try {
            conn.channel.close();
        }
        catch (IOException e) {
            conn.writeToLog("ERROR: TCP close connection. " + exceptionStackTrace(e));
            notifyOnError(conn, e);
        }
        conn.mIsConnected = false;
        connectionList.remove(conn);
        notifyOnDisconnected(conn);
        if (conn.mLogWriter != null) {
            conn.mLogWriter.close();
            conn.mLogWriter = null;
        }
    }

    /**
     * TCP connection object.
     */
    private class ProtoConnection implements Connection, ProtoCmdParser.CommandReceiver, NetworkThread.SelectionHandler {
        int connectionId;
        Object mApi;
        boolean mIsConnected;
        SocketChannel channel;
        ProtoCmdParser mCmdParser;
        LogWriter mLogWriter;

        /**
         * Created lazily by sendData; null means nothing has ever been queued.
         */
        LinkedList<ByteBuffer> sendQueue;
        /**
         * Set by mAcceptHandler at registration; sendData and sendQueueData change its interest
         * set.
         */
        SelectionKey key;

        /**
         * C'tor
         */
        ProtoConnection(SocketChannel channel) {
            this.channel = channel;
            mCmdParser = new ProtoCmdParser(this, RECEIVE_BUFFER_SIZE_DEF, RECEIVE_BUFFER_SIZE_MAX);
            sendQueue = null;

            LogFactory logFactory = getLogFactory();
            if (logFactory != null) {
                SocketAddress addr = channel.socket().getRemoteSocketAddress();
                mLogWriter = logFactory.openConnectionLog(addr);
                mCmdParser.setLogger(mLogWriter);
                mCmdParser.setLowLevelLogEnabled(isLowLevelLogEnabled());

                mLogWriter.writeLine("New TCP connection from " + addr.toString());
            }
        }

        private void writeToLog(String text) {
            if (mLogWriter != null) {
                mLogWriter.writeLine(text);
            }
        }

        private void lowLevelLogWrite(String text) {
            if (mLogWriter != null && isLowLevelLogEnabled()) {
                mLogWriter.writeLine(text);
            }
        }

        /**
         * Only true while the head buffer still has bytes. A null, empty or fully written queue
         * lets sendData write directly.
         */
        private boolean hasQueuedDataForSend() {
            return sendQueue != null &&
                    !sendQueue.isEmpty() && sendQueue.getFirst().remaining() > 0;
        }

        /**
         * Walks every queued buffer, so each call costs time proportional to the queue length.
         */
        private int getSendQueueSize() {
            int size = 0;
            if (sendQueue != null && !sendQueue.isEmpty()) {
                for (ByteBuffer buffer : sendQueue) {
                    size += buffer.remaining();
                }
            }
            return size;
        }

        /**
        * Try to send data from sending queue.
        */
        private void sendQueueData() throws IOException {
            // Writes buffers in order, dropping each once fully sent. Example: with queued buffers
            // of 100 and 50 bytes, a write of 100 drops the first. If the next write takes only
            // 30, the method returns with 20 left and OP_WRITE still set.
            int cnt;
            if (sendQueue != null && !sendQueue.isEmpty()) {
                while (!sendQueue.isEmpty()) {
                    ByteBuffer sending = sendQueue.peekFirst();
                    if (sending.remaining() > 0) {
                        lowLevelLogWrite("TCP: Send queued data " + bytesToHex(sending.array(),
                                sending.arrayOffset() + sending.position(),
                                sending.arrayOffset() + sending.limit()));
                        cnt = channel.write(sending);
                        lowLevelLogWrite("TCP: " + cnt + " bytes sent");
                    }
                    if (sending.remaining() == 0) {
                        sendQueue.removeFirst();
                    } else {
                        // The socket is full again; the rest waits for the next writable selection.
                        return;
                    }
                }
                // Reached only when the queue has emptied; dropping OP_WRITE stops the selector
                // from reporting an idle writable socket on every round.
                key.interestOps(SelectionKey.OP_READ);
            }
        }

        /**
         * Writes straight to the socket only when nothing is pending, so bytes never overtake
         * queued data. Example: 10,000 bytes with an empty queue, the socket takes 6,000 and the
         * remaining 4,000 are queued with OP_WRITE added. If 4,000 plus the queued total exceeded
         * 16,777,216, the connection would be closed instead. Errors never reach the caller; they
         * close this connection.
         */
        void sendData(byte[] data) {
            ByteBuffer sending = ByteBuffer.wrap(data);

            try {
                // send data directly from buffer
                if (!hasQueuedDataForSend()) {
                    channel.write(sending);
                }

                // if remaining data exists then we need to store it in the send queue and try again later
                int remain = sending.remaining();
                if (remain > 0) {
                    int curSize = getSendQueueSize();
                    if (curSize + remain > ONLINE_SEND_QUEUE_MAX_SIZE) {
                        // InvalidProtocolBufferException is an IOException, so the catch below
                        // logs it and closes the connection.
                        throw new InvalidProtocolBufferException("Send waiting queue exceed its max size.");
                    }
                    if (sendQueue == null) {
                        sendQueue = new LinkedList<ByteBuffer>();
                    }
                    sendQueue.addLast(sending);
                    // The queue is sent from keyWritable once the socket can take more.
                    key.interestOps(SelectionKey.OP_READ | SelectionKey.OP_WRITE);
                }
            }
            catch (IOException e) {
                writeToLog("ERROR: TCP sendData failed. " + exceptionStackTrace(e));
                closeConnection(this);
            }
        }

        @Override
        public void onCommand(int commandId, byte[] data, int offset, int length) throws IOException {
            // Without a dispatcher every received command is dropped. The message is logged after
            // dispatch, so a dispatch exception skips the log line.
            if (mProtocolDispatcher != null) {
                CodedInputStream cis = CodedInputStream.newInstance(data, offset, length);
                Message m = mProtocolDispatcher.parseMessage(commandId, cis);
                mProtocolDispatcher.dispatchMessage(this, commandId, m);
                if (mLogWriter != null) {
                    mLogWriter.writeMessage(LogType.RECEIVER, m, commandId);
                }
            }
        }

        private void keyReadable() {
            try {
                // The read lands in the parser's own buffer. mCmdParser was built with this
                // connection as its CommandReceiver, and parse then handles the bytes now in that
                // buffer.
                int readCount = channel.read(mCmdParser.getBuffer());
                // -1 means the peer closed its side of the stream.
                if (readCount == -1) {
                    writeToLog("TCP: Connection disconnected by remote side");
                    closeConnection(this);
                    return;
                }
                mCmdParser.parse();
                lowLevelLogWrite("TCP: " + readCount + " bytes received");
            }
            catch (IOException e) {
                // IOException from the read or from parsing and dispatch closes only this
                // connection.
                notifyOnError(this, e);
                closeConnection(this);
            }
        }

        private void keyWritable() {
            try {
                sendQueueData();
            }
            catch (IOException e) {
                notifyOnError(this, e);
                closeConnection(this);
            }
        }

        @Override
        public void keySelected(SelectionKey key) {
            // Reads take precedence. If a key is both readable and writable, the queue drains on a
            // later selection because OP_WRITE stays in the interest set.
            if (key.isReadable()) {
                keyReadable();
            }
            else if (key.isWritable()) {
                keyWritable();
            }
        }

        @Override
        public void setApi(Object api) {
            mApi = api;
        }

        @Override
        public Object getApi() {
            return mApi;
        }

        @Override
        public int getId() {
            // Negative, assigned by mAcceptHandler from lastClientId.
            return connectionId;
        }

        @Override
        public boolean isConnected() {
            return mIsConnected;
        }

        @Override
        public ProtoServer getServer() {
            // The enclosing server instance, which owns this connection.
            return ProtoTCPServer.this;
        }

        @Override
        public LogWriter getLogger() {
            return mLogWriter;
        }
    }
}
