/*
 * Orders map entries by the natural order of their TeamDomain keys; null entries or null keys sort
 * first.
 */
package com.telvino.game.ui

import com.telvino.models.player.TeamDomain

import java.util.Comparator

internal class ShowNextPageTileComparator :
    Comparator<Map.Entry<TeamDomain, *>> {
    override fun compare(o1: Map.Entry<TeamDomain, *>?, o2: Map.Entry<TeamDomain, *>?) =
        compareValues(o1?.key, o2?.key)
}
