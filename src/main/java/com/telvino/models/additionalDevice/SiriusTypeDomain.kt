/*
 * Maps each Sirius type to two drawable resource ids; both types share typeRes and differ only in
 * typeMode.
 */
package com.telvino.models.additionalDevice

import com.telvino.sharedResourcesCommercial.R

enum class SiriusTypeDomain(val typeRes: Int, val typeMode: Int) {
    /**
     * The unspecified type uses ic_empty as its mode drawable.
     */
    SIRIUS_TYPE_UNSPECIFIED(
        typeRes = R.drawable.ic_sirius,
        typeMode = R.drawable.ic_empty
    ),
    SIRIUS_TYPE_BASE(
        typeRes = R.drawable.ic_sirius,
        typeMode = R.drawable.ic_sirius_base
    ),
}
