package servers;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Cuts whole commands out of the bytes received on a stream. A command on the wire is a frame:
 * the body's length and the command id, each a 4-byte big-endian int, then the protobuf body
 * (none for a command without a message).
 */
public class ProtoCmdParser {

    public interface CommandReceiver {
        void onCommand(int commandId, byte[] data, int offset, int length) throws IOException;
    }

    static final int HEADER_SIZE = 8;

    private final CommandReceiver receiver;
    private final int maxBufferSize;
    private ByteBuffer buffer;
    private ProtoServer.LogWriter logger;
    private boolean lowLevelLogEnabled;

    /**
     * @param initialBufferSize receive buffer size to start with
     * @param maxBufferSize the buffer grows up to this size; a larger frame is an error
     */
    public ProtoCmdParser(CommandReceiver receiver, int initialBufferSize, int maxBufferSize) {
        this.receiver = receiver;
        this.maxBufferSize = maxBufferSize;
        this.buffer = ByteBuffer.allocate(initialBufferSize);
    }

    /**
     * The frame of a command, in the format parse() reads.
     */
    public static byte[] encode(int commandId, Message message) {
        byte[] body = message == null ? new byte[0] : message.toByteArray();
        return ByteBuffer.allocate(HEADER_SIZE + body.length)
                .putInt(body.length).putInt(commandId).put(body).array();
    }

    public void setLogger(ProtoServer.LogWriter logger) {
        this.logger = logger;
    }

    public void setLowLevelLogEnabled(boolean enabled) {
        lowLevelLogEnabled = enabled;
    }

    /**
     * The buffer to read received bytes into, at its write position.
     */
    public ByteBuffer getBuffer() {
        return buffer;
    }

    /**
     * Hands every whole frame in the buffer to the receiver and keeps the rest for the next read.
     */
    public void parse() throws IOException {
        int needed = 0;
        buffer.flip();
        try {
            while (buffer.remaining() >= HEADER_SIZE) {
                int start = buffer.position();
                int length = buffer.getInt(start);
                int commandId = buffer.getInt(start + 4);
                if (length < 0 || HEADER_SIZE + length > maxBufferSize) {
                    throw new InvalidProtocolBufferException(
                            "Bad frame: command " + commandId + ", length " + length);
                }
                if (buffer.remaining() < HEADER_SIZE + length) {
                    needed = HEADER_SIZE + length;
                    break;
                }
                if (lowLevelLogEnabled && logger != null) {
                    logger.writeLine("Frame: command " + commandId + ", " + length + " bytes "
                            + ProtoServer.bytesToHex(buffer.array(), start, start + HEADER_SIZE + length));
                }
                buffer.position(start + HEADER_SIZE + length);
                receiver.onCommand(commandId, buffer.array(), buffer.arrayOffset() + start + HEADER_SIZE, length);
            }
        } finally {
            buffer.compact();
        }
        if (needed > buffer.capacity()) {
            ByteBuffer bigger = ByteBuffer.allocate(Math.min(maxBufferSize, Math.max(needed, buffer.capacity() * 2)));
            buffer.flip();
            bigger.put(buffer);
            buffer = bigger;
        }
    }
}
