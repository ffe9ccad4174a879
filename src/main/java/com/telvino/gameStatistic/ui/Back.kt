/*
 * Defines a stateless singleton Event, so every use shares one instance.
 */
package com.telvino.gameStatistic.ui

import com.telvino.tools.model.Event

object Back : Event
