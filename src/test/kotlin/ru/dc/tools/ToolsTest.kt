package ru.dc.tools

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.test.core.app.ActivityScenario
import com.ds.libs.contour_switcher.ui.SwitchContourActivity
import com.ds.libs.contour_switcher.R as SR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import ru.dc.R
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

    /** The bottom navigation's chat tab opens the chat screen with its chat view. */
    @Test
    fun chatTabOpensTheChat() {
        signIn()
        val scenario = launch()
        click(text(R.string.chat))
        compose.waitUntil(20_000) {
            var found = false
            scenario.onActivity { found = views(it.window.decorView).any { v -> v.javaClass.simpleName == "ChatView" } }
            found
        }
    }

    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
