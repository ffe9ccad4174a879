/*
 * Sorts map entries by their TeamDomain keys' own ordering, placing null entries or null keys
 * first.
 */
package com.telvino.game.ui

import com.telvino.models.player.TeamDomain

import java.util.Comparator

internal class TeamEntryComparator :
    Comparator<Map.Entry<TeamDomain, *>> {
    override fun compare(o1: Map.Entry<TeamDomain, *>?, o2: Map.Entry<TeamDomain, *>?) =
        compareValues(o1?.key, o2?.key)
}
