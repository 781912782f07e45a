/*
 * Base for offer-screen tests: seedApprovedApplication writes an approved application, its client
 * and a main card into the backend, then stores the same client's login locally so the app starts
 * signed in. It must run before launch and before user or app are read. acceptOffer and screenText
 * are shared helpers: one waits for the accept button to become enabled, the other collects every
 * text on screen.
 */
package ru.dc.offer

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users
import ru.dc.common.contextProvider.DsResourceProviderContextImpl
import ru.dc.common.storage.userdata.UserDataRepositoryImpl
import ru.dc.common.storage.userdata.UserDataSerializer
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.network.request.registration.RegFirstStepRequest
import standin.backend.App
import standin.backend.CardRec
import standin.backend.Decision
import standin.backend.User

/** A phone-sized screen (Robolectric's default 320x470 dp leaves no room for the lower buttons). */
@Config(qualifiers = "w411dp-h891dp")
/** An approved application in the stand-in, and a logged-in client in the app's stored user data. */
abstract class OfferTestBase : AppTest() {
    /**
     * Set only by seedApprovedApplication; reading user or app before it runs throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var user: User
    protected lateinit var app: App

    protected fun seedApprovedApplication(amount: Double = 20000.0, period: Int = 14) {
        val s = backend.state
        // The whole seeding holds the state's lock, so anything else locking it sees either none
        // or all of these records.
        synchronized(s) {
            user = s.newUser("79001234567").also { s.newToken(it) }
            user.lastName = "Иванов"; user.firstName = "Иван"; user.middleName = "Иванович"; user.birthDate = "1990-01-01"
            // The card is marked main; tests expect it shown masked as "4276********5678".
            user.cards += CardRec(s.next("card"), "4276380012345678", "12", "30", "044525225").also { it.main = true }
            app = App(s.next("app"), user, s.nowIso()).also { s.apps += it }
            // The recorded step-1 request repeats the amount (as Int), period and client data, as
            // if the client had filled step 1.
            app.reg1 = RegFirstStepRequest(amount = amount.toInt(), extId = app.extId, token = user.token, period = period,
                lastName = user.lastName, firstName = user.firstName, middleName = user.middleName,
                birthDate = user.birthDate, phone = user.phone, isConsentPD = true)
            app.amount = amount; app.period = period
            app.phoneConfirmed = true; app.confirmed = true; app.confirmedAt = s.nowIso()
            // Approves only products whose sum range contains the amount, e.g. the default 20000
            // keeps products with min ≤ 20000 ≤ max; a product without sum bounds throws on the
            // !!.
            app.decision = Decision.Approve(s.data.products.filter { amount in (it.sum!!.min!!)..(it.sum!!.max!!) })
            app.status = 1
        }
        // As the log-in use case stores the client after "auth/login".
        Users.acceptPolicy(context)
        // Runs the app's own login use case on the user-data store, so the file has exactly the
        // format a real login writes.
        Users.withStore(context, "user-data.json", UserDataSerializer) {
            UserDataUseCase(UserDataRepositoryImpl(it), DsResourceProviderContextImpl(context))
                .saveUserLoginLocally(AuthLoginData(user.id, user.extId, user.lastName, user.firstName, user.middleName,
                    user.birthDate, user.phone, user.email, user.token!!, null))
        }
    }

    /** Clicks "accept the offer" once the terms the offer just saved have enabled it. */
    protected fun acceptOffer() {
        // Requiring isEnabled matters: the button shows its text before the saved terms enable it,
        // and clicking it then would do nothing.
        val accept = hasText(text(R.string.accept_the_offer)) and isEnabled()
        compose.waitUntil(20_000) { compose.onAllNodes(accept).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(accept).performClick()
    }

    /**
     * Walks the semantics tree level by level: each step replaces a level with all its nodes'
     * children, and ifEmpty returning null ends the sequence after the leaves. Every node's Text
     * list is then flattened to plain strings; nodes with no text add nothing.
     */
    protected fun screenText(): List<String> =
        generateSequence(compose.onAllNodes(isRoot()).fetchSemanticsNodes()) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }.toList()
}
