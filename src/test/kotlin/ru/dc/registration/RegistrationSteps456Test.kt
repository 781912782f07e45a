/*
 * Drives registration steps four to six through the Compose UI under Robolectric and checks what
 * the backend records. openStepFour seeds the backend and the app's DataStore files with steps one
 * to three done, launches the app, then navigates to step four. confirmPhone and giveCard each
 * finish one step and wait for the next screen, so each test chains them in order. The step-six
 * test also answers the camera and picker launches itself through Robolectric shadows, using a
 * Gallery provider.
 */
package ru.dc.registration

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasTestTag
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import standin.backend.App

@Config(qualifiers = "w411dp-h891dp")
class RegistrationSteps456Test : AppTest() {
    /**
     * Backend record of the application from openStepFour; tests read its fields after UI actions
     * to see what the app sent.
     */
    private lateinit var app: App
    /**
     * Kept so the step-six test can reach the activity for permission and result shadows.
     */
    private var scenarioRef: androidx.test.core.app.ActivityScenario<*>? = null

    /**
     * First editable node whose text contains the label; index 0 throws if none matches.
     */
    private fun field(label: String) = compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[0]
    /**
     * performTextInput appends, so tests clear a field before typing into it again.
     */
    private fun type(label: String, value: String) = field(label).performScrollTo().performTextInput(value)
    private fun next() = waitFor(text(R.string.btnNext)).performScrollTo().performClick()

    /** Steps one to three done; the app moves on to step four as step three's direction does; the "code sent" alert closed. */
    private fun openStepFour() {
        app = Steps456.stepsOneToThree(backend)
        // Must run before launch, so the app's DataStores find these files on their first read.
        Steps456.appStores(context, backend, app)
        // Notifications allowed earlier (the calculator would ask otherwise).
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val scenario = launch().also { scenarioRef = it }
        waitFor(text(R.string.auth_enter), 40_000)
        // The step-four route is not yet known to any controller; CALC is opened first on the root
        // one.
        scenario.onActivity { Steps456.navigate(it, "CALC") }
        // navigate returns false until the controller holding step four exists, so it is retried
        // for up to 20 s.
        compose.waitUntil(20_000) { var done = false; scenario.onActivity { done = Steps456.navigate(it, "forth_step_reg_screen") }; done }
        waitFor(text(R.string.send_activation_code))
        // The dialog shows its close label in upper case, so the upper-cased string is matched.
        click(text(R.string.close).uppercase())
    }

    private fun confirmPhone() {
        // The code the backend recorded for PHONE; !! fails if no SMS was sent.
        type("Код из СМС", backend.lastSmsCode(Steps456.PHONE)!!)
        next()
        waitFor(text(R.string.step_four_card_title_hint))
    }

    /** Step five by card, on to step six. */
    private fun giveCard() {
        type(text(R.string.step_four_card_title_hint), "4276000011112222")
        type(text(R.string.step_four_card_mm_hint), "12")
        type(text(R.string.step_four_card_yy_hint), "30")
        // Typing narrows the bank list; the click picks the matching entry.
        type(text(R.string.step_five_spinner_bank_tint), "Сбер")
        click("ПАО Сбербанк")
        next()
        waitFor(text(R.string.plea_attach_photos))
    }

    @Test
    fun stepFourChecksTheSmsCodeAndOpensStepFive() {
        openStepFour()
        assertNotNull("UTM sent", app.utm)
        // Polls the JSON until the app has stored the activation code the backend generated.
        compose.waitUntil(5_000) { context.dataStoreFile("app-settings.json").readText().contains("\"activationCode\":\"${app.code}\"") }
        // A wrong code first: an error dialog appears and the phone stays unconfirmed.
        type("Код из СМС", "000000")
        next()
        waitFor(text(R.string.error_dialog_title))
        assertFalse(app.phoneConfirmed)
        click(text(R.string.ok))
        field("Код из СМС").performTextClearance()
        confirmPhone()
        assertTrue(app.phoneConfirmed)
        // Matches the consent seeded in cache-data.json by appStores.
        assertEquals(true, app.consentCH)
    }

    @Test
    fun stepFiveTakesACardWithItsBankAndOpensStepSix() {
        openStepFour()
        confirmPhone()
        // Four digits are too few, so Next shows the card-number error instead of moving on.
        type(text(R.string.step_four_card_title_hint), "1234")
        next()
        waitFor(text(R.string.card_number_error))
        field(text(R.string.step_four_card_title_hint)).performTextClearance()
        giveCard()
        val reg5 = app.reg5!!
        assertEquals(1, reg5.moneyChannelId)
        // Only digits are compared, so any separators the app puts into the number do not matter.
        assertEquals("4276000011112222", reg5.cardNumber?.filter { it.isDigit() })
        assertEquals("12", reg5.cardMonth)
        assertEquals("044525225", reg5.cardBic)
    }

    @Test
    fun changePhoneSendsTheNewNumberAndItsCodeConfirmsStepFour() {
        openStepFour()
        click(text(R.string.change_phone_number))
        waitFor(text(R.string.change_phone_detail))
        // Nine digits leave Next disabled; the full ten are typed after clearing.
        type(text(R.string.auth_phone), "900765432")
        waitFor(text(R.string.btnNext)).assertIsNotEnabled()
        field(text(R.string.auth_phone)).performTextClearance()
        type(text(R.string.auth_phone), "9007654321")
        next()
        waitFor(text(R.string.send_activation_code))
        click(text(R.string.close).uppercase())
        // The typed 9007654321 is saved as 79007654321, both on the backend and in user-data.json.
        assertEquals("79007654321", app.user.phone)
        assertTrue(context.dataStoreFile("user-data.json").readText().contains("79007654321"))
        type("Код из СМС", backend.lastSmsCode("79007654321")!!)
        next()
        waitFor(text(R.string.step_four_card_title_hint))
        assertTrue(app.phoneConfirmed)
    }

    private fun activity(scenario: androidx.test.core.app.ActivityScenario<*>): android.app.Activity {
        var a: android.app.Activity? = null
        // onActivity runs the block before returning, so a is set here.
        scenario.onActivity { a = it }
        return a!!
    }

    /** Opens the photo sheet of the [slot]-th photo. */
    private fun openSheet(slot: Int) {
        // All photo slots share one test tag; slot 0 is the code photo, 1 and 2 the passport
        // pages.
        compose.onAllNodes(hasTestTag(text(R.string.photo)))[slot].performScrollTo().performClick()
        waitFor(text(R.string.take_photo_from_gallery))
    }

    /** Answers the activity the app started for a result (camera or picker) with [data]. */
    private fun answer(activity: android.app.Activity, data: android.content.Intent?) {
        // Lets the launch be recorded first; the !! fails if nothing was started for a result.
        compose.waitForIdle()
        val started = shadowOf(activity).nextStartedActivityForResult!!
        shadowOf(activity).receiveResult(started.intent, android.app.Activity.RESULT_OK, data)
    }

    @Test
    fun stepSixUploadsThePhotosAndConfirmsTheApplication() {
        // MediaStore uris resolve to Gallery once it is registered under the "media" authority.
        org.robolectric.Robolectric.setupContentProvider(Gallery::class.java, "media")
        openStepFour()
        confirmPhone()
        giveCard()
        // Next with no photos shows the step-six error dialog.
        next()
        waitFor(text(R.string.step_six_code_error))
        click(text(R.string.ok))
        val activity = activity(scenarioRef!!)
        // The code photo by the camera: the permission asked and granted, the shot written where the app asked.
        openSheet(0)
        click(text(R.string.request_permission_camera))
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA)
        // Granting at application level calls nothing back, so the recorded request is answered on
        // the activity with GRANTED.
        val ask = shadowOf(activity).lastRequestedPermission!!
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        click(text(R.string.take_photo))
        compose.waitForIdle()
        // No camera runs here; the shot is written where the app expects it, and the result
        // carries no data.
        java.io.File(context.filesDir, "photos/PHOTO_CODE_URI.jpeg").writeBytes(Gallery.jpeg())
        answer(activity, null)
        // The passport pages from the gallery.
        for (slot in 1..2) {
            openSheet(slot)
            val photo = Gallery.add(context)
            click(text(R.string.take_photo_from_gallery))
            // Each page is a new Gallery row, returned to the picker as the result's uri.
            answer(activity, android.content.Intent().setData(photo))
        }
        compose.waitUntil(20_000) { compose.waitForIdle(); backend.state.uploads.size == 3 }
        // The app takes the last upload's answer a moment after the stand-in has stored it; until then Next
        // finds a photo missing and does nothing, so it is pressed again until register/six arrives.
        compose.waitUntil(30_000) {
            val button = compose.onAllNodes(hasText(text(R.string.btnNext)))
            if (app.photos.isEmpty() && button.fetchSemanticsNodes().isNotEmpty()) button[0].performScrollTo().performClick()
            compose.waitForIdle(); Thread.sleep(300)
            app.photos.isNotEmpty()
        }
        // register/six with the uploaded files, activate/confirm, the application event: then status wait.
        compose.waitUntil(20_000) { compose.waitForIdle(); app.createMetric }
        // The app registered exactly the files the backend received.
        assertEquals(backend.state.uploads.keys, app.photos.toSet())
        assertTrue(app.confirmed)
    }
}
