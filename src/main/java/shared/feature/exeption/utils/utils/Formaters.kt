/*
 * Date formats for log timestamps and crash file names, with English month abbreviations.
 */
package shared.feature.exeption.utils.utils

import java.text.SimpleDateFormat
import java.util.Locale

internal val timeFormatForLogEvents = SimpleDateFormat("HH:mm:ss.SS", Locale.ENGLISH)

internal val timeFormatForFileName = SimpleDateFormat("yyyy-MMM-dd_HH:mm:ss.SSS", Locale.ENGLISH)
