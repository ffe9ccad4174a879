package com.telvino.data.mapper

import com.telvino.models.additionalDevice.KTSmartDopDomain
import com.telvino.models.additionalDevice.KTSmartTypeDomain
import com.telvino.models.additionalDevice.MSDopDomain
import com.telvino.models.additionalDevice.MSTypeDomain
import com.telvino.models.additionalDevice.SiriusDopDomain
import com.telvino.models.additionalDevice.SiriusTypeDomain
import com.telvino.models.additionalDevice.SuperNovaGameModeDomain
import com.telvino.models.additionalDevice.SupernovaActionDomain
import com.telvino.models.additionalDevice.SupernovaDomain
import com.telvino.models.additionalDevice.SupernovaEventDomain
import com.lorrodor.client.generatedFiles.Tvout

fun Tvout.AddMSDop.toDomain() = MSDopDomain(
    dopId,
    msType.toDomain(),
    baseTeam.toDomain(),
    deviceUUID
)

/**
 * Only the device ID, team, UUID and game mode come from the message. The fourth argument is fixed
 * at 0L, the event at SUPERNOVA_NO_ACTIVE and the action at SUPERNOVA_ACTION_UNSPECIFIED. A
 * freshly mapped device therefore never carries a received event or action, although mappers for
 * both exist below.
 */
fun Tvout.SupernovaDevice.toDomain() = SupernovaDomain(
    deviceID,
    team.toDomain(),
    deviceUUID,
    0L,
    gameMode.toDomain(),
    SupernovaEventDomain.SUPERNOVA_NO_ACTIVE,
    SupernovaActionDomain.SUPERNOVA_ACTION_UNSPECIFIED
)

/**
 * UNRECOGNIZED and MS_TYPE_UNSPECIFIED both land on MS_TYPE_UNSPECIFIED, so the domain side cannot
 * tell an unknown wire value from an unset one.
 */
fun Tvout.MSType.toDomain() = when (this) {
    Tvout.MSType.MS_TYPE_UNSPECIFIED -> MSTypeDomain.MS_TYPE_UNSPECIFIED
    Tvout.MSType.UNRECOGNIZED -> MSTypeDomain.MS_TYPE_UNSPECIFIED
    Tvout.MSType.MS_TYPE_BASE -> MSTypeDomain.MS_TYPE_BASE
    Tvout.MSType.MS_TYPE_CONTROL_POINT -> MSTypeDomain.MS_TYPE_CONTROL_POINT
}

/**
 * deviceUUID is passed by name, so any constructor parameters between the type and the UUID keep
 * their defaults. No team is passed here, unlike the MS and Sirius mappers.
 */
fun Tvout.AddKTSmartDop.toDomain() = KTSmartDopDomain(
    dopId,
    ktsmartType.toDomain(),
    deviceUUID = deviceUUID
)

fun Tvout.KTSmartType.toDomain() = when (this) {
    Tvout.KTSmartType.UNRECOGNIZED -> KTSmartTypeDomain.KT_SMART_TYPE_UNSPECIFIED
    Tvout.KTSmartType.KT_SMART_TYPE_UNSPECIFIED -> KTSmartTypeDomain.KT_SMART_TYPE_UNSPECIFIED
    Tvout.KTSmartType.CAPTURE_BY_SHOT -> KTSmartTypeDomain.CAPTURE_BY_SHOT
    Tvout.KTSmartType.CAPTURE_FLAG -> KTSmartTypeDomain.CAPTURE_FLAG
    Tvout.KTSmartType.THREE_PERSONS -> KTSmartTypeDomain.THREE_PERSONS
    Tvout.KTSmartType.TIME_CAPTURE -> KTSmartTypeDomain.TIME_CAPTURE
    Tvout.KTSmartType.TUG_OF_WAR -> KTSmartTypeDomain.TUG_OF_WAR
}

/**
 * Unlike the other enum mappers, this one ends in else. Every constant other than the two listed,
 * UNRECOGNIZED included, becomes SUPERNOVA_GAME_MODE_UNSPECIFIED without a compile error.
 */
fun Tvout.SupernovaGameMode.toDomain() = when (this) {
    Tvout.SupernovaGameMode.SUPERNOVA_GAME_MODE_TELVINO -> SuperNovaGameModeDomain.SUPERNOVA_GAME_MODE_TELVINO
    Tvout.SupernovaGameMode.SUPERNOVA_GAME_MODE_PAINTBALL -> SuperNovaGameModeDomain.SUPERNOVA_GAME_MODE_PAINTBALL
    else -> SuperNovaGameModeDomain.SUPERNOVA_GAME_MODE_UNSPECIFIED
}

fun Tvout.SupernovaEvent.toDomain() = when (this) {
    Tvout.SupernovaEvent.SUPERNOVA_EVENT_UNSPECIFIED -> SupernovaEventDomain.SUPERNOVA_EVENT_UNSPECIFIED
    Tvout.SupernovaEvent.SUPERNOVA_EVENT_INSTALLED -> SupernovaEventDomain.SUPERNOVA_EVENT_INSTALLED
    Tvout.SupernovaEvent.SUPERNOVA_EVENT_DEINSTALLED -> SupernovaEventDomain.SUPERNOVA_EVENT_DEINSTALLED
    Tvout.SupernovaEvent.SUPERNOVA_EVENT_EXPLODED -> SupernovaEventDomain.SUPERNOVA_EVENT_EXPLODED
    Tvout.SupernovaEvent.SUPERNOVA_EVENT_CHEAT_HAS_BEEN_DETECTED -> SupernovaEventDomain.SUPERNOVA_EVENT_CHEAT_HAS_BEEN_DETECTED
    Tvout.SupernovaEvent.UNRECOGNIZED -> SupernovaEventDomain.SUPERNOVA_NO_ACTIVE
}

/**
 * Each of the six action states maps to its namesake, and UNRECOGNIZED falls back to
 * SUPERNOVA_ACTION_UNSPECIFIED.
 */
fun Tvout.SupernovaAction.toDomain() = when (this) {
    Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATED -> SupernovaActionDomain.SUPERNOVA_ACTION_ACTIVATED
    Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATION -> SupernovaActionDomain.SUPERNOVA_ACTION_ACTIVATION
    Tvout.SupernovaAction.SUPERNOVA_ACTION_DEACTIVATED -> SupernovaActionDomain.SUPERNOVA_ACTION_DEACTIVATED
    Tvout.SupernovaAction.SUPERNOVA_ACTION_DEACTIVATION_BREAK -> SupernovaActionDomain.SUPERNOVA_ACTION_DEACTIVATION_BREAK
    Tvout.SupernovaAction.SUPERNOVA_ACTION_DEACTIVATION -> SupernovaActionDomain.SUPERNOVA_ACTION_DEACTIVATION
    Tvout.SupernovaAction.SUPERNOVA_ACTION_ACTIVATION_BREAK -> SupernovaActionDomain.SUPERNOVA_ACTION_ACTIVATION_BREAK
    Tvout.SupernovaAction.SUPERNOVA_ACTION_UNSPECIFIED -> SupernovaActionDomain.SUPERNOVA_ACTION_UNSPECIFIED
    Tvout.SupernovaAction.UNRECOGNIZED -> SupernovaActionDomain.SUPERNOVA_ACTION_UNSPECIFIED
}

/**
 * This has the same shape as the MS mapper: siriusType and baseTeam are mapped, and deviceUUID is
 * passed by name.
 */
fun Tvout.AddSiriusDop.toDomain() = SiriusDopDomain(
    dopId,
    siriusType.toDomain(),
    baseTeam.toDomain(),
    deviceUUID = deviceUUID
)

fun Tvout.SiriusType.toDomain() = when (this) {
    Tvout.SiriusType.UNRECOGNIZED -> SiriusTypeDomain.SIRIUS_TYPE_UNSPECIFIED
    Tvout.SiriusType.SIRIUS_TYPE_UNSPECIFIED -> SiriusTypeDomain.SIRIUS_TYPE_UNSPECIFIED
    Tvout.SiriusType.SIRIUS_TYPE_BASE -> SiriusTypeDomain.SIRIUS_TYPE_BASE
}
