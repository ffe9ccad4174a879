/*
 * Pairs each team with the integer held in protoTeamValue.
 */
package com.telvino.models.player

enum class TeamDomain(val protoTeamValue: Int) {
    /**
     * Ordinals differ from protoTeamValue here: TEAM_UNSPECIFIED is ordinal 0 but value 4, and
     * YELLOW is ordinal 4 but value 2.
     */
    TEAM_UNSPECIFIED (4),
    RED(0),
    BLUE(1),
    GREEN(3),
    YELLOW(2),
}
