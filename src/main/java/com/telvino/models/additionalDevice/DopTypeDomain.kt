/*
 * Kinds of additional device, with an explicit unspecified value first.
 */
package com.telvino.models.additionalDevice

enum class DopTypeDomain{
    DOP_TYPE_UNSPECIFIED,
    KT_SMART,
    MS,
    SIRIUS
}
