// Stand-in for the TV that hosts the app, run by the README's start command: the app runs in
// Robolectric (App and MainActivity as the manifest names them, a 1920x1080 screen with the
// leanback feature of a TV) against GameServerStandIn, which plays the scenario file named by
// -Dscenario. After each step the screen's text (from the Compose semantics tree) and a PNG of it
// go into the folder named by -Dscreens, with the stand-in's log of what the app sent.
package stubs

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.telvino.tvout.App
import com.telvino.tvout.activity.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvHost {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val root = File(System.getProperty("root", "."))
    private val screens = resolve(System.getProperty("screens", "screens"))

    private fun resolve(path: String) = File(path).let { if (it.isAbsolute) it else File(root, path) }

    @Test
    fun run() {
        val scenario = resolve(System.getProperty("scenario") ?: error("Name the scenario file with -Dscenario"))
        screens.deleteRecursively()
        screens.mkdirs()
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val server = GameServerStandIn(File(screens, "server.log"))
        server.start()
        compose.mainClock.autoAdvance = false
        val activity = ActivityScenario.launch(MainActivity::class.java)
        try {
            var step = 0
            pass(1000)
            shoot(activity, step++, "start")
            val connectedBy = System.currentTimeMillis() + CONNECT_TIMEOUT_MS
            while (!server.awaitClient(0) && System.currentTimeMillis() < connectedBy) pass(100)
            pass(STEP_MS)
            shoot(activity, step++, "connected")
            scenario.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
                val (command, fields) = (line.split(Regex("\\s+"), limit = 2) + "").let { it[0] to it[1] }
                if (command == "wait") {
                    pass(fields.toLong())
                } else {
                    server.send(command, fields)
                    pass(STEP_MS)
                }
                shoot(activity, step++, line)
            }
        } finally {
            activity.close()
            server.stop()
        }
    }

    /**
     * Lets the given time go by for the app's threads, its main looper and Compose's clock.
     */
    private fun pass(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            Thread.sleep(TICK_MS)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(TICK_MS))
            compose.mainClock.advanceTimeBy(TICK_MS)
        }
    }

    private fun shoot(activity: ActivityScenario<MainActivity>, step: Int, line: String) {
        val name = "%03d".format(step)
        val text = StringBuilder("# $line\n")
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { collect(it, text) }
        File(screens, "$name.txt").writeText(text.toString())
        activity.onActivity {
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(screens, "$name.png").outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
        }
    }

    private fun collect(node: SemanticsNode, out: StringBuilder) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.append(it.text).append('\n') }
        node.children.forEach { collect(it, out) }
    }

    private companion object {
        const val TICK_MS = 20L
        const val STEP_MS = 1500L
        const val CONNECT_TIMEOUT_MS = 15_000L
    }
}
