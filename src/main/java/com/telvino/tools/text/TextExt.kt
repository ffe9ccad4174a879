/*
 * Wraps Int ids as Text.Res and strings as Text.Str; nullable receivers fall back to an empty
 * Text.Str.
 */
package com.telvino.tools.text

val Int.text: Text
    get() = Text.Res(this)

val String.text: Text
    get() = Text.Str(this)

/**
 * Both overloads appear to Java as toText, told apart by receiver type.
 */
@JvmName("toText")
fun Int.getText(): Text = text

@JvmName("toText")
fun String.getText(): Text = text

fun Int?.textOrEmpty() = this?.let { Text.Res(this) } ?: "".text

fun String?.textOrEmpty() = this.orEmpty().text
