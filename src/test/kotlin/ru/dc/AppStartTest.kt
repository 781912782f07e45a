package ru.dc

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.dc.ui.mainActivity.MainActivity
import standin.backend.Backend
import standin.backend.StandIns

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start()
        StandIns.pointAppAt(ApplicationProvider.getApplicationContext(), backend)
        AppHost.start(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun freshInstallGoesFromSplashToOnboarding() {
        ActivityScenario.launch(MainActivity::class.java).use {
            val title = ApplicationProvider.getApplicationContext<android.content.Context>().getString(R.string.on_boarding_title_one)
            compose.waitUntil(20_000) { compose.onAllNodes(androidx.compose.ui.test.hasText(title)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(title).assertExists()
        }
    }
}
