/*
 * Tests phone-and-SMS login through the UI against the test Backend, plus the phone mask helpers
 * and AuthHandlerImpl's post-login handling called directly. UI tests store the accepted policy
 * before launch, type digits into the phone field and read the code from the backend's SMS log.
 * Assertions then check that log and the login the app stored in user-data.json.
 */
package ru.dc.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.AnnotatedString
import dagger.hilt.internal.GeneratedComponentManager
import io.ktor.client.HttpClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.DSApiCallWrapper
import ru.dc.common.util.MaskVisualTransformation
import ru.dc.common.util.addPhoneCode
import ru.dc.common.util.replaceFirstCharPhoneWithMask
import ru.dc.feature.authorization.handler.AuthHandlerImpl
import ru.dc.feature.authorization.mapper.AuthCodeMapper
import ru.dc.feature.authorization.mapper.AuthLoginMapper
import ru.dc.feature.authorization.repository.AuthRepositoryImpl
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.network.api.auth.AuthCodeApi
import ru.dc.network.api.auth.AuthLoginApi
import standin.backend.Agreement
import standin.backend.App
import standin.backend.dailyRate

/** Log in by phone and SMS code (auth_screen, auth_code_screen). */
@Config(qualifiers = "w411dp-h891dp")
class LoginTest : AppTest() {
    /**
     * The full 11-digit number with the leading 7; askForCode types it without the 7 and expects
     * this same number back.
     */
    private val phone = "79161234567"

    private fun typePhone(digits: String) {
        // Seeds the settings file before launch() because Users must write DataStore before the
        // app opens it.
        Users.acceptPolicy(context)
        launch()
        waitFor(text(R.string.auth_sms_desc))
        // The phone field is the only node with a set-text action here, and onNode fails if there
        // are none or several.
        compose.onNode(hasSetTextAction()).performTextInput(digits)
    }

    /** Phone typed without the country code, shown masked; the stand-in sends a code; the code screen opens. */
    private fun askForCode(): String {
        typePhone("9161234567")
        // Ten digits appear under the +7 mask: 9161234567 becomes +7 (916) 123-45-67.
        waitFor("+7 (916) 123-45-67")
        click(text(R.string.auth_enter))
        // The dialog text is auth_confirm_detail formatted with the full number 79161234567.
        waitFor(text(R.string.auth_confirm_detail, phone))
        click(text(R.string.btn_ok))
        // The code is read from the backend's log; !! fails the test if no code was sent.
        return backend.lastSmsCode(phone)!!
    }

    private fun typeCode(code: String) {
        compose.onNode(hasSetTextAction()).performTextInput(code)
        click(text(R.string.btn_confirm))
    }

    @Test
    fun knownPhoneGetsAnSmsCodeAndTheCodeScreen() {
        Users.registered(backend, phone)
        askForCode()
        // Exactly one login SMS for this phone, so asking once sends once.
        assertEquals(1, backend.smsLog.count { it.phone == phone && it.purpose == "login" })
    }

    @Test
    fun unknownPhoneGoesToRegistrationStepOneWithThePhoneKept() {
        // This number was never registered with the backend, so entering it leads to registration
        // step one.
        typePhone("79998887766")
        click(text(R.string.auth_enter))
        waitFor(text(R.string.step_one_title))
        waitFor("+7 (999) 888-77-66")
        // The typed number is stored in the login data although no token is held.
        assertEquals("79998887766", Users.storedLogin(context).phone)
    }

    @Test
    fun malformedPhoneShowsTheAppsError() {
        // Four digits, far short of the mask's 11 places.
        typePhone("7916")
        // Submits through the IME action instead of the button; the error shows and no SMS is
        // logged.
        compose.onNode(hasSetTextAction()).performImeAction()
        waitFor(text(R.string.auth_error))
        assertEquals(0, backend.smsLog.size)
    }

    @Test
    fun codeLogsInStoresTokenAndUserAndOpensTheCalculator() {
        val user = Users.registered(backend, phone, firstName = "Иван")
        typeCode(askForCode())
        waitFor(text(R.string.calc_enter))
        val stored = Users.storedLogin(context)
        assertEquals(user.token, stored.token)
        assertEquals(user.extId, stored.extId)
        assertEquals("Иван", stored.firstName)
    }

    @Test
    fun wrongCodeShowsTheAppsErrorThenResendAndChangeNumberWork() {
        Users.registered(backend, phone)
        val first = askForCode()
        // Chooses a six-digit code that cannot equal the real one.
        typeCode(if (first == "111111") "222222" else "111111")
        waitFor(text(R.string.auth_error_text))
        // After a wrong code the stored token stays empty.
        assertEquals("", Users.storedLogin(context).token)
        click(text(R.string.btn_ok))
        // Waits until the error dialog has closed before clicking the controls behind it.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText(text(R.string.auth_error_text))).fetchSemanticsNodes().isEmpty() }

        click(text(R.string.resend_password))
        // Two log entries: one from askForCode and one from the resend.
        compose.waitUntil(10_000) { backend.smsLog.size == 2 }
        assertNotEquals(null, backend.lastSmsCode(phone))

        click(text(R.string.auth_change_phone))
        waitFor(text(R.string.auth_sms_desc))
    }

    @Test
    fun phoneMaskRules() {
        val mask = MaskVisualTransformation("+# (###) ###-##-##")
        val full = mask.filter(AnnotatedString("79161234567"))
        assertEquals("+7 (916) 123-45-67", full.text.text)
        // Offsets map in both directions: 11 digits correspond to the 18 characters of +7 (916)
        // 123-45-67.
        assertEquals(18, full.offsetMapping.originalToTransformed(11))
        assertEquals(11, full.offsetMapping.transformedToOriginal(18))
        // Two digits, 79, end after "+7 (9", which is 5 characters.
        assertEquals(5, full.offsetMapping.originalToTransformed(2))
        // Partial input shows the mask only up to the last digit, with no trailing placeholders.
        assertEquals("+7 (916", mask.filter(AnnotatedString("7916")).text.text)
        // Longer input is cut at the mask's 11 places.
        assertEquals("+7 (916) 123-45-67", mask.filter(AnnotatedString("791612345678")).text.text)
        // A first 8 or + becomes 7 under the free mask; other first digits get the fixed +7 mask.
        assertEquals("79161234567" to "+# (###) ###-##-##", "89161234567".replaceFirstCharPhoneWithMask())
        // A first 9 keeps all ten digits and switches to the mask with a fixed +7.
        assertEquals("9161234567" to "+7 (###) ###-##-##", "9161234567".replaceFirstCharPhoneWithMask())
        assertEquals("+7 (916) 123-45-67", MaskVisualTransformation("+7 (###) ###-##-##").filter(AnnotatedString("9161234567")).text.text)
        // addPhoneCode prefixes 7 to ten digits and leaves an 11-digit number starting with 7
        // unchanged.
        assertEquals("79161234567", "9161234567".addPhoneCode())
        assertEquals("79161234567", "79161234567".addPhoneCode())
    }

    /** One of the app's singletons, as its Hilt component provides it. */
    private inline fun <reified T> app(): T {
        // The application doubles as Hilt's component holder, and its component is read by
        // reflection.
        val component = (context as GeneratedComponentManager<*>).generatedComponent()
        // Takes the one declared field whose generic type ends in <T>; single() throws if none or
        // several match.
        val field = component.javaClass.declaredFields.single { it.genericType.typeName.endsWith("<${T::class.java.name}>") }
        // Calls that field's Provider, so the test receives the instance the app's graph hands
        // out.
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get() as T
    }

    /**
     * After auth/login (AuthHandlerImpl.getLoginUserData): an active agreement is cached and the applications are
     * not asked; without one the applications set the repeat-client flag (more than one, or one past status 0).
     */
    @Test
    fun afterLoginAnActiveAgreementIsCachedElseTheApplicationsSetTheRepeatFlag() = runBlocking {
        val userData = app<UserDataUseCase>()
        val cache = app<CacheDataUseCase>()
        val http = app<HttpClient>()
        val wrapper = app<DSApiCallWrapper>()
        // The handler is built over the app's own HttpClient and use cases, so it talks to the
        // test backend and writes the stores the app reads.
        val handler = AuthHandlerImpl(AuthRepositoryImpl(AuthCodeApi(http, wrapper), AuthLoginApi(http, wrapper)),
            AuthCodeMapper(), AuthLoginMapper(), userData, cache, app<ApplicationsUseCase>(), app<LastActiveAgreementUseCase>())
        suspend fun logIn(phone: String) {
            // Requests a code first, so backend.lastSmsCode has one for the login call.
            handler.handleResponseAndGetUiModel(phone)
            // Logs in with that code and passes the result to getLoginUserData; !! fails if login
            // returned nothing.
            handler.getLoginUserData(handler.handleLoginResponse(phone, backend.lastSmsCode(phone)!!).getOrNull()!!)
            assertEquals(backend.state.userByPhone(phone)!!.token, userData.getToken().getOrNull()!!.value)
        }
        // Adds an application with the given status for a registered user to the backend's list,
        // under the backend state lock.
        fun appOf(phone: String, status: Int) = synchronized(backend.state) {
            App(backend.state.next("app"), Users.registered(backend, phone), backend.state.nowIso())
                .also { it.status = status; backend.state.apps += it }
        }

        // User 1 has one application with status 1 and an agreement that is linked back to it
        // through a.agreement.
        val loan = appOf("79160000001", 1).let { a ->
            val p = backend.data.products.first()
            Agreement("agr-1", "Д-1", a, p, 10000.0, dailyRate(p), 14, backend.state.today(), emptyList()).also { a.agreement = it }
        }
        logIn("79160000001")
        // The agreement's extId is cached, and because applications are not asked, the repeat flag
        // stays false.
        assertEquals(loan.extId, cache.getAgreementExtId().getOrNull()!!.value)
        assertEquals(false, userData.isRepeatUser().getOrNull())

        // User 2 has no agreement and a single application with status -1, which is not 0, so the
        // flag becomes true.
        appOf("79160000002", -1)
        logIn("79160000002")
        assertEquals(true, userData.isRepeatUser().getOrNull())

        // User 3's only application still has status 0, so the flag is false again, which shows it
        // is rewritten on each login.
        appOf("79160000003", 0)
        logIn("79160000003")
        assertEquals(false, userData.isRepeatUser().getOrNull())
    }
}
