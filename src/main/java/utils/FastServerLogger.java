/*
 * A ProtoServer.LogFactory that gives each connection its own append-mode file in one folder.
 * Files are named by the open time plus the peer's host and port, or "main" when the address is
 * null or not an IP address. Every writer queues its file work on one shared daemon thread, so
 * writes from all connections are done one at a time in order. A file and its folder are only
 * created by its first line. Each line also goes to an optional callback on the caller's thread,
 * and messages are rendered with command names from the given CommandName table.
 */
package utils;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logger.LogType;

import servers.ProtoServer;

/**
 * Writes the protocol's traffic, one file a connection, into a folder. Lines are written on a
 * background thread so that the network threads never wait for the disk. Command numbers are
 * logged with their names.
 */
public class FastServerLogger implements ProtoServer.LogFactory {

    /**
     * Also gets every logged line, with the address of the peer it concerns.
     */
    public interface ServerLoggerCallback {
        void postMsg(String masterIP, String msg);
    }

    private final File logDir;
    private final ProtoServer.CommandName commandName;
    /**
     * One daemon thread does the file I/O of every writer, so each FileLogWriter's writer field is
     * only touched from that thread and needs no lock. Being a daemon, it does not keep the JVM
     * alive.
     */
    private final ExecutorService writerThread = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FastServerLogger");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Volatile because writeLine reads it without a lock, on whichever thread is logging.
     */
    private volatile ServerLoggerCallback callback;

    public FastServerLogger(String logDirAbsolutePath, ProtoServer.CommandName commandName) {
        this.logDir = new File(logDirAbsolutePath);
        this.commandName = commandName;
    }

    public void setCallback(ServerLoggerCallback callback) {
        this.callback = callback;
    }

    @Override
    public ProtoServer.LogWriter openConnectionLog(SocketAddress remote) {
        String peer = remote instanceof InetSocketAddress
                ? ((InetSocketAddress) remote).getHostString() + "_" + ((InetSocketAddress) remote).getPort()
                : "main";
        // SimpleDateFormat is not thread-safe, so each call makes its own. The stamp goes down to
        // milliseconds.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SSS", Locale.US).format(new Date());
        return new FileLogWriter(new File(logDir, time + "_" + peer + ".log"), peer);
    }

    private class FileLogWriter implements ProtoServer.LogWriter {
        private final File file;
        private final String peer;
        private Writer writer;

        FileLogWriter(File file, String peer) {
            this.file = file;
            this.peer = peer;
        }

        @Override
        public void writeLine(String text) {
            // The stamp is taken now, on the caller's thread, so it gives the time of the event
            // and not of the later disk write.
            String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + text;
            writerThread.execute(() -> {
                try {
                    // If opening fails, writer stays null, so the next line tries to create the
                    // folder and file again.
                    if (writer == null) {
                        logDir.mkdirs();
                        writer = new FileWriter(file, true);
                    }
                    writer.write(line + "\n");
                    writer.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
            // The callback runs on the logging thread, not the writer thread, and gets the peer
            // tag (host_port or main) together with the stamped line.
            ServerLoggerCallback cb = callback;
            if (cb != null) {
                cb.postMsg(peer, line);
            }
        }

        @Override
        public void writeMessage(LogType type, Message message, int commandId) {
            // The name comes from the table for the direction; for example, a RECEIVER entry for
            // command 3 uses getReceiveCommandName(3). A sent Hello gives a line containing
            // "SENDER 26 Hello", as the client test checks. A null message adds no body part.
            String name = type == LogType.RECEIVER
                    ? commandName.getReceiveCommandName(commandId)
                    : commandName.getSendCommandName(commandId);
            String body = message == null ? "" : " {" + TextFormat.shortDebugString(message) + "}";
            writeLine(type + " " + commandId + " " + name + body);
        }

        @Override
        public void close() {
            // The close is queued behind the lines already posted, so those are written first. A
            // later writeLine reopens the file in append mode.
            writerThread.execute(() -> {
                try {
                    if (writer != null) {
                        writer.close();
                        writer = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        }
    }
}
