/*
 * Builds a GameInfoDomain, resolving the scenario name and icon by resource name and mapping every
 * team.
 */
package com.telvino.data.mapper

import android.content.Context
import com.telvino.data.getTextByResourceName
import com.telvino.models.game.GameInfoDomain
import com.telvino.sharedResourcesCommercial.R
import com.lorrodor.client.generatedFiles.Tvout

fun Tvout.GameInfo.toDomain(context: Context) = GameInfoDomain(
    scenarioNameResource = getTextByResourceName(context, scenarioNameResource),
    scenarioIconResource = context.getIcon(scenarioIconResource),
    teamsList = teamsList.map { it.toDomain() }
)

private const val DRAWABLE = "drawable"
/**
 * getIdentifier returns 0 for a name with no drawable in this package, which falls back to
 * ic_empty.
 */
private fun Context.getIcon(resourceName: String): Int {
    val id = resources.getIdentifier(resourceName, DRAWABLE, packageName)
    if (id == 0) {
        return R.drawable.ic_empty
    }
    return id
}
