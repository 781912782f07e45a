package ru.dc.loan

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.performScrollTo
import ru.dc.AppTest
import ru.dc.Users
import ru.dc.ui.mainActivity.MainActivity
import ru.dc.common.storage.appsettings.AppSettingsRepositoryImpl
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.userdata.UserDataRepositoryImpl
import ru.dc.common.storage.userdata.UserDataSerializer
import ru.dc.common.storage.userdata.UserDataLocal
import standin.backend.Agreement
import standin.backend.App
import standin.backend.User
import standin.backend.dailyRate

/**
 * A client of the stand-in who has signed a loan, and an app that has logged that client in. The screen is a
 * phone's (Robolectric's default is so short that the bottom bar covers the payment form's Cancel).
 */
@Config(qualifiers = "w411dp-h891dp")
abstract class LoanTest : AppTest() {
    protected lateinit var user: User
    protected lateinit var loan: Agreement
    private lateinit var screen: ActivityScenario<MainActivity>

    /** Starts the app (MainActivity) as a tap on its icon does. */
    protected fun openApp() { screen = launch() }
    private fun scenario() = screen

    /** Seeds a signed loan of [productId] for [body] roubles over [term] days, then logs the app in as its client. */
    protected fun signedLoan(productId: String = "pdl-30", body: Double = 10000.0, term: Int = 21): Agreement {
        val s = backend.state
        synchronized(s) {
            val p = backend.data.products.first { it.productId == productId }
            user = s.newUser("79161234567").also { s.newToken(it); it.firstName = "Иван"; it.lastName = "Петров" }
            val app = App(s.next("app"), user, s.nowIso()).also {
                it.amount = body; it.period = term; it.status = 1; it.confirmed = true; it.phoneConfirmed = true
                it.approvedOffer = true; it.paymentStatus = 1; it.confirmedAt = it.createdAt
            }
            s.apps += app
            loan = Agreement(s.next("agr"), "Д-${app.extId.substringAfter('-')}", app, p, body, dailyRate(p), term, s.today(), emptyList())
            app.agreement = loan
            user.rsaSignedAt = s.nowIso()
        }
        logInApp()
        return loan
    }

    /** Stores what a login stores (AuthUseCase.getLoginUserData) and the accepted policy, through the app's repositories. */
    private fun logInApp() {
        Users.withStore(context, "user-data.json", UserDataSerializer) { store ->
            val users = UserDataRepositoryImpl(store)
            users.saveUserData(UserDataLocal())
            users.getUserData().map { local ->
                users.saveUserData(local.copy(token = user.token!!, extId = user.extId, firstName = user.firstName, phone = user.phone,
                    rsaSignedAt = user.rsaSignedAt))
            }
        }
        Users.withStore(context, "app-settings.json", AppSettingsSerializer) {
            AppSettingsRepositoryImpl(it).updateAppSettings(AppSettings(acceptPolicy = true))
        }
    }

    /** Waits (long: the test machine may be busy) until [text] shows; on a timeout prints what the screen shows. */
    protected fun see(text: String) = try { waitFor(text, WAIT) } catch (e: Throwable) { dumpScreen(); throw e }

    /** Waits until a text shows the sum [roubles] as the app writes sums (digit groups apart, then ₽). */
    protected fun seeSum(roubles: Int) {
        val wanted = "$roubles₽"
        try {
            compose.waitUntil(WAIT) {
                compose.onAllNodes(isRoot()).fetchSemanticsNodes().isNotEmpty() && generateSequence(compose.onAllNodes(isRoot()).fetchSemanticsNodes()) { l -> l.flatMap { it.children }.ifEmpty { null } }
                    .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
                    .any { t -> t.text.filterNot { it.isWhitespace() || it == '\u00A0' || it == '\u202F' } == wanted }
            }
        } catch (e: Throwable) { dumpScreen(); throw e }
    }

    protected fun dumpScreen() {
        println("=== Screen ===")
        generateSequence(compose.onAllNodes(isRoot()).fetchSemanticsNodes()) { l -> l.flatMap { it.children }.ifEmpty { null } }
            .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)) }
            .forEach { println("  " + it.text) }
    }

    /** Waits (long: the test machine may be busy) for [text], scrolls it into view and taps it. */
    protected fun tap(text: String) {
        val node = see(text)
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** Taps [text] until [next] shows (a tap landing while the screen is being rebuilt is lost). */
    protected fun tapUntil(text: String, next: String) {
        compose.waitUntil(WAIT) {
            compose.onAllNodes(hasText(next, substring = true)).fetchSemanticsNodes().isNotEmpty() ||
                false.also {
                    compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().firstOrNull()?.let { runCatching { tap(text) } }
                    compose.waitForIdle(); Thread.sleep(300)
                }
        }
    }

    /** Puts [text] into the (only) text field on screen, replacing what it held. */
    protected fun type(text: String) {
        compose.waitUntil(WAIT) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement(text)
    }

    /** Taps the link [link] inside the clickable text that shows [text] (it answers a tap on the link's characters only). */
    protected fun tapLink(text: String, link: String) {
        val node = waitFor(text, WAIT)
        runCatching { node.performScrollTo() }
        val layout = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layout)
        val start = layout[0].layoutInput.text.text.indexOf(link)
        // the first point whose character belongs to the link (glyph widths differ between hosts, so it is searched for)
        val y = layout[0].getLineTop(layout[0].getLineForOffset(start)) + 1f
        val x = (0 until layout[0].size.width * 2).map { it / 2f }
            .first { layout[0].getOffsetForPosition(Offset(it, y)) in start + 1 until start + link.length }
        node.performTouchInput { click(Offset(x, y)) }
    }

    /** The system Back key. */
    protected fun back() {
        compose.waitForIdle()
        scenario().onActivity { it.onBackPressedDispatcher.onBackPressed() }
    }

    /** Waits until the stand-in's state satisfies [check] (the app's calls run in the background). */
    protected fun waitForBackend(check: () -> Boolean) = compose.waitUntil(WAIT) { synchronized(backend.state) { check() } }

    /** The WebView on screen once it has been told to load a page, and that page's address. */
    protected fun loadedPage(): Pair<WebView, String> {
        var hit: Pair<WebView, String>? = null
        compose.waitUntil(WAIT) {
            scenario().onActivity { a -> hit = findWebView(a.window.decorView)?.let { w -> shadowOf(w).lastLoadedUrl?.takeIf { it.isNotEmpty() }?.let { w to it } } }
            hit != null
        }
        return hit!!
    }

    /**
     * Does on the stand-in's payment page what a tap on its button [id] ("success", "fail", "cancel") does in a
     * browser: the WebView's client is asked about each address the tap leads to; an address it leaves to the
     * WebView is loaded (a redirect leads on to the next address).
     */
    protected fun tapOnPaymentPage(id: String) {
        val (view, page) = loadedPage()
        val html = get(page).second
        var next: String? = Regex("<a id=\"$id\" href=\"([^\"]+)\"").find(html)!!.groupValues[1]
        while (next != null) {
            val url = next
            var handled = false
            scenario().onActivity { handled = shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request(url)) }
            next = if (handled) null else get(url).first
        }
    }

    /** GET without following redirects: the Location of a redirect (or null) and the body. */
    private fun get(url: String): Pair<String?, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        return try {
            val body = (if (c.responseCode < 400) c.inputStream else c.errorStream)?.use { it.readBytes().decodeToString() }.orEmpty()
            (if (c.responseCode in 300..399) c.getHeaderField("Location") else null) to body
        } finally { c.disconnect() }
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun findWebView(v: View): WebView? = when (v) {
        is WebView -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findWebView(v.getChildAt(it)) }
        else -> null
    }

    protected companion object { const val WAIT = 60_000L }
}
