/*
 * Supplies the current time as a Date from the default Calendar.
 */
package shared.feature.exeption.utils.utils

import java.util.Calendar
import java.util.Date

internal fun date(): Date = Calendar.getInstance().time
