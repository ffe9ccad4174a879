/*
 * Holds a top-level compile-time Float constant for the game package.
 */
package com.telvino.game.utils

const val widthNameTableTitle = 0.16f
