package ru.dc.registration

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dc.AppTest
import ru.dc.R
import ru.dc.common.storage.appSettingsStore
import ru.dc.feature.registration.firstStep.utils.isValidEmail
import ru.dc.feature.registration.firstStep.utils.isValidPhone
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase

/** Registration steps 1-3 (steps 2 and 3 need the DaData suggestions, which the app cannot reach here: see the report). */
@Config(qualifiers = "w411dp-h891dp")
class RegistrationSteps123Test : AppTest() {

    private fun tap(text: String) = waitFor(text).performScrollTo().performClick()
    private fun field(label: String) = compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[0]
    private fun type(label: String, value: String) = field(label).performScrollTo().performTextInput(value)

    /** Focuses a date field and picks the date in the picker it opens. */
    private fun pickDate(label: String, y: Int, m: Int, d: Int) {
        field(label).performScrollTo().performClick()
        compose.waitUntil(5_000) { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m - 1, d)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitForIdle()
    }

    /** A new client: policy accepted; an unknown phone at log-in opens step 1 with that phone. */
    private fun startAsNewClient(phone: String) {
        runBlocking { context.appSettingsStore.updateData { it.copy(acceptPolicy = true) } }
        launch()
        waitFor(text(R.string.auth_enter))
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
        click(text(R.string.auth_enter))
        waitFor(text(R.string.step_one_title))
    }

    @Test
    fun stepOneSendsPersonalDataAndOpensStepTwo() {
        backend.config["prefilled_checkboxes"] = "1"
        startAsNewClient("79001112233")
        // The consent comes ticked from the config; the phone from the log-in.
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        waitFor("+7 (900) 111-22-33")
        tap(text(R.string.btnNext))
        waitFor(text(R.string.step_one_last_name_error))
        type(text(R.string.step_one_last_name_hint), "Иванов")
        type(text(R.string.step_one_first_name_hint), "Иван")
        type(text(R.string.step_one_middle_name_hint), "Иванович")
        pickDate(text(R.string.step_one_birthday), 1990, 5, 17)
        type(text(R.string.step_one_email), "ivan@example.ru")
        tap(text(R.string.btnNext))
        waitFor(text(R.string.step_two_title))
        val req = synchronized(backend.state) { backend.state.apps.single().reg1!! }
        assertEquals(listOf("Иванов", "Иван", "Иванович", "1990-05-17", "79001112233", "ivan@example.ru"),
            listOf(req.lastName, req.firstName, req.middleName, req.birthDate, req.phone, req.email))
        assertTrue(req.isConsentPD)
    }

    @Test
    fun fieldRulesOfStepsOneAndTwo() {
        assertTrue("79001112233".isValidPhone())
        assertFalse("+79001112233".isValidPhone())
        assertTrue("ivan@example.ru".isValidEmail())
        assertFalse("ivan@".isValidEmail())

        // Passport: only the first missing field is flagged, in the screen's order.
        val full = { PassportData("4510123456", "770-001", "ОВД", "01.02.2015", "Москва") }
        assertTrue(RegSecondStepUseCase.checkPassportData(full(), RegSecondValidationData()))
        val short = RegSecondValidationData()
        assertFalse(RegSecondStepUseCase.checkPassportData(full().apply { passportNumber = "451012345"; code = "" }, short))
        assertTrue(short.validPassNumber); assertFalse(short.validCode)
        val noDate = RegSecondValidationData()
        assertFalse(RegSecondStepUseCase.checkPassportData(full().apply { passportDate = "" }, noDate))
        assertTrue(noDate.validPassportDate); assertFalse(noDate.validBirthdayPlace)
    }
}
