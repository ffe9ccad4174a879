/*
 * Event carrying a string resource id, which MainActivity shows as a short toast.
 */
package com.telvino.tvout.activity

import com.telvino.tools.model.Event

class ConnectionMessage(
    val res :Int
) : Event
