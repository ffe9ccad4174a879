/*
 * Lists achievement kinds, pairing each with an icon, a name string, a short description string
 * and an integer protoValue. The companion's values list gives callers 25 entries. The full 26,
 * TelvinoHero included, are still reachable through the enum's own values() and valueOf.
 */
package com.telvino.sharedResourcesCommercial.kit

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telvino.sharedResourcesCommercial.R
import kotlin.jvm.JvmStatic

/**
 * The three resource fields are Android resource ids; the annotations let lint check that drawable
 * and string ids are passed in the right slots. protoValue is a plain Int stored apart from
 * ordinal. In each current entry it equals the entry's position, 0 through 25, so inserting or
 * reordering entries without renumbering would end that match.
 */
enum class Achievement(@DrawableRes val printPicResId: Int, @StringRes val nameResId: Int, @StringRes val descriptionResId: Int, val protoValue: Int) {
    Professional(R.drawable.ic_achieve_professional, R.string.professional, R.string.achieve_short_description_professional, 0),
    Dominator(R.drawable.ic_achieve_dominator, R.string.dominator, R.string.achieve_short_description_dominator, 1),
    Sniper(R.drawable.ic_achieve_snipe, R.string.sniper, R.string.achieve_short_description_sniper, 2),
    FirstShot(R.drawable.ic_achieve_first_shot, R.string.first_strike, R.string.achieve_short_description_first_shot, 3),
    Champion(R.drawable.ic_achieve_unstoppable, R.string.unstoppable, R.string.achieve_short_description_champion, 4),
    Deactivator(R.drawable.ic_achieve_deactivatior, R.string.deactivator, R.string.achieve_short_description_deactivator, 5),
    Stormtrooper(R.drawable.ic_achive_stormtrooper, R.string.stormtrooper, R.string.stormtrooper_description, 6),
    Combo(R.drawable.ic_achieve_combo, R.string.combo, R.string.achieve_short_description_combo, 7),
    /**
     * Fast uses the same name string as FirstShot, so both show under one name and differ only in
     * icon and description.
     */
    Fast(R.drawable.ic_achive_strike, R.string.first_strike, R.string.achieve_short_description_fast, 8),
    Invulnerable(R.drawable.ic_achieve_invulnerable, R.string.invulnerable, R.string.achieve_short_description_invulnerable, 9),
    Thrifty(R.drawable.ic_achieve_economist, R.string.economist, R.string.achieve_short_description_economist, 10),
    TeamSupport(R.drawable.ic_achieve_team_support, R.string.teamSupport, R.string.achieve_short_description_team_support, 11),
    Obsession(R.drawable.ic_achieve_obsession, R.string.achieve_obsession, R.string.achieve_short_description_obsession, 12),
    Unicorn(R.drawable.ic_achieve_unicorn, R.string.achieve_unicorn, R.string.achieve_short_description_unicorn, 13),
    Camper(R.drawable.ic_achieve_camper, R.string.achieve_camper, R.string.achieve_short_description_camper, 14),
    LastHero(R.drawable.ic_achieve_last_hero, R.string.achieve_last_hero, R.string.achieve_short_description_last_hero, 15),
    Breakthrough(R.drawable.ic_achieve_breakthrough, R.string.achieve_breakthrough, R.string.achieve_short_description_breakthrough, 16),
    FriendlyFireMan(R.drawable.ic_achieve_friendly_fire_man, R.string.achieve_friendly_fire_man, R.string.achieve_short_description_friendly_fire_man, 17),
    Modest(R.drawable.ic_achieve_modest, R.string.achieve_modest, R.string.achieve_short_description_modest, 18),
    Fenix(R.drawable.ic_achieve_immortal, R.string.achieve_immortal, R.string.achieve_short_description_fenix, 19),
    Miner(R.drawable.ic_achieve_miner, R.string.achieve_miner, R.string.achieve_short_description_miner, 20),
    Sapper(R.drawable.ic_achieve_sapper, R.string.achieve_sapper, R.string.achieve_short_description_sapper, 21),
    Intruder(R.drawable.ic_achieve_intruder, R.string.achieve_intruder, R.string.achieve_short_description_intruder, 22),
    Leader(R.drawable.ic_achieve_leader, R.string.achieve_leader, R.string.achieve_short_description_leader, 23),
    /**
     * TelvinoHero stays a valid enum entry and keeps protoValue 24, but the companion values list
     * leaves it out.
     */
    TelvinoHero(R.drawable.ic_achieve_laser_hero, R.string.achieve_telvino, R.string.achieve_short_description_last_hero, 24),
    Birthday(R.drawable.ic_achieve_birthday, R.string.achieve_birthday_boy, R.string.achieve_short_description_birthday, 25);

    /**
     * The values getter runs on each access. It copies the enum's values() into a mutable list,
     * removes the single TelvinoHero entry, then copies that into a read-only List. Each caller
     * therefore gets a fresh 25-element list in declaration order. JvmStatic also exposes the
     * getter to Java as a static method on Achievement.
     */
    companion object {
        // All achievements except TelvinoHero
        @JvmStatic
        val values: List<Achievement>
            get() = Achievement.values().toMutableList().apply { remove(TelvinoHero) }.toList()
    }
}
