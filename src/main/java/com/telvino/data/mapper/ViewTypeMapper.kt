/*
 * Maps the wire view type to the domain one, with unset and unrecognized values falling back to
 * the tile view.
 */
package com.telvino.data.mapper

import com.telvino.models.ViewTypeDomain
import com.lorrodor.client.generatedFiles.Tvout

fun Tvout.View.toDomain(): ViewTypeDomain {
    return when (this) {
        Tvout.View.VIEW_UNSPECIFIED, Tvout.View.VIEW_TILE -> ViewTypeDomain.VIEW_TILE
        Tvout.View.VIEW_TABLE -> ViewTypeDomain.VIEW_TABLE
        Tvout.View.UNRECOGNIZED -> ViewTypeDomain.VIEW_TILE
    }
}
