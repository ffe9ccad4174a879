/*
 * Defines the red team's players, each constant carrying a string resource id for its name and a
 * drawable resource id for its icon, both exposed through PlayerInfo. Declaration order doubles as
 * the player index. playerInfo returns the constant at a given position and falls back to the
 * first one, ALIEN, once the index reaches the end of the list. Because lookup is positional,
 * appending constants keeps existing indices valid, while inserting or reordering them shifts
 * which player an index names.
 */
package com.telvino.sharedResourcesCommercial.model.teams

import com.telvino.sharedResourcesCommercial.R

/**
 * The enum only stores the two ids. Turning them into a label and an image is left to whoever
 * reads nameRes and iconRes.
 */
enum class RedTeam(
	override val nameRes: Int,
	override val iconRes: Int,
) : PlayerInfo {

	/**
	 * ALIEN sits at position 0 and is therefore what playerInfo returns for an out-of-range index.
	 */
	ALIEN(R.string.red_team_player_alien, R.drawable.ic_red_team_alien),
	ANGRY_BEAR(R.string.red_team_player_angry_bear, R.drawable.ic_red_team_angry_bear),
	BOOGEYMAN(R.string.red_team_player_boogeyman, R.drawable.ic_red_team_boogeyman),
	CHOKI(R.string.red_team_player_choki, R.drawable.ic_red_team_choki),
	CLOWN(R.string.red_team_player_clown, R.drawable.ic_red_team_clown),
	CREEPY_FACE(R.string.red_team_player_creepy_face, R.drawable.ic_red_team_creepy_face),
	DAMN_DOLL(R.string.red_team_player_damn_doll, R.drawable.ic_red_team_damn_doll),
	DARK_GRAPH(R.string.red_team_player_dark_graph, R.drawable.ic_red_team_dark_graph),
	ESSENCE(R.string.red_team_player_essence, R.drawable.ic_red_team_essence),
	EVIL_SCIENTIST(R.string.red_team_player_evil_scientist, R.drawable.ic_red_team_evil_scientist),
	FACELESS(R.string.red_team_player_faceless, R.drawable.ic_red_team_faceless),
	GHOST_GIRL(R.string.red_team_player_ghost_girl, R.drawable.ic_red_team_ghost_girl),
	GHOST_MASK(R.string.red_team_player_ghost_mask, R.drawable.ic_red_team_ghost_mask),
	HALLOWEEN_HORROR(R.string.red_team_player_halloween_horror, R.drawable.ic_red_team_halloween_horror),
	INSANE_WRITER(R.string.red_team_player_insane_writer, R.drawable.ic_red_team_insane_writer),
	INVISIBLE(R.string.red_team_player_invisible, R.drawable.ic_red_team_invisible),
	JASON(R.string.red_team_player_jason, R.drawable.ic_red_team_jason),
	KRAKEN(R.string.red_team_player_kraken, R.drawable.ic_red_team_kraken),
	LEPRECHAUN(R.string.red_team_player_leprechaun, R.drawable.ic_red_team_leprechaun),
	NIGHTMARE(R.string.red_team_player_nightmare, R.drawable.ic_red_team_nightmare),
	PALE_FACE(R.string.red_team_player_pale_face, R.drawable.ic_red_team_pale_face),
	PANGOLIN(R.string.red_team_player_pangolin, R.drawable.ic_red_team_pangolin),
	REBEL(R.string.red_team_player_rebel, R.drawable.ic_red_team_rebel),
	VALAK(R.string.red_team_player_valak, R.drawable.ic_red_team_valak),
	VAMPIRE(R.string.red_team_player_vampire, R.drawable.ic_red_team_vampire),
	ZOMBIC(R.string.red_team_player_zombic, R.drawable.ic_red_team_zombic),
	/**
	 * Entries from here use the team_player_ and icn_ resource sets. Lookup treats them no
	 * differently from the red_team_ constants above.
	 */
	BLACK_WIDOW(R.string.team_player_black_widow, R.drawable.icn_black_widow),
	BRIDE(R.string.team_player_bride, R.drawable.icn_bride),
	CASPER(R.string.team_player_casper, R.drawable.icn_casper),
	DARK_ANGEL(R.string.team_player_dark_angel, R.drawable.icn_dark_angel),
	DARKNESS(R.string.team_player_darkness, R.drawable.icn_darkness),
	GHOST(R.string.team_player_ghost, R.drawable.icn_ghost),
	GIN(R.string.team_player_gin, R.drawable.icn_gin),
	GRIEF(R.string.team_player_grief, R.drawable.icn_grief),
	GUEEN_SPADES(R.string.team_player_gueen_spades, R.drawable.icn_gueen_spades),
	HUNTER(R.string.team_player_hunter, R.drawable.icn_hunter),
	MAD_DOCTOR(R.string.team_player_mad_doctor, R.drawable.icn_mad_doctor),
	MARA(R.string.team_player_mara, R.drawable.icn_mara),
	MEG(R.string.team_player_meg, R.drawable.icn_meg),
	MERMAID(R.string.team_player_mermaid, R.drawable.icn_mermaid),
	MIRROR_MAN(R.string.team_player_mirror_man, R.drawable.icn_mirror_man),
	PHANTOM(R.string.team_player_phantom, R.drawable.icn_phantom),
	PREDATOR_DARK(R.string.team_player_predator_dark, R.drawable.icn_predator_dark),
	REAPER_NIGHTMARES(R.string.team_player_reaper_nightmares, R.drawable.icn_reaper_nightmares),
	SAND_MONSTER(R.string.team_player_sand_monster, R.drawable.icn_sand_monster),
	SEA_SERPENT(R.string.team_player_sea_serpent, R.drawable.icn_sea_serpent),
	TORMENTOR(R.string.team_player_tormentor, R.drawable.icn_tormentor),
	TWINS(R.string.team_player_twins, R.drawable.icn_twins),
	UNDERGROUND_WORM(R.string.team_player_underground_worm, R.drawable.icn_underground_worm),
	WITCH(R.string.team_player_witch, R.drawable.icn_witch),
	YUREI(R.string.team_player_yurei, R.drawable.icn_yurei),
	ASTRAL(R.string.team_player_astral, R.drawable.icn_astral),
	DAMON(R.string.team_player_damon, R.drawable.icn_damon),
	DARK_SOUL(R.string.team_player_dark_soul, R.drawable.icn_dark_soul),
	DREAM_EATER(R.string.team_player_dream_eater, R.drawable.icn_dream_eater),
	EATER_WORLDS(R.string.team_player_eater_worlds, R.drawable.icn_eater_worlds),
	EVIL_DOCTOR(R.string.team_player_evil_doctor, R.drawable.icn_evil_doctor),
	EXECUTIONER(R.string.team_player_executioner, R.drawable.icn_executioner),
	HADES(R.string.team_player_hades, R.drawable.icn_hades),
	ICE_SPIRIT(R.string.team_player_ice_spirit, R.drawable.icn_ice_spirit),
	LACK_WOLF(R.string.team_player_lack_wolf, R.drawable.icn_lack_wolf),
	MAD_ALCHEMIST(R.string.team_player_mad_alchemist, R.drawable.icn_mad_alchemist),
	MIMIC(R.string.team_player_mimic, R.drawable.icn_mimic),
	OMEN(R.string.team_player_omen, R.drawable.icn_omen),
	PHANTOM_NANNY(R.string.team_player_phantom_nanny, R.drawable.icn_phantom_nanny),
	POLTERGEIST(R.string.team_player_poltergeist, R.drawable.icn_poltergeist),
	PUPPET(R.string.team_player_puppet, R.drawable.icn_puppet),
	SCISSORHANDS(R.string.team_player_scissorhands, R.drawable.icn_scissorhands),
	SEA_MONSTER(R.string.team_player_sea_monster, R.drawable.icn_sea_monster),
	TYPHOON(R.string.team_player_typhoon, R.drawable.icn_typhoon),
	VIRUS(R.string.team_player_virus, R.drawable.icn_virus),
	/**
	 * The icon id here comes from icn_void_predator rather than a resource matching the constant
	 * name. The constructor argument, not the constant's name, decides which drawable is shown.
	 */
	PREDATOR(R.string.team_player_predator, R.drawable.icn_void_predator),
	WAX_DOLL(R.string.team_player_wax_doll, R.drawable.icn_wax_doll),
	YSSENCE(R.string.team_player_yssence, R.drawable.icn_yssence),
	ZODIAC(R.string.team_player_zodiac, R.drawable.icn_zodiac),
/**
 * The semicolon closes the constant list. Kotlin needs it before the companion object that
 * follows.
 */
;
	companion object {
		/**
		 * Gives callers a PlayerInfo for a stored position without exposing the concrete enum
		 * type. The result is always one of this enum's constants, never null.
		 */
		fun playerInfo(index: Int): PlayerInfo {
			// There are 75 constants, so index 74 gives ZODIAC and index 75 or above gives ALIEN.
			// A negative index passes the check, and indexing throws IndexOutOfBoundsException.
			return if (index < entries.size) entries[index] else entries[0]
		}
	}
}
