/*
 * Holds a composable that stacks three unchecked OfferTermsCheckBox samples in a full-width column
 * with placeholder text and no-op callbacks. The samples differ only in their error state or their
 * second-text flag, so each variant can be compared with the others.
 */
package ru.dc.feature.offerTerms.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val offerTermsCheckBoxLambda1: @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth()) {
        // Baseline sample with no error and the default second-text setting.
        OfferTermsCheckBox(
            checked = false,
            isError = false,
            text = "Test1",
            firstLabel = "Test1",
            firstLink = "Test1",
            onCheckedChange = {},
            onSecondClick = {},
            onFirstClick = {}
        )
        // Identical to the first sample except that isError is true, so the error styling can be
        // seen next to the baseline.
        OfferTermsCheckBox(
            checked = false,
            isError = true,
            text = "Test2",
            firstLabel = "Test2",
            firstLink = "Test2",
            onCheckedChange = {},
            onSecondClick = {},
            onFirstClick = {}
        )
        // Only this instance passes showSecondText = true; the other two leave it at its default.
        OfferTermsCheckBox(
            checked = false,
            isError = false,
            text = "Test3",
            firstLabel = "Test3",
            firstLink = "Test3",
            showSecondText = true,
            onCheckedChange = {},
            onSecondClick = {},
            onFirstClick = {}
        )
    }
}
