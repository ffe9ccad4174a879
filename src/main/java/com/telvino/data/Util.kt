/*
 * Formats durations as clock text and turns string resource names into displayable text.
 */
package com.telvino.data

import android.content.Context
import com.telvino.tools.text.Text

/**
 * Hours are not capped, so 90000 gives 25:00:00.
 */
fun formatSecondsToHHMMSS(seconds: Int): String {
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val remainingSeconds = seconds % 60
    return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
}

private const val STRING = "string"

fun getTextByResourceName(context: Context, resourceName: String): Text {

    val resourceId = context.resources.getIdentifier(
        resourceName, STRING, context.packageName,
    )

    // getIdentifier gives 0 for an unknown name, and that name is then shown as literal text; any
    // numeric string is also shown as literal text.
    return if (resourceId == 0 || resourceName.isNumeric()) Text.Str(resourceName)
    else Text.Res(resourceId)
}

private fun String.isNumeric(): Boolean = this.matches(Regex("-?[0-9]+(\\.[0-9]+)?"))
