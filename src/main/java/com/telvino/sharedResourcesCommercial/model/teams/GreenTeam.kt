/*
 * Lists the green team's players, each constant pairing a string resource id for its label with a
 * drawable resource id for its icon and exposing both through PlayerInfo. Declaration order is the
 * lookup key: playerInfo turns an integer position into a constant, so an index names the same
 * player only while the list keeps its order. Indices at or past the end fall back to the first
 * constant instead of failing. The red and yellow team enums use the same shape and lookup rule.
 */
package com.telvino.sharedResourcesCommercial.model.teams

import com.telvino.sharedResourcesCommercial.R

/**
 * Both constructor values are Android resource ids from the generated R class, not display text,
 * and the caller resolves them through its resources. They override the PlayerInfo properties, so
 * any constant can be returned as a PlayerInfo.
 */
enum class GreenTeam(
	override val nameRes: Int,
	override val iconRes: Int,
) : PlayerInfo {
	/**
	 * ASTEROIDS is at position 0, which makes it the player playerInfo returns for any index past
	 * the end. Moving another constant above it changes that fallback.
	 */
	ASTEROIDS(R.string.blue_team_player_asteroids, R.drawable.ic_blue_team_asteroids),
	ASTRONAUT(R.string.blue_team_player_astronaut, R.drawable.ic_blue_team_astronaut),
	BLACK_HOLE(R.string.blue_team_player_black_hole, R.drawable.ic_blue_team_black_hole),
	COMET(R.string.blue_team_player_comet, R.drawable.ic_blue_team_comet),
	EARTH(R.string.blue_team_player_earth, R.drawable.ic_blue_team_earth),
	ECLIPSE(R.string.blue_team_player_eclipse, R.drawable.ic_blue_team_eclipse),
	EXTRATERRESTRIAL(R.string.blue_team_player_extraterrestrial, R.drawable.ic_blue_team_extraterrestrial),
	FLYING_SAUCER(R.string.blue_team_player_flying_saucer, R.drawable.ic_blue_team_flying_saucer),
	GALAXY(R.string.blue_team_player_galaxy, R.drawable.ic_blue_team_galaxy),
	JUPITER(R.string.blue_team_player_jupiter, R.drawable.ic_blue_team_jupiter),
	MARS(R.string.blue_team_player_mars, R.drawable.ic_blue_team_mars),
	MERCURY(R.string.blue_team_player_mercury, R.drawable.ic_blue_team_mercury),
	MOON(R.string.blue_team_player_moon, R.drawable.ic_blue_team_moon),
	MOON_ROVER(R.string.blue_team_player_rover, R.drawable.ic_blue_team_moon_rover),
	NEPTUNE(R.string.blue_team_player_neptune, R.drawable.ic_blue_team_neptune),
	PLUTO(R.string.blue_team_player_pluto, R.drawable.ic_blue_team_pluto),
	SATELLITE(R.string.blue_team_player_satellite, R.drawable.ic_blue_team_satellite),
	SATURN(R.string.blue_team_player_saturn, R.drawable.ic_blue_team_saturn),
	SPACE_ROBOT(R.string.blue_team_player_space_robot, R.drawable.ic_blue_team_space_robot),
	SPACE_ROCKET(R.string.blue_team_player_space_rocket, R.drawable.ic_blue_team_space_rocket),
	SPACE_STATION(R.string.blue_team_player_space_station, R.drawable.ic_blue_team_space_station),
	STAR(R.string.blue_team_player_star, R.drawable.ic_blue_team_star),
	SUN(R.string.blue_team_player_sun, R.drawable.ic_blue_team_sun),
	URANUS(R.string.blue_team_player_uranus, R.drawable.ic_blue_team_uranus),
	VENUS(R.string.blue_team_player_venus, R.drawable.ic_blue_team_venus),
	/**
	 * From here the entries use the team_player_ and icn_ resource sets. Lookup treats them like
	 * the constants above, since only position and the two ids matter.
	 */
	ALTAIR(R.string.team_player_altair, R.drawable.icn_altair),
	ANDROMEDA(R.string.team_player_andromeda, R.drawable.icn_andromeda),
	ARCTURUS(R.string.team_player_arcturus, R.drawable.icn_arcturus),
	ASTRAEA(R.string.team_player_astraea, R.drawable.icn_astraea),
	BARRETT_S_RING(R.string.team_player_barrett_s_ring, R.drawable.icn_barrett_s_ring),
	BETELGEUSE(R.string.team_player_betelgeuse, R.drawable.icn_betelgeuse),
	BLACK_EYE(R.string.team_player_black_eye, R.drawable.icn_black_eye),
	CHAOS(R.string.team_player_chaos, R.drawable.icn_chaos),
	EQUATOR(R.string.team_player_equator, R.drawable.icn_equator),
	ICARUS(R.string.team_player_icarus, R.drawable.icn_icarus),
	MAGELLANIC_CLOUDS(R.string.team_player_magellanic_clouds, R.drawable.icn_magellanic_clouds),
	MALECULARIS(R.string.team_player_malecularis, R.drawable.icn_malecularis),
	MILKY_WAY(R.string.team_player_milky_way, R.drawable.icn_milky_way),
	MULTIVERSE(R.string.team_player_multiverse, R.drawable.icn_multiverse),
	PARAPLANET(R.string.team_player_paraplanet, R.drawable.icn_paraplanet),
	POLAR_STAR(R.string.team_player_polar_star, R.drawable.icn_polar_star),
	POLARIS(R.string.team_player_polaris, R.drawable.icn_polaris),
	SIRIUS(R.string.team_player_sirius, R.drawable.icn_sirius),
	SOMBRERO(R.string.team_player_sombrero, R.drawable.icn_sombrero),
	/**
	 * SOMBRERO_1 reuses SOMBRERO's name string with a different icon, so two players show the same
	 * label. nameRes alone cannot tell them apart; compare the constants or their positions
	 * instead.
	 */
	SOMBRERO_1(R.string.team_player_sombrero, R.drawable.icn_sombrero_1),
	URSA_MAJOR(R.string.team_player_ursa_major, R.drawable.icn_ursa_major),
	URSA_MINOR(R.string.team_player_ursa_minor, R.drawable.icn_ursa_minor),
	ICN_VALE(R.string.team_player_icn_vale, R.drawable.icn_vale),
	VEG(R.string.team_player_veg, R.drawable.icn_veg),
	ASTRONIX(R.string.team_player_astronix, R.drawable.icn_astronix),
	ASTRONOMER(R.string.team_player_astronomer, R.drawable.icn_astronomer),
	ASTROPHYSICIST(R.string.team_player_astrophysicist, R.drawable.icn_astrophysicist),
	COSMIC_RAY(R.string.team_player_cosmic_ray, R.drawable.icn_cosmic_ray),
	FALLING_STAR(R.string.team_player_falling_star, R.drawable.icn_falling_star),
	GRAVITY(R.string.team_player_gravity, R.drawable.icn_gravity),
	GREEN_MAN(R.string.team_player_green_man, R.drawable.icn_green_man),
	MARTIAN(R.string.team_player_martian, R.drawable.icn_martian),
	METEOR_RAIN(R.string.team_player_meteor_rain, R.drawable.icn_meteor_rain),
	METEORITE(R.string.team_player_meteorite, R.drawable.icn_meteorite),
	NIRVANA(R.string.team_player_nirvana, R.drawable.icn_nirvana),
	ORBIT(R.string.team_player_orbit, R.drawable.icn_orbit),
	PLANET(R.string.team_player_planet, R.drawable.icn_planet),
	PLASMA(R.string.team_player_plasma, R.drawable.icn_plasma),
	PULSAR(R.string.team_player_pulsar, R.drawable.icn_pulsar),
	ROCKET(R.string.team_player_rocket, R.drawable.icn_rocket),
	WANDERER(R.string.team_player_wanderer, R.drawable.icn_space_wanderer),
	SPACESHIP(R.string.team_player_spaceship, R.drawable.icn_spaceship),
	STRANGER(R.string.team_player_stranger, R.drawable.icn_stranger),
	SUPERSTAR(R.string.team_player_superstar, R.drawable.icn_superstar),
	CONSTELLATION(R.string.team_player_constellation, R.drawable.icn_constellation),
	COSMIC_DUST(R.string.team_player_cosmic_dust, R.drawable.icn_cosmic_dust),
	SUPERNOVA(R.string.team_player_supernova, R.drawable.icn_supernova),
/**
 * The semicolon ends the constant list. Kotlin requires it because the enum body goes on with a
 * companion object.
 */
;
	companion object {
		/**
		 * Maps a position in declaration order to its player, so a caller can hold a plain Int and
		 * look the player up again. Inserting or reordering constants would make an existing index
		 * point at a different player.
		 */
		fun playerInfo(index: Int): PlayerInfo {
			// With 72 constants, index 71 gives SUPERNOVA and 72 or more gives ASTEROIDS. Only the
			// upper bound is checked, so a negative index reaches entries[index] and throws
			// IndexOutOfBoundsException.
			return if (index < entries.size) entries[index] else entries[0]
		}
	}
}
