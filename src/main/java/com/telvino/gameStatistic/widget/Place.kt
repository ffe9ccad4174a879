/*
 * Three horizontal positions as enum constants: left, center and right.
 */
package com.telvino.gameStatistic.widget

enum class Place {
    LEFT,
    CENTER,
    RIGHT;
}
