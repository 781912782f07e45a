package ru.dc.shell

import androidx.compose.ui.test.hasText
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dc.AppTest
import ru.dc.R

class ShellTest : AppTest() {
    private fun count(s: String) = compose.onAllNodes(hasText(s)).fetchSemanticsNodes().size

    @Test
    fun loginScreenShowsToolbarAndTabsAndMoreTabOpensMore() {
        LocalState.acceptPolicy(context)
        launch()
        waitFor(text(R.string.auth_sms_desc))
        // Toolbar title and the profile tab both read "Вход"; chat and more tabs; no loan tab before login.
        compose.waitUntil(5_000) { count(text(R.string.auth_enter_lable)) == 2 }
        assertEquals(1, count(text(R.string.chat)))
        assertEquals(0, count(text(R.string.loan)))
        click(text(R.string.more))
        waitFor(text(R.string.faq))
        // Title "Ещё" in the toolbar plus the tab label.
        compose.waitUntil(5_000) { count(text(R.string.more)) == 2 }
    }

    @Test
    fun stoppedBackendShowsNoConnectionScreenWithoutBars() {
        backend.stop()
        launch()
        waitFor(text(R.string.no_internet_connection))
        compose.waitForIdle()
        assertEquals(0, count(text(R.string.more)))
    }

    @Test
    fun serverAnswering503ShowsServerUnavailableScreen() {
        // The stand-in's address taken over by a server that is down for maintenance.
        val host = backend.host
        backend.stop()
        val down = HttpServer.create(InetSocketAddress(host, 80), 0)
        down.createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        down.start()
        try {
            launch()
            waitFor(text(R.string.server_unavailable))
        } finally {
            down.stop(0)
        }
    }

    @Test
    fun backOnNoConnectionScreenFinishesTheActivity() {
        backend.stop()
        val scenario = launch()
        waitFor(text(R.string.no_internet_connection))
        var finishing = false
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
        assertTrue(finishing)
    }
}
