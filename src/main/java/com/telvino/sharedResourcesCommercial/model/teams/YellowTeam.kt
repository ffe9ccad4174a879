/*
 * Holds the yellow team's players as constants pairing a name string resource id with an icon
 * drawable resource id, read through PlayerInfo. playerInfo looks a player up by its position in
 * declaration order and returns ALEX, the first constant, for any index at or past the end. Some
 * players share a name string and differ only by icon, so a constant's identity rests on its
 * position or the constant itself, not on nameRes.
 */
package com.telvino.sharedResourcesCommercial.model.teams

import com.telvino.sharedResourcesCommercial.R

/**
 * The values are resource ids resolved by the caller. Overriding PlayerInfo's properties lets
 * playerInfo return any constant as that interface.
 */
enum class YellowTeam(
	override val nameRes: Int,
	override val iconRes: Int,
) : PlayerInfo {
	/**
	 * ALEX is at position 0 and doubles as the fallback for indices past the end.
	 */
	ALEX(R.string.yellow_team_player_alex, R.drawable.ic_yellow_team_alex),
	ALF(R.string.yellow_team_player_alf, R.drawable.ic_yellow_team_alf),
	AMUR(R.string.yellow_team_player_amur, R.drawable.ic_yellow_team_amur),
	ARCHIE(R.string.yellow_team_player_archie, R.drawable.ic_yellow_team_archie),
	BAD(R.string.yellow_team_player_bad, R.drawable.ic_yellow_team_bad),
	BALOO(R.string.yellow_team_player_baloo, R.drawable.ic_yellow_team_baloo),
	BAMBI(R.string.yellow_team_player_bambi, R.drawable.ic_yellow_team_bambi),
	BOOKLEY(R.string.yellow_team_player_bookley, R.drawable.ic_yellow_team_bookley),
	CHIZZ(R.string.yellow_team_player_chizz, R.drawable.ic_yellow_team_chizz),
	DUMBO(R.string.yellow_team_player_dumbo, R.drawable.ic_yellow_team_dumbo),
	GERRY(R.string.yellow_team_player_gerry, R.drawable.ic_yellow_team_gerry),
	GROUP(R.string.yellow_team_player_group, R.drawable.ic_yellow_team_group),
	JACK(R.string.yellow_team_player_jack, R.drawable.ic_yellow_team_jack),
	JUMBO(R.string.yellow_team_player_jumbo, R.drawable.ic_yellow_team_jumbo),
	KEIKO(R.string.yellow_team_player_keiko, R.drawable.ic_yellow_team_keiko),
	LAKY(R.string.yellow_team_player_laky, R.drawable.ic_yellow_team_laky),
	LORD(R.string.yellow_team_player_lord, R.drawable.ic_yellow_team_lord),
	MEGAN(R.string.yellow_team_player_megan, R.drawable.ic_yellow_team_megan),
	MELMAN(R.string.yellow_team_player_melman, R.drawable.ic_yellow_team_melman),
	MILKA(R.string.yellow_team_player_milka, R.drawable.ic_yellow_team_milka),
	OPEO(R.string.yellow_team_player_opeo, R.drawable.ic_yellow_team_opeo),
	PEPPA(R.string.yellow_team_player_peppa, R.drawable.ic_yellow_team_peppa),
	PHOENIX(R.string.yellow_team_player_phoenix, R.drawable.ic_yellow_team_phoenix),
	ROCKET(R.string.yellow_team_player_rocket, R.drawable.ic_yellow_team_rocket),
	SHON(R.string.yellow_team_player_shon, R.drawable.ic_yellow_team_shon),
	TOM(R.string.yellow_team_player_tom, R.drawable.ic_yellow_team_tom),
	ZORA(R.string.yellow_team_player_zora, R.drawable.ic_yellow_team_zora),
	/**
	 * From here the entries use the team_player_ and icn_ resource sets. Position in the list is
	 * still what playerInfo indexes.
	 */
	ACE(R.string.team_player_ace, R.drawable.icn_ace),
	BAIL(R.string.team_player_bail, R.drawable.icn_bail),
	BAXTER(R.string.team_player_baxter, R.drawable.icn_baxter),
	BONI(R.string.team_player_boni, R.drawable.icn_boni),
	BOOMER(R.string.team_player_boomer, R.drawable.icn_boomer),
	BRADY(R.string.team_player_brady, R.drawable.icn_brady),
	BRUNO(R.string.team_player_bruno, R.drawable.icn_bruno),
	BUSTER(R.string.team_player_buster, R.drawable.icn_buster),
	CHARLIE(R.string.team_player_charlie, R.drawable.icn_charlie),
	CLEO(R.string.team_player_cleo, R.drawable.icn_cleo),
	CODY(R.string.team_player_cody, R.drawable.icn_cody),
	COLE(R.string.team_player_cole, R.drawable.icn_cole),
	COOPER(R.string.team_player_cooper, R.drawable.icn_cooper),
	ELLYFISH(R.string.team_player_ellyfish, R.drawable.icn_ellyfish),
	EMM(R.string.team_player_emm, R.drawable.icn_emm),
	FINN(R.string.team_player_finn, R.drawable.icn_finn),
	GRIZZLY(R.string.team_player_grizzly, R.drawable.icn_grizzly),
	GUS(R.string.team_player_gus, R.drawable.icn_gus),
	HANK(R.string.team_player_hank, R.drawable.icn_hank),
	HANNA(R.string.team_player_hanna, R.drawable.icn_hanna),
	JACKSON(R.string.team_player_jackson, R.drawable.icn_jackson),
	KIKI(R.string.team_player_kiki, R.drawable.icn_kiki),
	LEXI(R.string.team_player_lexi, R.drawable.icn_lexi),
	LIAM(R.string.team_player_liam, R.drawable.icn_liam),
	LOON(R.string.team_player_loon, R.drawable.icn_loon),
	LUKE(R.string.team_player_luke, R.drawable.icn_luke),
	MAISIE(R.string.team_player_maisie, R.drawable.icn_maisie),
	MARLEY(R.string.team_player_marley, R.drawable.icn_marley),
	MASON(R.string.team_player_mason, R.drawable.icn_mason),
	MAX(R.string.team_player_max, R.drawable.icn_max),
	/**
	 * The constant is lowercase, so its name is "misi" and valueOf only finds it by that exact
	 * spelling.
	 */
	misi(R.string.team_player_misi, R.drawable.icn_misi),
	OLIVER(R.string.team_player_oliver, R.drawable.icn_oliver),
	/**
	 * OLIVER, OLIVER_1 and OLIVER_2 share one name string with three icons. Code that matches
	 * players by nameRes would treat them as one.
	 */
	OLIVER_1(R.string.team_player_oliver, R.drawable.icn_oliver_1),
	OLIVER_2(R.string.team_player_oliver, R.drawable.icn_oliver_2),
	OTIS(R.string.team_player_otis, R.drawable.icn_otis),
	REGGIE(R.string.team_player_reggie, R.drawable.icn_reggie),
	RILEY(R.string.team_player_riley, R.drawable.icn_riley),
	RUBY(R.string.team_player_ruby, R.drawable.icn_ruby),
	RYDER(R.string.team_player_ryder, R.drawable.icn_ryder),
	SAMMY(R.string.team_player_sammy, R.drawable.icn_sammy),
	SCARLETT(R.string.team_player_scarlett, R.drawable.icn_scarlett),
	TOBY(R.string.team_player_toby, R.drawable.icn_toby),
	TUCKER(R.string.team_player_tucker, R.drawable.icn_tucker),
;
	companion object {
		/**
		 * Turns a stored position back into a player. Adding constants at the end keeps older
		 * positions pointing at the same players.
		 */
		fun playerInfo(index: Int): PlayerInfo {
			// With 70 constants, index 69 gives TUCKER and 70 or more gives ALEX. A negative index
			// is not caught by the comparison and makes entries[index] throw
			// IndexOutOfBoundsException.
			return if (index < entries.size) entries[index] else entries[0]
		}
	}
}
