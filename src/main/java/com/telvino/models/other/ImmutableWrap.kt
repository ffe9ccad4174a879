/*
 * Holds one value of any type in a data class, which gives it generated equality and copy.
 */
package com.telvino.models.other

data class ImmutableWrap<T>(val value: T)
