/*
 * Renders an Int as its plain decimal text, without grouping or padding.
 */
package com.telvino.common

fun Int.formatNumber(): String {
    return this.toString()
}
