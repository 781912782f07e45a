package ru.dc.registration

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.datastore.dataStoreFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.dc.AppTest
import ru.dc.R
import standin.backend.App

class RegistrationSteps456Test : AppTest() {
    private lateinit var app: App

    private fun field(label: String) = compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[0]
    private fun type(label: String, value: String) = field(label).performScrollTo().performTextInput(value)
    private fun next() = waitFor(text(R.string.btnNext)).performScrollTo().performClick()

    /** Steps one to three done; the app moves on to step four as step three's direction does; the "code sent" alert closed. */
    private fun openStepFour() {
        app = Steps456.stepsOneToThree(backend)
        Steps456.appStores(context, backend, app)
        val scenario = launch()
        waitFor(text(R.string.auth_enter), 40_000)
        scenario.onActivity { Steps456.navigate(it, "CALC") }
        compose.waitUntil(20_000) { var done = false; scenario.onActivity { done = Steps456.navigate(it, "forth_step_reg_screen") }; done }
        waitFor(text(R.string.send_activation_code))
        click(text(R.string.close).uppercase())
    }

    private fun confirmPhone() {
        type("Код из СМС", backend.lastSmsCode(Steps456.PHONE)!!)
        next()
        waitFor(text(R.string.step_four_card_title_hint))
    }

    @Test
    fun stepFourChecksTheSmsCodeAndOpensStepFive() {
        openStepFour()
        assertNotNull("UTM sent", app.utm)
        compose.waitUntil(5_000) { context.dataStoreFile("app-settings.json").readText().contains("\"activationCode\":\"${app.code}\"") }
        type("Код из СМС", "000000")
        next()
        waitFor(text(R.string.error_dialog_title))
        assertFalse(app.phoneConfirmed)
        click(text(R.string.ok))
        field("Код из СМС").performTextClearance()
        confirmPhone()
        assertTrue(app.phoneConfirmed)
        assertEquals(true, app.consentCH)
    }

    @Test
    fun stepFiveTakesACardWithItsBankAndOpensStepSix() {
        openStepFour()
        confirmPhone()
        type(text(R.string.step_four_card_title_hint), "1234")
        next()
        waitFor(text(R.string.card_number_error))
        field(text(R.string.step_four_card_title_hint)).performTextClearance()
        type(text(R.string.step_four_card_title_hint), "4276000011112222")
        type(text(R.string.step_four_card_mm_hint), "12")
        type(text(R.string.step_four_card_yy_hint), "30")
        type(text(R.string.step_five_spinner_bank_tint), "Сбер")
        click("ПАО Сбербанк")
        next()
        waitFor(text(R.string.plea_attach_photos))
        val reg5 = app.reg5!!
        assertEquals(1, reg5.moneyChannelId)
        assertEquals("4276000011112222", reg5.cardNumber?.filter { it.isDigit() })
        assertEquals("12", reg5.cardMonth)
        assertEquals("044525225", reg5.cardBic)
    }
}
