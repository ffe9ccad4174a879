/*
 * Resolves a Text to a String during composition: Res and ResParams read string resources, while
 * Str is returned as is.
 */
package com.telvino.tools.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun stringText(text: Text): String {
    return when (text) {
        is Text.Res -> stringResource(text.resId)
        is Text.ResParams -> stringResource(text.value, *text.args.toTypedArray())
        is Text.Str -> text.text
    }
}

@Composable
@JvmName("toStringText")
fun Text.stringText(): String = stringText(this)
