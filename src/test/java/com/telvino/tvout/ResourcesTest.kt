/*
 * Looks up strings, drawables, a font and a raw file through the application context, using R
 * classes from several modules. A wrong id, a missing resource or a drawable of the wrong type
 * makes the lookup or an assertion fail. The second test walks the team, achievement, log-event
 * and Wi-Fi enums and loads each resource they name.
 */
package com.telvino.tvout

import android.app.Application
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import com.telvino.models.gameEvents.LogEventDomain
import com.telvino.sharedResourcesCommercial.kit.Achievement
import com.telvino.sharedResourcesCommercial.model.teams.BlueTeam
import com.telvino.sharedResourcesCommercial.model.teams.GreenTeam
import com.telvino.sharedResourcesCommercial.model.teams.RedTeam
import com.telvino.sharedResourcesCommercial.model.teams.YellowTeam
import com.telvino.sharedResourcesCommercial.model.wifi.WifiRssi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The resource table that aapt builds answers the ids of the committed R classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun stringsBitmapsVectorsFontsAndTheSplashResolveByTheirCommittedIds() {
        assertEquals("Connecting to the game server", context.getString(com.telvino.splashscreen.R.string.connecting_text))
        // The two arguments fill the string's two placeholders in order, giving "Version 1.3.17
        // 1.2.3".
        assertEquals("Version 1.3.17 1.2.3", context.getString(R.string.app_version, "1.3.17", "1.2.3"))
        assertEquals("ID 7", context.getString(com.telvino.game.R.string.player_id, 7))
        // The type checks show this drawable is loaded as a bitmap and the Wi-Fi icon as a vector.
        assertTrue(context.getDrawable(com.telvino.theme.R.drawable.ic_dark_theme_background) is BitmapDrawable)
        assertTrue(context.getDrawable(com.telvino.sharedResourcesCommercial.R.drawable.ic_wifi_rssi_high) is VectorDrawable)
        assertNotNull(ResourcesCompat.getFont(context, com.telvino.theme.R.font.font_manrope_bold))
        // The raw file is read as text and must contain a "layers" key.
        val splash = context.resources.openRawResource(com.telvino.theme.R.raw.tv_out_light).reader().readText()
        assertTrue(splash.contains("\"layers\""))
    }

    @Test
    fun everyResourceTheModelsNameResolves() {
        // All four team enums are joined so each player entry's name and icon are checked in one
        // loop.
        val players = RedTeam.entries + BlueTeam.entries + YellowTeam.entries + GreenTeam.entries
        players.forEach {
            assertTrue(context.getString(it.nameRes).isNotBlank())
            assertNotNull(context.getDrawable(it.iconRes))
        }
        Achievement.entries.forEach {
            // Achievement names are only looked up, which fails if the id is missing, but a blank
            // name is accepted.
            context.getString(it.nameResId)
            assertNotNull(context.getDrawable(it.printPicResId))
        }
        (LogEventDomain.entries.map { it.res } + WifiRssi.entries.map { it.iconRes }).forEach {
            assertNotNull(context.getDrawable(it))
        }
    }
}
