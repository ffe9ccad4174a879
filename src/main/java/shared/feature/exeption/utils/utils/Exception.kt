package shared.feature.exeption.utils.utils

/**
 * The class name and message, then the stack, of the throwable and of each cause after it.
 */
internal fun Throwable.exceptionStackTrace(): String = buildString {
    var throwable: Throwable? = this@exceptionStackTrace
    while (throwable != null) {
        if (throwable !== this@exceptionStackTrace) {
            append("Caused by: ")
        }
        append(throwable).append("\n")
        throwable.stackTrace.forEach {
            append(it).append("\n")
        }
        throwable = throwable.cause
    }
}
