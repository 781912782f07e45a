package ru.dc.offer

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import ds.libs.pdfviewer.PDFView
import ru.dc.ui.mainActivity.MainActivity

/** The text the PDF view stand-in shows once it has read its document ("PDF: n стр., m байт"), or null. */
fun pdfShown(scenario: ActivityScenario<MainActivity>, compose: ComposeTestRule): String? {
    fun find(v: View): PDFView? = v as? PDFView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    var text: String? = null
    runCatching {
        compose.waitUntil(20_000) { scenario.onActivity { a -> text = find(a.window.decorView)?.text?.toString()?.ifEmpty { null } }; text != null }
    }
    return text
}
