/*
 * MS device modes; all share the MS device icon, and only the unspecified one keeps the empty mode
 * icon.
 */
package com.telvino.models.additionalDevice

import com.telvino.sharedResourcesCommercial.R

enum class MSTypeDomain(
    val typeRes: Int = R.drawable.ic_additional_device_ms,
    val typeMode: Int = R.drawable.ic_empty
) {
    MS_TYPE_UNSPECIFIED,
    MS_TYPE_CONTROL_POINT(typeMode = R.drawable.ic_ms_control_point),
    MS_TYPE_BASE(typeMode = R.drawable.ic_ms_base)
}
