/*
 * Modes of a KT smart device; every constant shares one device icon, typeRes, and all but one set
 * their own typeMode icon.
 */
package com.telvino.models.additionalDevice

import com.telvino.sharedResourcesCommercial.R

enum class KTSmartTypeDomain(
    val typeRes: Int = R.drawable.ic_additional_device_kt,
    val typeMode: Int = R.drawable.ic_empty
){
    /**
     * Keeps the ic_empty default, so it shows no mode icon.
     */
    KT_SMART_TYPE_UNSPECIFIED,
    TIME_CAPTURE(typeMode = R.drawable.ic_db_smart_capture_by_time),
    CAPTURE_BY_SHOT(typeMode = R.drawable.ic_db_smart_capture_by_shot),
    TUG_OF_WAR(typeMode = R.drawable.ic_db_smart_tug_of_war),
    THREE_PERSONS(typeMode = R.drawable.ic_db_smart_triple_capture),
    CAPTURE_FLAG(typeMode = R.drawable.ic_db_smart_capture_the_flag)
}
