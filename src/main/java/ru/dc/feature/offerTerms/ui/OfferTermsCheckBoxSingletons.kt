package ru.dc.feature.offerTerms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Three fixed checkbox states stacked in one full-width column, every callback a no-op.
 */
internal val offerTermsCheckBoxLambda1: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        OfferTermsCheckBox(
            isChecked = false,
            isError = false,
            title = "Test1",
            titleEqualPart = "Test1",
            nonBoldTextAlpha = "Test1",
            boldTextAlpha = "Test1",
            linkAlpha ="Test1",
            error = "Test1",
            onCheckedChange = {},
            onRadioClick = {},
            onLinkClick = {}
        )
        // Only this instance sets isError to true, so the error state appears beside the plain
        // one.
        OfferTermsCheckBox(
            isChecked = false,
            isError = true,
            title = "Test2",
            titleEqualPart = "Test2",
            nonBoldTextAlpha = "Test2",
            boldTextAlpha = "Test2",
            linkAlpha ="Test2",
            error = "Test2",
            onCheckedChange = {},
            onRadioClick = {},
            onLinkClick = {}
        )
        // Only this instance passes listOfRadio = true; the other two leave it at its default.
        OfferTermsCheckBox(
            isChecked = false,
            isError = false,
            title = "Test3",
            titleEqualPart = "Test3",
            nonBoldTextAlpha = "Test3",
            boldTextAlpha = "Test3",
            linkAlpha ="Test3",
            error = "Test3",
            listOfRadio = true,
            onCheckedChange = {},
            onRadioClick = {},
            onLinkClick = {}
        )
    }
}
