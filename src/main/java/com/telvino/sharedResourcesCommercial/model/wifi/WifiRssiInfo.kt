/*
 * Holds a single integer icon resource id, the kind of value WifiRssi.wifiRssiInfo returns.
 */
package com.telvino.sharedResourcesCommercial.model.wifi

data class WifiRssiInfo(val iconRes: Int,)
