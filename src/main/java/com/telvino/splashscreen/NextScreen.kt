/*
 * A stateless singleton Event, so every use shares one instance and carries no payload.
 */
package com.telvino.splashscreen

import com.telvino.tools.model.Event

object NextScreen : Event
