/*
 * Event with no data. GameScreen reacts to it by calling cancelIteration on the view model.
 */
package com.telvino.game.ui

import com.telvino.tools.model.Event

object ChangeViewType : Event
