/*
 * Converts the player-related messages of the generated Tvout client types into the app's domain
 * models: teams, players, player states, achievements and per-player statistics. The statistic
 * mapper is the only one that calls others here: it maps each achievement in the list and rounds
 * the kpd value before building the domain object. Each enum mapper folds the UNRECOGNIZED value
 * into a domain value (the unspecified team or state) or into null (achievements), so values from
 * a newer protocol never throw here.
 */
package com.telvino.data.mapper

import com.telvino.models.player.PlayerDomain
import com.telvino.models.player.PlayerStateDomain
import com.telvino.models.player.PlayerStatisticDomain
import com.telvino.models.player.TeamDomain
import com.telvino.sharedResourcesCommercial.kit.Achievement
import com.lorrodor.client.generatedFiles.Tvout

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Used by the player and team-statistic mappers; an unrecognized team reads the same as an
 * unspecified one, so callers cannot tell the two apart.
 */
fun Tvout.Team.toDomain(): TeamDomain {
    return when (this) {
        Tvout.Team.TEAM_UNSPECIFIED -> TeamDomain.TEAM_UNSPECIFIED
        Tvout.Team.BLUE -> TeamDomain.BLUE
        Tvout.Team.GREEN -> TeamDomain.GREEN
        Tvout.Team.YELLOW -> TeamDomain.YELLOW
        Tvout.Team.RED -> TeamDomain.RED
        Tvout.Team.UNRECOGNIZED -> TeamDomain.TEAM_UNSPECIFIED
    }
}

/**
 * The team goes through the team mapper, so a player from an unknown team ends up with
 * TEAM_UNSPECIFIED rather than failing.
 */
fun Tvout.AddPlayer.toDomain() = PlayerDomain(
        playerId = playerId,
        playerName = name,
        team = team.toDomain()
)

/**
 * Like the team mapper, this `when` is exhaustive over the enum, so adding a constant to
 * Tvout.PlayerState stops compilation until it is mapped here.
 */
fun Tvout.PlayerState.toDomain(): PlayerStateDomain {
    return when (this) {
        Tvout.PlayerState.PLAYER_STATE_UNSPECIFIED -> PlayerStateDomain.PLAYER_STATE_UNSPECIFIED
        Tvout.PlayerState.PLAYER_STATE_ENABLED -> PlayerStateDomain.PLAYER_STATE_ENABLED
        Tvout.PlayerState.PLAYER_STATE_DISABLED -> PlayerStateDomain.PLAYER_STATE_DISABLED
        Tvout.PlayerState.UNRECOGNIZED -> PlayerStateDomain.PLAYER_STATE_UNSPECIFIED
    }
}

/**
 * Some wire names map to differently named domain values (UNSTOPPABLE to Champion, ECONOMIST to
 * Thrifty, IMMORTAL to Fenix), so a match by name alone would be wrong.
 */
fun Tvout.Achievement.toDomain(): Achievement? {
    return when (this) {
        Tvout.Achievement.PROFESSIONAL -> Achievement.Professional
        Tvout.Achievement.DOMINATOR -> Achievement.Dominator
        Tvout.Achievement.SNIPER -> Achievement.Sniper
        Tvout.Achievement.FIRST_SHOT -> Achievement.FirstShot
        Tvout.Achievement.UNSTOPPABLE -> Achievement.Champion
        Tvout.Achievement.DEACTIVATOR -> Achievement.Deactivator
        Tvout.Achievement.STORMTROOPER -> Achievement.Stormtrooper
        Tvout.Achievement.COMBO -> Achievement.Combo
        Tvout.Achievement.FAST -> Achievement.Fast
        Tvout.Achievement.INVULNERABLE -> Achievement.Invulnerable
        Tvout.Achievement.ECONOMIST -> Achievement.Thrifty
        Tvout.Achievement.TEAM_SUPPORT -> Achievement.TeamSupport
        Tvout.Achievement.OBSESSION -> Achievement.Obsession
        Tvout.Achievement.UNICORN -> Achievement.Unicorn
        Tvout.Achievement.CAMPER -> Achievement.Camper
        Tvout.Achievement.LAST_HERO -> Achievement.LastHero
        Tvout.Achievement.BREAKTHROUGH -> Achievement.Breakthrough
        Tvout.Achievement.FRIENDLY_FIRE_MAN -> Achievement.FriendlyFireMan
        Tvout.Achievement.MODEST -> Achievement.Modest
        Tvout.Achievement.IMMORTAL -> Achievement.Fenix
        Tvout.Achievement.MINER -> Achievement.Miner
        Tvout.Achievement.SAPPER -> Achievement.Sapper
        Tvout.Achievement.INTRUDER -> Achievement.Intruder
        Tvout.Achievement.LEADER -> Achievement.Leader
        Tvout.Achievement.TELVINO_HERO -> Achievement.TelvinoHero
        Tvout.Achievement.BIRTHDAY -> Achievement.Birthday
        // An achievement from a newer protocol has no domain value; it is left out of the
        // statistic, which is still shown.
        Tvout.Achievement.UNRECOGNIZED -> null
    }
}

/**
 * All counters are copied unchanged; only kpd is rounded, and achievements are filtered through
 * mapNotNull, so unrecognized ones shrink the list instead of adding nulls.
 */
fun Tvout.PlayerStatistic.toDomain(): PlayerStatisticDomain {
    return PlayerStatisticDomain(
            playerId = this.playerId,
            score = this.score,
            giveDamage = this.giveDamage,
            receiveDamage = this.receiveDamage,
            shots = this.shots,
            efficiency = this.efficiency,
            accuracy = this.accuracy,
            lives = this.lives,
            deaths = this.deaths,
            respawns = this.respawns,
            capturesCp = this.capturesCp,
            hitInBase = this.hitInBase,
            fragov = this.fragov,
            kpd = this.kpd.round(),
            achievements = this.achievementsList.mapNotNull { achievement -> achievement.toDomain() },
            hits = hits
    )
}


/**
 * Rounds toward positive infinity to at most two decimals by formatting and reparsing: 1.231
 * becomes "1.24" and then 1.24, -1.239 becomes -1.23, and 2.0 becomes "2".
 */
private fun Double.round(): Double {
    val df = DecimalFormat("#.##")
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = '.'
    df.decimalFormatSymbols = symbols
    df.roundingMode = RoundingMode.CEILING
    return df.format(this).toDouble()
}
