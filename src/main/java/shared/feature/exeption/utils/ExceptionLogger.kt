/*
 * Writes one file per crash into an UncaughtExceptions folder inside the given directory, and
 * creates both folders on construction. Each file is named by the current time to the millisecond.
 * It holds the time, the BuildInfo text and the full cause chain.
 */
package shared.feature.exeption.utils

import java.io.File
import shared.feature.exeption.utils.models.BuildInfo
import shared.feature.exeption.utils.utils.date
import shared.feature.exeption.utils.utils.exceptionStackTrace
import shared.feature.exeption.utils.utils.timeFormatForFileName
import shared.feature.exeption.utils.utils.timeFormatForLogEvents

internal class ExceptionLogger(
    rootFilesDir: File,
    private val buildInfo: BuildInfo,
) {

    private val uncaughtExceptionDirName = "UncaughtExceptions"

    private val uncaughtExceptionDir: File

    init {
        if (rootFilesDir.exists().not()) {
            rootFilesDir.mkdir()
        }
        uncaughtExceptionDir = File(rootFilesDir, uncaughtExceptionDirName)
        if (uncaughtExceptionDir.exists().not()) {
            uncaughtExceptionDir.mkdir()
        }
    }

    /**
     * Synchronized so that calls from different threads write one at a time.
     */
    @Synchronized
    fun writeToLog(throwable: Throwable) {
        val newFileName = timeFormatForFileName.format(date())
        val destination = File(uncaughtExceptionDir, newFileName)
        destination.createNewFile()
        if (destination.exists().not()) {
            return
        }
        val crash = throwable.exceptionStackTrace()
        val date = timeFormatForLogEvents.format(date())
        // writeText replaces any earlier content of a file with the same name, and the lines after
        // it are appended.
        destination.writeText(date)
        destination.appendText("\n")
        destination.appendText(buildInfo.toString())
        destination.appendText(crash)
    }
}
