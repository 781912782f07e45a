package ru.dc.more

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.dc.R
import standin.backend.JSON
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ContactsFaqTest : MoreAppTest() {
    @Test
    fun contactsShowAddressDialThePhoneAndOpenTheDocuments() {
        // Writes the accepted policy to the app settings before launch.
        storeSettings(ru.dc.common.storage.appsettings.AppSettings(acceptPolicy = true))
        val scenario = launch()
        click(text(R.string.more))
        click(text(R.string.contacts))
        waitFor(text(R.string.address_full_mfknf)).assertExists()
        tap(text(R.string.phone_full_mfknf))
        assertEquals("tel:" + text(R.string.phone_full_mfknf), startedUri(scenario))
        tap(text(R.string.contacts_footer_link))
        compose.waitUntil(10_000) {
            var url: String? = null
            // Uses the first WebView found in the view tree.
            scenario.onActivity { url = webViews(it.window.decorView).firstOrNull()?.let { w -> shadowOf(w).lastLoadedUrl } }
            url == text(R.string.contacts_footer_link)
        }
    }

    @Test
    fun faqShowsTheQuestionsAndOpensAnAnswer() {
        // The first entry of the file's data array supplies both the question to tap and the
        // answer to expect.
        val faq = JSON.parseToJsonElement(backend.data.text("faq.json")).jsonObject["data"]!!.jsonArray.first().jsonObject
        val question = faq["title"]!!.jsonPrimitive.content
        val answer = faq["text"]!!.jsonPrimitive.content
        storeSettings(ru.dc.common.storage.appsettings.AppSettings(acceptPolicy = true))
        launch()
        click(text(R.string.more))
        click(text(R.string.faq))
        click(question)
        waitFor(answer).assertExists()
    }

    /**
     * Collects every WebView in the view tree, depth first in child order.
     */
    private fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}
