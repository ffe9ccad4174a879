/*
 * Shared contract for a team player: a name string resource id and an icon drawable resource id.
 */
package com.telvino.sharedResourcesCommercial.model.teams

interface PlayerInfo {
	val nameRes: Int
	val iconRes: Int
}
