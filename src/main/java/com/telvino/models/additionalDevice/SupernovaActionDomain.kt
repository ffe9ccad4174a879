/*
 * Lists Supernova action states: activation and deactivation each have in-progress, completed and
 * break values, plus an unspecified value.
 */
package com.telvino.models.additionalDevice

enum class SupernovaActionDomain {
    SUPERNOVA_ACTION_UNSPECIFIED,
    SUPERNOVA_ACTION_ACTIVATION,
    SUPERNOVA_ACTION_ACTIVATED,
    SUPERNOVA_ACTION_ACTIVATION_BREAK,
    SUPERNOVA_ACTION_DEACTIVATION,
    SUPERNOVA_ACTION_DEACTIVATED,
    SUPERNOVA_ACTION_DEACTIVATION_BREAK,
}
