/*
 * Marker interface with no members; any type implementing it counts as an Event.
 */
package com.telvino.tools.model

interface Event
