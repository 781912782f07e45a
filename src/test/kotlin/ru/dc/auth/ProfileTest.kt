package ru.dc.auth

import android.content.ClipboardManager
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users

/** Profile: phone and name, copy; log-out clears the app's stores and returns to login. */
@Config(qualifiers = "w411dp-h891dp")
class ProfileTest : AppTest() {
    @Test
    fun profileShowsPhoneAndNameAndCopiesThePhone() {
        Users.loggedIn(context, backend, "79161234567", firstName = "Иван")
        launch()
        waitFor(text(R.string.calc_enter))
        click(text(R.string.profile))
        waitFor("Иван")
        // The seeded digits 79161234567 show as +7 (916) 123-45-67, while the clipboard check
        // below expects the raw digits.
        waitFor("+7 (916) 123-45-67")

        // Taps the first node with that content description, so the clipboard assertion holds only
        // if that node copies the phone.
        compose.onAllNodes(hasContentDescription(text(R.string.contentDescription)))[0].performClick()
        // Either `!!` fails the test at once if the service or the clip is missing.
        val clip = context.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("79161234567", clip.getItemAt(0).text.toString())
    }

    @Test
    fun logOutClearsTheStoresAndReturnsToLoginAlsoAfterARelaunch() {
        Users.loggedIn(context, backend, "79161234567", firstName = "Иван")
        val first = launch()
        waitFor(text(R.string.calc_enter))
        click(text(R.string.profile))
        waitFor("Иван")
        click(text(R.string.exit))
        waitFor(text(R.string.auth_sms_desc))
        // Lets pending work settle before the login store is read.
        compose.waitForIdle()
        assertEquals("", Users.storedLogin(context).token)

        // Closes the first launch so the next one starts anew over the stores that log-out left.
        first.close()
        launch()
        waitFor(text(R.string.auth_sms_desc))
        // The substring match also catches the name inside a longer text.
        assertEquals(0, compose.onAllNodes(hasText("Иван", substring = true)).fetchSemanticsNodes().size)
    }
}
