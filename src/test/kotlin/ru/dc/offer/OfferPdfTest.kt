/*
 * Follows the offer path to the signing screen and checks that a link in the signing text opens
 * the PDF screen with the backend's debt-load notice, compared by page count and byte size.
 */
package ru.dc.offer

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.R
import standin.backend.Pdf

class OfferPdfTest : OfferTestBase() {
    /** On the signing screen the debt-load notice link opens the PDF screen with the stand-in's document. */
    @Test
    fun signingScreenOpensDebtLoadNoticePdf() {
        seedApprovedApplication()
        val scenario = launch()
        click(text(R.string.offerta))
        waitFor(text(R.string.inst_offer_card_text, "4276********5678"))
        // The node tagged with this text opens the terms and add-ons; acceptOffer then waits for
        // the accept button to become enabled.
        compose.onNodeWithTag(text(R.string.step_three_deal)).performClick()
        acceptOffer()
        waitFor(text(R.string.btn_confirm))
        // Matches clickable nodes whose parent holds the signing text; index 0 is its first link,
        // clicked through the semantics action.
        compose.onAllNodes(hasClickAction() and hasParent(hasText(text(R.string.sign_agreement_5), substring = true)))[0]   // its first link
            .performSemanticsAction(SemanticsActions.OnClick)
        // The expected document is built from the same backend state and the application's extId;
        // pdfShown gives null if no PDF view text appears within 20 s, which fails the comparison.
        val doc = Pdf.document("application", mapOf("template" to "debt_load_exceed_notification", "extId" to app.extId), backend.state)
        assertEquals("PDF: 1 стр., ${doc.size} байт", pdfShown(scenario, compose))
    }
}
