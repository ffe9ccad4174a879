/*
 * Turns a signal-strength value into one of four icon resources, with each enum constant pairing a
 * level with its drawable.
 */
package com.telvino.sharedResourcesCommercial.model.wifi

import androidx.annotation.DrawableRes
import com.telvino.sharedResourcesCommercial.R

enum class WifiRssi(val rssi: Int, @DrawableRes val iconRes: Int) {
    NONE(-110, R.drawable.ic_wifi_rssi_none),
    LOW(-90, R.drawable.ic_wifi_rssi_low),
    MEDIUM(-75, R.drawable.ic_wifi_rssi_middle),
    HIGH(-60, R.drawable.ic_wifi_rssi_high),
    ;
    companion object {
        /**
         * The ranges are inclusive and checked from the top down, so -70 yields MEDIUM's icon;
         * positive values or anything below -110 fall through to NONE.
         */
        fun wifiRssiInfo(rssi: Int): Int {
            return when (rssi) {
                in 0 downTo -65 -> HIGH
                in -66 downTo -75 -> MEDIUM
                in -76 downTo -110 -> LOW
                else -> NONE
            }.iconRes
        }
    }
}
