/*
 * Tests registration steps 1 to 3. RegistrationForm holds the shared helpers: typing into fields
 * found by their label, picking dates in the platform date picker, choosing from suggestion menus
 * and read-only lists, and two ways in, startAsNewClient through the login screen or openStep
 * straight to a step route with the earlier steps seeded in the backend and on the device. The UI
 * tests then read the request the backend recorded and compare it field by field; the rule checks
 * call validators and suggestion mappers directly.
 */
package ru.dc.registration

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users
import ru.dc.feature.registration.firstStep.utils.isValidEmail
import ru.dc.feature.registration.firstStep.utils.isValidPhone
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase
import ru.dc.feature.registration.dadata.utils.getCityOrSettlementRegionList
import ru.dc.feature.registration.dadata.utils.getHouseList
import ru.dc.feature.registration.dadata.utils.getPassportCodeList
import ru.dc.models.application.ApplicationUser
import ru.dc.network.response.dadata.address.AddressHintsResponse
import ru.dc.network.response.dadata.address.SuggestionResponseAddress
import ru.dc.network.response.dadata.address.SuggestionResponseData
import ru.dc.network.response.dadata.passportCode.PassportCodeResponse
import ru.dc.network.response.dadata.passportCode.Data as CodeData
import ru.dc.network.response.dadata.passportCode.SuggestionsItem as CodeItem
import ru.dc.ui.mainActivity.MainActivity
import standin.backend.App
import standin.backend.Views

/** Registration steps 1-3; steps 2 and 3 start at their own screen with the earlier steps seeded, DaData answered by the stand-in. */
@Config(qualifiers = "w411dp-h891dp")
abstract class RegistrationForm : AppTest() {

    /**
     * Waits for the text, then scrolls, because the form is taller than the screen and an
     * off-screen node cannot be clicked.
     */
    protected fun tap(text: String) = waitFor(text).performScrollTo().performClick()
    /**
     * Matches editable nodes whose text contains the label; [i] picks among fields sharing a
     * label, such as the two guarantor blocks on step 3.
     */
    protected fun field(label: String, i: Int = 0) = compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[i]
    /**
     * performTextInput appends to what the field holds, so fields with a starting value are
     * cleared first (see the open-credits sum and income fields).
     */
    protected fun type(label: String, value: String, i: Int = 0) = field(label, i).performScrollTo().performTextInput(value)

    /** Focuses a date field and picks the date in the picker it opens. */
    protected fun pickDate(label: String, y: Int, m: Int, d: Int) {
        field(label).performScrollTo().performClick()
        // The picker opens asynchronously after the click; waiting on the latest dialog avoids
        // casting a dialog that is not there yet.
        compose.waitUntil(5_000) { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, hence m - 1: pickDate(…, 1990, 5, 17) selects
        // May and step 1 sends "1990-05-17".
        dialog.updateDate(y, m - 1, d)
        // Only the positive button commits the date to the field; waitForIdle lets the form pick
        // up the new value.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        compose.waitForIdle()
    }

    /** A new client: policy accepted; an unknown phone at log-in opens step 1 with that phone. */
    protected fun startAsNewClient(phone: String) {
        Users.acceptPolicy(context)
        launch()
        waitFor(text(R.string.auth_enter))
        // The first editable node on the login screen is the phone field.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(phone)
        click(text(R.string.auth_enter))
        waitFor(text(R.string.step_one_title))
    }

    /**
     * Set by openStep so a test can navigate the same activity again, as the kept-form test does
     * after a failed send.
     */
    protected lateinit var stepScenario: ActivityScenario<MainActivity>

    /** Opens [route] with registration done up to the step before it (the stand-in keeps only steps below [step]). */
    protected fun openStep(route: String, step: Int): App {
        // Step 2 clears both reg2 and reg3, step 3 clears only reg3, so the backend holds just the
        // steps before the opened one.
        val app = Steps456.stepsOneToThree(backend).apply { if (step <= 3) reg3 = null; if (step <= 2) reg2 = null }
        Steps456.appStores(context, backend, app)
        stepScenario = launch()
        // The app first lands on the login screen; the long wait covers the cold start.
        waitFor(text(R.string.auth_enter), 40_000)
        // Goes to the calculator route first, then retries the target route for up to 20 s until
        // navigate reports success.
        stepScenario.onActivity { Steps456.navigate(it, "CALC") }
        compose.waitUntil(20_000) { var done = false; stepScenario.onActivity { done = Steps456.navigate(it, route) }; done }
        return app
    }

    /** Fills step 2 with a valid passport and registration address, living at that address. */
    protected fun fillStepTwo() {
        // Ten digits: step 2 later sends them split as series "4510" and number "123456".
        type(text(R.string.step_two_pass_hint), "4510123456")
        // The picked suggestion leads with the unit code; the code and the issuing authority are
        // sent as separate fields.
        suggest(text(R.string.step_two_pass_code_hint), "77", "0", "770-001 ОТДЕЛЕНИЕМ УФМС РОССИИ ПО Г. МОСКВЕ ПО РАЙОНУ ТВЕРСКОЙ")
        // Sent as "14.03.2012", the day-first format of step 2, unlike step 1's birth date.
        pickDate(text(R.string.step_two_pass_date_hint), 2012, 3, 14)
        type(text(R.string.step_two_birthplace_hint), "Москва")
        type(text(R.string.step_two_snils_hint), "11223344595")
        suggest(text(R.string.step_two_region_hint), "Мо", "с", "г Москва")
        suggest(text(R.string.step_two_city_hint), "Мо", "с", "г Москва")
        suggest(text(R.string.step_two_street_hint), "Тв", "е", "ул Тверская")
        suggest(text(R.string.step_two_house_hint), "1", "2", "д 12")
        pickDate(text(R.string.step_two_regbegin_hint), 2015, 6, 1)
        // Ticking this makes the request's living address equal the registration address.
        compose.onNodeWithTag(text(R.string.live_by_registration)).performScrollTo().performClick()
    }

    /** Types [first] then [rest] (the suggestions open on the second edit) and picks [pick] from them. */
    protected fun suggest(label: String, first: String, rest: String, pick: String) {
        type(label, first)
        // The second call appends, e.g. "Мо" then "с" leaves "Мос" in the field.
        type(label, rest)
        pickItem(pick)
    }

    /** Clicks the menu item showing [pick] (not the field that may show the same text). */
    protected fun pickItem(pick: String) {
        // Leaving out editable nodes keeps the field itself from matching once its text contains
        // the pick.
        val item = hasText(pick, substring = true) and hasClickAction() and !hasSetTextAction()
        compose.waitUntil(10_000) { compose.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(item)[0].performClick()
        compose.waitForIdle()
    }

    /** Opens the read-only list labelled [label] (the [i]-th such) and picks [pick]. */
    protected fun choose(label: String, pick: String, i: Int = 0) {
        // [i] selects between lists that share a label, such as the two guarantor type lists.
        compose.onAllNodes(hasText(label) and hasClickAction())[i].performScrollTo().performClick()
        pickItem(pick)
    }
}

/**
 * Runs the step-1 flow from login and the field rules of steps 1 to 3 without launching the app.
 */
class RegistrationSteps123Test : RegistrationForm() {
    @Test
    fun stepOneSendsPersonalDataAndOpensStepTwo() {
        backend.config["prefilled_checkboxes"] = "1"
        startAsNewClient("79001112233")
        // The consent comes ticked from the config; the phone from the log-in.
        compose.onAllNodes(isToggleable())[0].assertIsOn()
        waitFor("+7 (900) 111-22-33")
        // Next with the names empty is pressed first to show that the last-name error appears.
        tap(text(R.string.btnNext))
        waitFor(text(R.string.step_one_last_name_error))
        type(text(R.string.step_one_last_name_hint), "Иванов")
        type(text(R.string.step_one_first_name_hint), "Иван")
        type(text(R.string.step_one_middle_name_hint), "Иванович")
        pickDate(text(R.string.step_one_birthday), 1990, 5, 17)
        type(text(R.string.step_one_email), "ivan@example.ru")
        tap(text(R.string.btnNext))
        waitFor(text(R.string.step_two_title))
        // single() also checks that step 1 created exactly one application in the backend.
        val req = synchronized(backend.state) { backend.state.apps.single().reg1!! }
        // The phone is sent as bare digits, not in the masked form shown on screen.
        assertEquals(listOf("Иванов", "Иван", "Иванович", "1990-05-17", "79001112233", "ivan@example.ru"),
            listOf(req.lastName, req.firstName, req.middleName, req.birthDate, req.phone, req.email))
        assertTrue(req.isConsentPD)
    }

    @Test
    fun fieldRulesOfStepsOneAndTwo() {
        // Eleven digits pass; a leading plus makes the same number invalid.
        assertTrue("79001112233".isValidPhone())
        assertFalse("+79001112233".isValidPhone())
        assertTrue("ivan@example.ru".isValidEmail())
        assertFalse("ivan@".isValidEmail())

        // Passport: only the first missing field is flagged, in the screen's order.
        val full = { PassportData("4510123456", "770-001", "ОВД", "01.02.2015", "Москва") }
        assertTrue(RegSecondStepUseCase.checkPassportData(full(), RegSecondValidationData()))
        val short = RegSecondValidationData()
        // The nine-digit number still counts as valid here, while the empty code is flagged.
        assertFalse(RegSecondStepUseCase.checkPassportData(full().apply { passportNumber = "451012345"; code = "" }, short))
        assertTrue(short.validPassNumber); assertFalse(short.validCode)
        val noDate = RegSecondValidationData()
        assertFalse(RegSecondStepUseCase.checkPassportData(full().apply { passportDate = "" }, noDate))
        assertTrue(noDate.validPassportDate); assertFalse(noDate.validBirthdayPlace)
    }

    @Test
    fun suggestionListsOfStepsTwoAndThree() {
        // Wraps address data in a suggestion with the other two fields null.
        fun hint(d: SuggestionResponseData) = SuggestionResponseAddress(d, null, null)
        val places = AddressHintsResponse(arrayListOf(
            hint(SuggestionResponseData(cityWithType = "г Москва", city = "Москва")),
            hint(SuggestionResponseData(areaWithType = "Одинцовский р-н", settlementWithType = "п Горки-10", settlement = "Горки-10")),
        ))
        // With true, each place shows by its bare name.
        assertEquals(listOf("г Москва", "п Горки-10"), places.getCityOrSettlementRegionList(true))
        // Otherwise a settlement shows with its area; a city always by its own name.
        assertEquals(listOf("г Москва", "Одинцовский р-н, п Горки-10"), places.getCityOrSettlementRegionList(false))
        val houses = AddressHintsResponse(arrayListOf(
            hint(SuggestionResponseData(houseType = "д", house = "12")),
            hint(SuggestionResponseData(houseType = "д", house = "12", blockType = "к", block = "1")),
            hint(SuggestionResponseData(streetWithType = "ул Тверская")),
        ))
        // Suggestions without a house are dropped; a block is added after the house.
        assertEquals(listOf("д 12", "д 12 к 1"), houses.getHouseList())
        // A unit's code leads its suggestion; the code field splits the picked text at the first space.
        val units = PassportCodeResponse(listOf(CodeItem(CodeData(code = "770-001"), value = "ОВД Тверской"), CodeItem(CodeData(), value = "без кода")))
        // A unit without a code is left out of the list.
        assertEquals(listOf("770-001 ОВД Тверской"), units.getPassportCodeList())
        // Six digits get a hyphen after the third; a code already hyphenated comes back unchanged.
        assertEquals("770-001", with(ApplicationUser) { "770001".formatIssuedSubdivision() })
        assertEquals("770-001", with(ApplicationUser) { "770-001".formatIssuedSubdivision() })
    }
}

/** Steps 2 and 3 each in their own JVM: after another test in the same JVM their screens never got idle. */
class RegistrationStepTwoTest : RegistrationForm() {
    @Test
    fun stepTwoSendsPassportAndAddressAndOpensStepThree() {
        // Step 2 opens with reg2 and reg3 cleared, so the backend holds only step 1.
        val app = openStep("second_step_reg_screen", 2)
        waitFor(text(R.string.step_two_title))
        fillStepTwo()
        tap(text(R.string.btnNext))
        waitFor(text(R.string.step_three_title))
        val req = synchronized(backend.state) { app.reg2!! }
        // Code and issuer come from splitting the picked suggestion at its first space.
        assertEquals(listOf("4510", "123456", "14.03.2012", "770-001", "ОТДЕЛЕНИЕМ УФМС РОССИИ ПО Г. МОСКВЕ ПО РАЙОНУ ТВЕРСКОЙ", "Москва", "11223344595"),
            listOf(req.series, req.number, req.issuedDate, req.issuedSubdivision, req.issuedBy, req.birthPlace, req.snils))
        val a = req.addressReg
        // The zip was never typed; it comes with the backend's address suggestion.
        assertEquals(listOf("125009", "г Москва", "г Москва", "ул Тверская", "д 12", "01.06.2015"),
            listOf(a.zip, a.region, a.city, a.street, a.house, a.regDate))
        assertTrue(req.livingByRegAddress)
        // The living address carries the registration street because the live-at-registration box
        // was ticked.
        assertEquals("ул Тверская", req.addressAct.street)
    }
}

class RegistrationStepTwoKeptTest : RegistrationForm() {
    /** A send that fails keeps the form on the device: step 2 opened again still lives at the registration address. */
    @Test
    fun livingAtRegistrationAddressIsKeptAfterAFailedSend() {
        openStep("second_step_reg_screen", 2)
        waitFor(text(R.string.step_two_title))
        fillStepTwo()
        // Adding this path to the backend's unavailable set makes the step-2 send fail with the
        // server-unavailable message.
        synchronized(backend.state) { backend.state.unavailable += "register/two" }
        tap(text(R.string.btnNext))
        waitFor(text(R.string.server_unavailable))
        // Opening the same route again shows the form as the device kept it after the failed send.
        stepScenario.onActivity { Steps456.navigate(it, "second_step_reg_screen") }
        waitFor(text(R.string.step_two_title))
        compose.onNodeWithTag(text(R.string.live_by_registration)).performScrollTo().assertIsOn()
    }
}

class RegistrationStepThreeTest : RegistrationForm() {
    @Test
    fun stepThreeSendsWorkContactsAndConsentsAndOpensStepFour() {
        // Step 3 opens with only reg3 cleared.
        val app = openStep("third_step_reg_screen", 3)
        waitFor(text(R.string.step_three_title))
        // Index 0 and 1 address the first and second guarantor; type uses the same index for the
        // matching fields.
        choose(text(R.string.step_three_guarantor_type_hint), "Родитель", 0)
        type(text(R.string.step_three_guarantor_fio_hint), "Петрова Анна Ивановна", 0)
        type(text(R.string.auth_phone), "79161112233", 0)
        choose(text(R.string.step_three_guarantor_type_hint), "Друг", 1)
        type(text(R.string.step_three_guarantor_fio_hint), "Сидоров Олег", 1)
        type(text(R.string.auth_phone), "79162223344", 1)
        choose(text(R.string.step_three_education_hint), "Высшее")
        choose(text(R.string.step_three_target_hint), "Ремонт")
        // The first clickable "yes" answers the open-credits question; the sum field is cleared
        // before 5000 is typed.
        compose.onAllNodes(hasText(text(R.string.yes)) and hasClickAction())[0].performScrollTo().performClick()
        field(text(R.string.step_three_open_credits_sum_hint)).performScrollTo().performTextClearance()
        type(text(R.string.step_three_open_credits_sum_hint), "5000")
        // The work address sent later comes from this suggestion, not from typing.
        suggest(text(R.string.step_three_job_hint), "Ро", "м", "ООО \"РОМАШКА\"")
        type(text(R.string.contact_work_phone), "74951234567")
        type(text(R.string.step_three_post_hint), "Инженер")
        choose(text(R.string.step_three_post_ext_hint), "1–3 года")
        // Income below the application's threshold is flagged as typed.
        field(text(R.string.step_three_income_hint)).performScrollTo().performTextClearance()
        type(text(R.string.step_three_income_hint), "1000")
        waitFor(text(R.string.min_income_value_error))
        field(text(R.string.step_three_income_hint)).performTextClearance()
        type(text(R.string.step_three_income_hint), "60000")
        // The node with this tag is the consent box that must be ticked before Next sends step 3.
        compose.onNodeWithTag(text(R.string.step_three_deal)).performScrollTo().performClick()
        tap(text(R.string.btnNext))
        waitFor(text(R.string.send_activation_code))
        val req = synchronized(backend.state) { app.reg3!! }
        // List choices are sent as the backend's ids for the picked items, not as their labels.
        assertEquals(listOf("gi-2", "Петрова Анна Ивановна", "79161112233", "gr-2", "Сидоров Олег", "79162223344"),
            with(req) { listOf(guarantorIncome.extId, guarantorIncome.fio, guarantorIncome.phone, guarantorResidence.extId, guarantorResidence.fio, guarantorResidence.phone) })
        assertEquals(listOf("edu-3", "lp-3", "ООО \"РОМАШКА\"", "г Москва, ул Тверская, д 5", "Инженер", "wl-2"),
            listOf(req.educationTypeId, req.loanPurposeTypeId, req.workName, req.workAddress, req.positionName, req.workLengthLastTypeId))
        assertEquals("74951234567", req.phoneWork)
        assertEquals(listOf(60000, 5000), listOf(req.incomePerMonth, req.amountPayMonthlyCredits))
        assertTrue(req.hasOpenedCredits)
        // The expected tax id is derived by the backend from the passport number typed on step 2.
        assertEquals("INN from application/{extId}/taxId", Views.innFrom("4510123456"), req.taxId)
    }
}
