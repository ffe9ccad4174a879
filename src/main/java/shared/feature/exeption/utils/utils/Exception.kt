package shared.feature.exeption.utils.utils

internal fun Throwable.exceptionStackTrace(): String = buildString {
    val errorMessage = this@exceptionStackTrace.message
    if (errorMessage != null) {
        append(errorMessage).append("\n")
    }
    this@exceptionStackTrace.stackTrace.forEach {
        append(it).append("\n")
    }
}
