/*
 * Holds the app's build identity. toString prints it as name = value lines between BuildInfo{ and
 * }, and a null description prints as null.
 */
package shared.feature.exeption.utils.models

internal data class BuildInfo(
    val applicationId: String,
    val versionCode: String,
    val versionName: String,
    val description: String? = null,
) {
    override fun toString(): String = buildString {
        appendLine("BuildInfo{")
        appendLine("applicationId = $applicationId")
        appendLine("versionCode = $versionCode")
        appendLine("versionName = $versionName")
        appendLine("description = $description")
        appendLine("}")
    }
}
