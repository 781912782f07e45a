package ru.dc

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.dc.ui.mainActivity.MainActivity
import standin.backend.Backend
import standin.backend.StandIns

/**
 * The README's start command (`mvn -B test -Dtest=StartApp`; the normal test run leaves it out): starts the
 * stand-ins, runs PlatformServicesDsApp and MainActivity under Robolectric, prints the text on screen and
 * writes a PNG of it to target/screen.png. -Dstart.wait=N waits N seconds (2 by default) after the first text shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val backend = Backend.start()
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        StandIns.pointAppAt(context, backend)
        AppHost.start(context)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitUntil(60_000) { screenText().isNotEmpty() }
            val settle = System.currentTimeMillis() + 1000L * (System.getProperty("start.wait")?.toLong() ?: 2)
            compose.waitUntil(60_000) { System.currentTimeMillis() > settle }
            println("=== Screen text ===")
            screenText().forEach { println(it) }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(image))
                File("target/screen.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("=== Screenshot: target/screen.png ===")
        }
        backend.stop()
    }

    private fun screenText(): List<String> =
        generateSequence(compose.onAllNodes(isRoot()).fetchSemanticsNodes()) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.toList()
}
