/*
 * Two Robolectric UI tests of the debug tools. The first drives the contour switcher screen to add
 * and save a custom contour that points at a second backend, then stops the default backend and
 * launches the app, which can reach onboarding only through the chosen host. The second signs in,
 * opens the chat tab, feeds the chat view a client id through its event hook, and has the backend
 * post an operator message. After a pause and resume, it waits for the view model's unread flag.
 * Between UI steps, both tests idle the main looper so that posted work runs.
 */
package ru.dc.tools

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.test.core.app.ActivityScenario
import com.ds.libs.contour_switcher.ui.SwitchContourActivity
import com.ds.libs.contour_switcher.R as SR
import androidx.lifecycle.Lifecycle
import com.garbenia.onlinechatsdk.ChatView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dc.R
import ru.dc.Users
import ru.dc.decision.onState
import ru.dc.di.ContourSwitcherModule
import ru.dc.more.MoreAppTest
import standin.backend.Backend

class ToolsTest : MoreAppTest() {
    /**
     * The contour switcher (opened by the debug button's long tap once the app has set it up): a custom contour at
     * another stand-in is added, chosen and saved; the app started afterwards calls that one.
     */
    @Test
    fun contourSwitcherSavesACustomContourThatTheAppThenCalls() {
        // A second backend is started so the switch can be proven later by stopping the first one;
        // the finally block stops this one whatever the outcome.
        val other = Backend.start()
        try {
            ContourSwitcherModule().providesContourSwitcher(context as Application)   // the run before the switch
            val intent = Intent(context, SwitchContourActivity::class.java).putExtra("appVersionName", "1.0")
            val switcher = ActivityScenario.launchActivityForResult<SwitchContourActivity>(intent)
            switcher.onActivity { a ->
                a.findViewById<View>(SR.id.switch_contour_add_button)!!.performClick()
                // Running pending transactions attaches the add-contour fragment at once, so its
                // text field exists for the lookup on the next line.
                a.supportFragmentManager.executePendingTransactions()
                a.findViewById<EditText>(SR.id.custom_contour_fragment_contour_et)!!.setText(other.host)
                a.findViewById<View>(SR.id.custom_contour_fragment_add_btn)!!.performClick()
            }
            // Idling the main looper lets the add click's posted work refresh the host spinner
            // before it is searched.
            shadowOf(Looper.getMainLooper()).idle()
            switcher.onActivity { a ->
                val hosts = a.findViewById<Spinner>(SR.id.spinner_hosts)!!
                // Selects the first spinner entry whose text contains "url=<host>,"; if the custom
                // contour was not added, first throws and the test fails here.
                hosts.setSelection((0 until hosts.count).first { "url=${other.host}," in hosts.getItemAtPosition(it).toString() })
            }
            shadowOf(Looper.getMainLooper()).idle()
            switcher.onActivity { it.findViewById<View>(SR.id.switch_contour_main_button)!!.performClick() }
            // Polls at most 100 times, 100 ms apart (about 10 s), idling the looper each time
            // until the switcher is destroyed; a timeout does not fail here, but the result-code
            // assertion below does.
            repeat(100) { if (switcher.state != Lifecycle.State.DESTROYED) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
            assertEquals(988, switcher.result.resultCode)
            backend.stop()                                                                // only the chosen one answers
            launch()
            waitFor(text(R.string.on_boarding_title_one))
        } finally {
            other.stop()
        }
    }

    /** The chat tab opens the chat view; an operator's answer after the client left it shows the tab's badge. */
    @Test
    fun chatTabOpensTheChatAndAnAnswerShowsTheBadge() {
        signIn()
        val scenario = launch()
        click(text(R.string.chat))
        var chat: ChatView? = null
        // The chat view appears asynchronously, so each poll walks the whole view tree under the
        // decor view looking for it, for up to 20 s.
        compose.waitUntil(20_000) {
            scenario.onActivity { chat = views(it.window.decorView).filterIsInstance<ChatView>().firstOrNull() }
            chat != null
        }
        // The widget's page reports the client id through its JavaScript interface.
        scenario.onActivity { chat!!.onEvent("clientId", "{\"clientId\":\"client-7\"}") }
        compose.waitForIdle()
        // The stored client id must be present before the backend addresses the operator message
        // to it.
        compose.waitUntil(10_000) { Users.storedSettings(context).chatClientId == "client-7" }
        // Leaving the chat tab before the message arrives makes the answer come after the client
        // left the chat.
        click(text(R.string.more))
        Thread.sleep(1_100)
        backend.onState { operatorWrites("client-7", "Здравствуйте!") }
        // The flag is read inside onActivity and copied out through a local variable.
        fun unread(): Boolean { var u = false; scenario.onActivity { u = it.viewModel.getUnreadMessagesFlow().value.showUnreadMessages }; return u }
        // No badge is expected before the activity goes through the pause and resume below.
        assertFalse(unread())
        // Moving to STARTED and then back to RESUMED pauses and resumes the activity; the unread
        // flag is then awaited for up to 20 s.
        scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
        compose.waitUntil(20_000) { unread() }
    }

    /**
     * Flattens the view tree depth-first, with each parent before its children; a view that is not
     * a group yields only itself.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
