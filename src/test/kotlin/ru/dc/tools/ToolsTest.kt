package ru.dc.tools

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ActivityScenario
import com.ds.libs.contour_switcher.ui.SwitchContourActivity
import com.ds.libs.contour_switcher.R as SR
import androidx.lifecycle.Lifecycle
import com.garbenia.onlinechatsdk.ChatView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import ru.dc.R
import ru.dc.common.storage.appSettingsStore
import ru.dc.decision.onState
import ru.dc.more.MoreAppTest

class ToolsTest : MoreAppTest() {
    /** The contour switcher inflates its layout and its fragment's, with the app's strings and drawables. */
    @Test
    fun contourSwitcherShowsItsLayoutAndFragment() {
        val intent = Intent(context, SwitchContourActivity::class.java).putExtra("appVersionName", "1.0")
        ActivityScenario.launch<SwitchContourActivity>(intent).use { scenario ->
            scenario.onActivity { a ->
                a.supportFragmentManager.executePendingTransactions()
                assertNotNull(a.supportFragmentManager.findFragmentById(SR.id.frame_l))
                assertEquals(text(SR.string.choose_one_of_contours), a.findViewById<TextView>(SR.id.switch_contour_text_view_choose_contour)!!.text.toString())
                assertNotNull(ContextCompat.getDrawable(a, R.drawable.ic_bug_report))
            }
        }
    }

    /** The chat tab opens the chat view; an operator's answer after the client left it shows the tab's badge. */
    @Test
    fun chatTabOpensTheChatAndAnAnswerShowsTheBadge() {
        signIn()
        val scenario = launch()
        click(text(R.string.chat))
        var chat: ChatView? = null
        compose.waitUntil(20_000) {
            scenario.onActivity { chat = views(it.window.decorView).filterIsInstance<ChatView>().firstOrNull() }
            chat != null
        }
        // The widget's page reports the client id through its JavaScript interface.
        scenario.onActivity { chat!!.onEvent("clientId", "{\"clientId\":\"client-7\"}") }
        compose.waitForIdle()
        compose.waitUntil(10_000) { runBlocking { context.appSettingsStore.data.first().chatClientId } == "client-7" }
        click(text(R.string.more))
        Thread.sleep(1_100)
        backend.onState { operatorWrites("client-7", "Здравствуйте!") }
        fun unread(): Boolean { var u = false; scenario.onActivity { u = it.viewModel.getUnreadMessagesFlow().value.showUnreadMessages }; return u }
        assertFalse(unread())
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(20_000) { unread() }
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
