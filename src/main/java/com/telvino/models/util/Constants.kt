/*
 * Holds a shared timer default: three colon-separated two-digit fields, all zero.
 */
package com.telvino.models.util

const val defaultTimer = "00:00:00"
