/*
 * Serializable text that is a resource id, a resource id with format arguments, or a literal
 * string.
 */
package com.telvino.tools.text

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
sealed class Text {

    @Serializable
    data class Res(val resId: Int) : Text()

    @Serializable
    data class ResParams(
        val value: Int,
        val args: List<@Contextual Any>,
    ) : Text()

    @Serializable
    data class Str(val text: String) : Text()

}
