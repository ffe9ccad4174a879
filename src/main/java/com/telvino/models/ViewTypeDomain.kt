/*
 * Two display modes for a view: tiles or a table.
 */
package com.telvino.models

enum class ViewTypeDomain {
    VIEW_TILE, VIEW_TABLE
}
