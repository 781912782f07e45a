package ru.dc.more

import androidx.datastore.dataStoreFile
import androidx.test.core.app.ActivityScenario
import ru.dc.ui.mainActivity.MainActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.test.centerLeft
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import ru.dc.AppTest
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataSerializer
import standin.backend.AddProduct
import standin.backend.Agreement
import standin.backend.App
import standin.backend.CardRec
import standin.backend.User

/** Base of the More-section tests: a client the stand-in knows, signed in on the device. */
abstract class MoreAppTest : AppTest() {

    /** Registers a client at the stand-in and stores its token in the app's user data (as the log-in does). */
    protected fun signIn(phone: String = "79001234567", testUser: Boolean = false, extId: (User) -> String = { "" }): User {
        val user = synchronized(backend.state) {
            backend.state.newUser(phone).also {
                backend.state.newToken(it)
                it.firstName = "Иван"; it.lastName = "Петров"
            }
        }
        store(UserDataLocal(token = user.token!!, extId = extId(user), firstName = user.firstName, phone = user.phone))
        storeSettings(AppSettings(acceptPolicy = true, isTestUser = testUser))
        return user
    }

    protected fun store(data: UserDataLocal) = runBlocking {
        context.dataStoreFile("user-data.json").apply { parentFile.mkdirs() }.outputStream().use { UserDataSerializer.writeTo(data, it) }
    }

    protected fun storeSettings(data: AppSettings) = runBlocking {
        context.dataStoreFile("app-settings.json").apply { parentFile.mkdirs() }.outputStream().use { AppSettingsSerializer.writeTo(data, it) }
    }

    /** A card of [user] at the stand-in, as the payment step leaves it. */
    protected fun addCard(user: User, number: String, main: Boolean, autoPayment: Boolean) = synchronized(backend.state) {
        CardRec(backend.state.next("card"), number, "12", "30", "044525225").also {
            it.main = main; it.autoPayment = autoPayment; user.cards += it
        }
    }

    /** An application of [user] that the lender decided on ([status] 1 approved, -1 rejected). */
    protected fun addApplication(user: User, status: Int): App = synchronized(backend.state) {
        App(backend.state.next("app"), user, backend.state.nowIso()).also { it.status = status; it.confirmed = true; backend.state.apps += it }
    }

    /** An application of [user] that the lender approved and the client signed, as the signing step leaves it. */
    protected fun addSignedLoan(user: User, amount: Double = 10000.0): Agreement = synchronized(backend.state) {
        val s = backend.state
        val app = App(s.next("app"), user, s.nowIso()).apply { this.amount = amount; period = 15; status = 1; confirmed = true; consentCH = true; consentCHCA = true }
        s.apps += app
        val product = backend.data.products.first()
        Agreement(s.next("agr"), "Д-${app.extId.substringAfter('-')}", app, product, amount, 0.008, 15, s.today(),
            listOf(AddProduct(s.next("ins"), "insurance", "Страхование", 990.0))).also {
            app.agreement = it; app.approvedOffer = true; app.paymentStatus = 1
        }
    }

    /** Clicks the node whose whole text is [text] (buttons whose label also occurs inside longer texts). */
    protected fun clickExact(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text))[0].performClick()
    }

    /** The URI of the last activity [scenario]'s activity started (dialer, browser). */
    protected fun startedUri(scenario: ActivityScenario<MainActivity>): String? {
        var uri: String? = null
        // skips other started intents (the permission request the app makes at start)
        runCatching { compose.waitUntil(5_000) { scenario.onActivity { a -> uri = generateSequence { shadowOf(a).nextStartedActivity }.firstNotNullOfOrNull { it.data?.toString() } }; uri != null } }
        return uri
    }

    /**
     * Scrolls to the node showing [text] and clicks it 1 px from its left edge: under Robolectric's legacy graphics
     * glyphs measure 0 wide, so a link's left half maps to its first character and its right half past its end.
     */
    protected fun tap(text: String) {
        val node = waitFor(text)
        runCatching { node.performScrollTo() }
        node.performTouchInput { click(centerLeft + androidx.compose.ui.geometry.Offset(1f, 0f)) }
    }

    /** Opens the More tab from the bottom navigation. */
    protected fun openMore() {
        launch()
        click(text(ru.dc.R.string.more))
        waitFor(text(ru.dc.R.string.faq))
    }
}
