package com.telvino.data

import org.junit.Assert.assertEquals
import org.junit.Test

class UtilTest {

    @Test
    fun formatSecondsToHHMMSSPadsEachFieldAndLetsHoursPass24() {
        assertEquals("00:00:00", formatSecondsToHHMMSS(0))
        assertEquals("01:02:05", formatSecondsToHHMMSS(3725))
        assertEquals("25:00:00", formatSecondsToHHMMSS(90000))
    }
}
