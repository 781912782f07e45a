/*
 * Base for full-app Robolectric tests. Before each test it starts a Backend, points the app at it
 * and prepares the Android host; after each test it closes the launched activity and stops the
 * backend. Subclasses call launch(), then drive Compose through waitFor and click, which poll the
 * semantics tree until the text shows.
 */
package ru.dc

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dc.ui.mainActivity.MainActivity
import standin.backend.Backend
import standin.backend.StandIns

/** Base of the tests that run the whole app: the stand-in backend, the app pointed at it, MainActivity. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * The rule is empty because the activity is started later by launch() through
     * ActivityScenario, not by the rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    protected lateinit var backend: Backend
    protected val context: Context get() = ApplicationProvider.getApplicationContext()
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun startHost() {
        backend = Backend.start()
        StandIns.pointAppAt(context, backend)
        AppHost.start(context)
    }

    @After
    fun stopHost() {
        // scenario is null when a test never called launch(). The activity is closed before the
        // backend stops.
        scenario?.close()
        backend.stop()
    }

    protected fun launch(): ActivityScenario<MainActivity> =
        ActivityScenario.launch(MainActivity::class.java).also { scenario = it }

    protected fun text(id: Int, vararg args: Any): String = context.getString(id, *args)

    /** The sliders on screen (the calculator's sum and term), in screen order. */
    protected val sliders get() = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))

    /** Waits until [text] shows (substring), then returns its node. */
    protected fun waitFor(text: String, timeout: Long = 20_000): SemanticsNodeInteraction {
        // waitUntil throws after timeout ms if no node contains the text. Substring matching finds
        // formatted text inside a longer label.
        compose.waitUntil(timeout) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // When several nodes contain the text, the first is returned.
        return compose.onAllNodes(hasText(text, substring = true))[0]
    }

    /**
     * Waits for the text, then clicks the first node that contains it.
     */
    protected fun click(text: String) = waitFor(text).performClick()

}
