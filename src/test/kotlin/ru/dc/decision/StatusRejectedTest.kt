package ru.dc.decision

import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import standin.backend.applyDecision

/** A phone-sized screen, so the partner offer with its button is on screen. */
@Config(qualifiers = "w411dp-h891dp")
class StatusRejectedTest : AppTest() {
    /** A rejected client (under 18) opens the app: the date of the next application and the partners' offers. */
    @Test
    fun rejectedClientSeesNextDateAndPartnerShowcase() {
        val app = Seed.confirmedApplication(backend, birthDate = "2010-01-15", issuedDate = "2024-02-01")
        backend.onState { applyDecision(app, this) }
        Seed.appStores(context, backend, app, step = AppStep.INT_STEP_REG_STEP_ACTION_REJECTED)
        launch()
        waitFor(text(R.string.status_deny_refused_showcase), 60_000)
        val next = java.time.OffsetDateTime.parse(app.confirmedAt).atZoneSameInstant(java.time.ZoneId.systemDefault()).plusDays(1)
        waitFor(text(R.string.status_deny_describe_refused_showcase, next.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))).trim())
        waitFor("ЗАЁМ ПОД 0% ДЛЯ НОВЫХ КЛИЕНТОВ")
        waitFor("до 30 000 ₽")
        click("ОФОРМИТЬ")
        val started = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://partner1.example/?utm_source=standin", started.dataString)
    }
}
