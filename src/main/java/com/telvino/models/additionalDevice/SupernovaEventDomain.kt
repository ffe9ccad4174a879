/*
 * Lists Supernova events: installation, deinstallation, explosion, cheat detection, a no-active
 * state and an unspecified value.
 */
package com.telvino.models.additionalDevice

enum class SupernovaEventDomain {
    SUPERNOVA_EVENT_UNSPECIFIED,
    SUPERNOVA_EVENT_INSTALLED,
    SUPERNOVA_EVENT_DEINSTALLED,
    SUPERNOVA_EVENT_EXPLODED,
    SUPERNOVA_EVENT_CHEAT_HAS_BEEN_DETECTED,
    SUPERNOVA_NO_ACTIVE,
}
