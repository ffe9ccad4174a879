/*
 * Singleton Event with no data, for when some Event value is required.
 */
package com.telvino.tools.model

object EmptyEvent : Event
