package logger;

/**
 * Direction of a logged protocol message.
 */
public enum LogType {
    RECEIVER,
    SENDER
}
