/*
 * Serves as an uncaught-exception handler. It writes each crash to a file through ExceptionLogger,
 * then passes the crash on to the default handler that was set when this object was built.
 */
package shared.feature.exeption.utils

import java.io.File
import java.lang.Thread.UncaughtExceptionHandler
import shared.feature.exeption.utils.models.BuildInfo

internal class ExceptionHandler(
    uncaughtExceptionDirPath: File,
    buildInfo: BuildInfo,
) : UncaughtExceptionHandler {
    /**
     * Null when no default was set, and then nothing runs after logging.
     */
    private val handler: UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private var logger: ExceptionLogger = ExceptionLogger(
        rootFilesDir = uncaughtExceptionDirPath,
        buildInfo = buildInfo
    )

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        // The previous handler runs even when the log cannot be written.
        try {
            logger.writeToLog(exception)
        } finally {
            handler?.uncaughtException(thread, exception)
        }
    }
}
