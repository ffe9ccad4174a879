package com.telvino.data.mapper

import android.content.Context
import com.telvino.data.getTextByResourceName
import com.telvino.models.gameEvents.GameEventDomain
import com.telvino.models.gameEvents.LogEventDomain
import com.lorrodor.client.generatedFiles.Tvout

/**
 * The Context is used only for the two name lookups; the event kind and the teams are mapped
 * without it. Both player slots are mapped for every event kind.
 */
fun Tvout.GameEvent.toDomain(context: Context) = GameEventDomain(
    logEvent = event.toDomain(),
    player1Name = getTextByResourceName(context, player1Name),
    player1Team = player1Team.toDomain(),
    player2Name = getTextByResourceName(context, player2Name),
    player2Team = player2Team.toDomain()
)

/**
 * UNRECOGNIZED is listed explicitly and lands on LOG_EVENT_UNSPECIFIED. The trailing else does the
 * same for any constant not listed, so new log kinds still compile but appear as unspecified until
 * given their own branch.
 */
fun Tvout.LogEvent.toDomain() = when (this) {
    Tvout.LogEvent.LOG_EVENT_UNSPECIFIED -> LogEventDomain.LOG_EVENT_UNSPECIFIED
    Tvout.LogEvent.HIT -> LogEventDomain.HIT
    Tvout.LogEvent.KILL -> LogEventDomain.KILL
    Tvout.LogEvent.CAPTURE_CP -> LogEventDomain.CAPTURE_CP
    Tvout.LogEvent.CAPTURE_UP -> LogEventDomain.CAPTURE_UP
    Tvout.LogEvent.CAPTURE_BASE -> LogEventDomain.CAPTURE_BASE
    Tvout.LogEvent.PLAYER_WON -> LogEventDomain.PLAYER_WON
    Tvout.LogEvent.TEAM_WON -> LogEventDomain.TEAM_WON
    Tvout.LogEvent.FLAG_RECEIVED -> LogEventDomain.FLAG_RECEIVED
    Tvout.LogEvent.FLAG_DROPPED -> LogEventDomain.FLAG_DROPPED
    Tvout.LogEvent.FLAG_DELIVERED -> LogEventDomain.FLAG_DELIVERED
    Tvout.LogEvent.BOMB_EXPLODED -> LogEventDomain.BOMB_EXPLODED
    Tvout.LogEvent.BOMB_DEMINE -> LogEventDomain.BOMB_DEMINE
    Tvout.LogEvent.BOMB_MINED -> LogEventDomain.BOMB_MINED
    Tvout.LogEvent.BOMB_TAKES_SHOT -> LogEventDomain.BOMB_TAKES_SHOT
    // The wire name SUPERMODE_ACTIVATE maps to the differently spelled SUPER_MODE_ACTIVATE on the
    // domain side.
    Tvout.LogEvent.SUPERMODE_ACTIVATE -> LogEventDomain.SUPER_MODE_ACTIVATE
    Tvout.LogEvent.UNRECOGNIZED -> LogEventDomain.LOG_EVENT_UNSPECIFIED
    Tvout.LogEvent.SUPERNOVA_ACTIVATION -> LogEventDomain.SUPERNOVA_ACTIVATION
    Tvout.LogEvent.SUPERNOVA_EXPLODED -> LogEventDomain.SUPERNOVA_EXPLODED
    Tvout.LogEvent.SUPERNOVA_ACTIVATED -> LogEventDomain.SUPERNOVA_ACTIVATED
    Tvout.LogEvent.SUPERNOVA_INSTALLED -> LogEventDomain.SUPERNOVA_INSTALLED
    Tvout.LogEvent.SUPERNOVA_DEACTIVATED -> LogEventDomain.SUPERNOVA_DEACTIVATED
    Tvout.LogEvent.SUPERNOVA_DEACTIVATION -> LogEventDomain.SUPERNOVA_DEACTIVATION
    Tvout.LogEvent.SUPERNOVA_ACTIVATION_BREAK -> LogEventDomain.SUPERNOVA_ACTIVATION_BREAK
    Tvout.LogEvent.SUPERNOVA_CHEAT_HAS_BEEN_DETECTED -> LogEventDomain.SUPERNOVA_CHEAT_HAS_BEEN_DETECTED
    Tvout.LogEvent.SUPERNOVA_DEACTIVATION_BREAK -> LogEventDomain.SUPERNOVA_DEACTIVATION_BREAK
    Tvout.LogEvent.SUPERNOVA_DEINSTALLED -> LogEventDomain.SUPERNOVA_DEINSTALLED
    else -> LogEventDomain.LOG_EVENT_UNSPECIFIED
}
