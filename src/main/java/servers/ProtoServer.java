/*
 * Base of a protobuf command server whose transport runs on a NetworkThread that startServer
 * builds from the subclass's ProtocolHandler. The public sends encode on the caller's thread, and
 * disconnect does no encoding; both then post the transport work to the network thread. A posted
 * send also writes the message to the connection's log after the transport has sent it. Each
 * notification reads the volatile dispatcher once into a local, so it can be replaced while the
 * network thread calls it, and a null dispatcher drops the notification. Anything posted while the
 * server is stopped is dropped.
 */
package servers;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.SocketAddress;

import logger.LogType;

import utils.NetworkThread;

/**
 * A server of protobuf commands. A transport subclass (ProtoTCPServer) runs on a NetworkThread;
 * received commands go to the ProtocolDispatcher, and every send and close is done on the network
 * thread.
 */
public abstract class ProtoServer {

    /**
     * One client of the server.
     */
    public interface Connection {
        void setApi(Object api);

        Object getApi();

        int getId();

        boolean isConnected();

        ProtoServer getServer();

        LogWriter getLogger();
    }

    public interface LogWriter {
        void writeLine(String text);

        void writeMessage(LogType type, Message message, int commandId);

        void close();
    }

    public interface LogFactory {
        /**
         * @param remote the peer's address, or null for the server's own log
         */
        LogWriter openConnectionLog(SocketAddress remote);
    }

    /**
     * Names of command numbers, one table for each direction.
     */
    public interface CommandName {
        String getReceiveCommandName(int commandId);

        String getSendCommandName(int commandId);
    }

    /**
     * The server's protocol: parses and handles the commands of its clients.
     */
    public interface ProtocolDispatcher {
        Message parseMessage(int commandId, CodedInputStream stream) throws IOException;

        void dispatchMessage(Connection connection, int commandId, Message message);

        void notifyOnConnected(Connection connection);

        void notifyOnError(Connection connection, Throwable e);

        void notifyOnDisconnected(Connection connection);
    }

    protected volatile ProtocolDispatcher mProtocolDispatcher;
    private LogFactory mLogFactory;
    /**
     * Opened once, from the log factory with a null address, on the first startServer that has a
     * factory; stopServer does not touch it, so a restart reuses it.
     */
    private LogWriter mMainLog;
    private boolean mLowLevelLogEnabled;
    /**
     * Null while stopped. post copies it into a local, so a stopServer on another thread cannot
     * null it between the check and the call.
     */
    private NetworkThread mNetworkThread;

    /**
     * This class calls these abstract operations only from tasks it posts, so they run on the
     * network thread.
     */
    protected abstract void sendCommand(Connection connection, byte[] data);

    protected abstract void sendBroadcast(byte[] data);

    protected abstract void closeConnection(Connection connection);

    protected abstract NetworkThread.ProtocolHandler getProtocolHandler();

    public void setProtocolDispatcher(ProtocolDispatcher dispatcher) {
        mProtocolDispatcher = dispatcher;
    }

    public void setLogFactory(LogFactory logFactory) {
        mLogFactory = logFactory;
    }

    public LogFactory getLogFactory() {
        return mLogFactory;
    }

    public void setLowLevelLogEnabled(boolean enabled) {
        mLowLevelLogEnabled = enabled;
    }

    public boolean isLowLevelLogEnabled() {
        return mLowLevelLogEnabled;
    }

    /**
     * Opens the transport on the network thread and returns once it listens.
     */
    public synchronized void startServer() throws IOException {
        if (mLogFactory != null && mMainLog == null) {
            mMainLog = mLogFactory.openConnectionLog(null);
        }
        // Each start makes a new thread. startAndWait blocks until the handler's onStart has run,
        // and rethrows an IOException that onStart raised.
        mNetworkThread = new NetworkThread(getProtocolHandler());
        mNetworkThread.startAndWait();
    }

    /**
     * Closes every connection and the transport.
     */
    public synchronized void stopServer() {
        // shutdown joins the thread unless it is called from the network thread itself, so the
        // handler's onStop has run by the time this returns.
        if (mNetworkThread != null) {
            mNetworkThread.shutdown();
            mNetworkThread = null;
        }
    }

    /**
     * The frame is built at once, on the caller's thread. The write, then the SENDER log entry,
     * follow on the network thread in posting order, because NetworkThread drains its queue first
     * in, first out.
     */
    public void sendCommand(Connection connection, int commandId, Message message) {
        byte[] data = ProtoCmdParser.encode(commandId, message);
        post(() -> {
            sendCommand(connection, data);
            LogWriter log = connection.getLogger();
            if (log != null) {
                log.writeMessage(LogType.SENDER, message, commandId);
            }
        });
    }

    /**
     * A broadcast is encoded once for all clients, and it is not written to any connection's log.
     */
    public void sendBroadcast(int commandId, Message message) {
        byte[] data = ProtoCmdParser.encode(commandId, message);
        post(() -> sendBroadcast(data));
    }

    public void disconnect(Connection connection) {
        post(() -> closeConnection(connection));
    }

    /**
     * Drops the task when no thread is set, that is, before startServer or after stopServer.
     */
    private void post(Runnable task) {
        NetworkThread thread = mNetworkThread;
        if (thread != null) {
            thread.post(task);
        }
    }

    protected void writeToMainLog(String text) {
        if (mMainLog != null) {
            mMainLog.writeLine(text);
        }
    }

    /**
     * Reading the volatile field once means a concurrent setProtocolDispatcher(null) cannot cause
     * a call on null.
     */
    protected void notifyOnConnected(Connection connection) {
        ProtocolDispatcher dispatcher = mProtocolDispatcher;
        if (dispatcher != null) {
            dispatcher.notifyOnConnected(connection);
        }
    }

    protected void notifyOnError(Connection connection, Throwable e) {
        ProtocolDispatcher dispatcher = mProtocolDispatcher;
        if (dispatcher != null) {
            dispatcher.notifyOnError(connection, e);
        }
    }

    protected void notifyOnDisconnected(Connection connection) {
        ProtocolDispatcher dispatcher = mProtocolDispatcher;
        if (dispatcher != null) {
            dispatcher.notifyOnDisconnected(connection);
        }
    }

    /**
     * Returns the text printStackTrace would print, as a string that can go into a log line.
     */
    public static String exceptionStackTrace(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * @param from index of the first byte
     * @param to index after the last byte
     */
    public static String bytesToHex(byte[] data, int from, int to) {
        // Each byte gives two upper-case hex digits and a space, and trim drops the last space.
        // For example, the bytes 0x01 and 0xAB give "01 AB", and a negative byte still prints as
        // two digits. to must not exceed data.length.
        StringBuilder hex = new StringBuilder();
        for (int i = from; i < to; i++) {
            hex.append(String.format("%02X ", data[i]));
        }
        return hex.toString().trim();
    }
}
