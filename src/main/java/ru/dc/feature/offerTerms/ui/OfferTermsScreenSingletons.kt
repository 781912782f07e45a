/*
 * Holds composable snippets for the offer terms screen: a loading state, and content built from a
 * mostly default UI state.
 */
package ru.dc.feature.offerTerms.ui

import androidx.compose.runtime.Composable
import ru.dc.feature.offerTerms.model.CheckBoxesAndRadioCallBacks
import ru.dc.feature.offerTerms.model.OfferTermsCheckBoxAndRadioData
import ru.dc.feature.offerTerms.model.OfferTermsUiState
import ru.dc.ui.compose.FullScreenProgressIndicator

/**
 * Renders only the full-screen progress indicator, with no offer content.
 */
internal val offerTermsScreenLambda1: @Composable () -> Unit = {
    FullScreenProgressIndicator()
}

/**
 * Content with the radio block visible; both trailing lambdas do nothing.
 */
internal val offerTermsScreenLambda2: @Composable () -> Unit = {
    OfferTermsContent(
        OfferTermsUiState(OfferTermsCheckBoxAndRadioData(radioBlockVisibility = true)),
        CheckBoxesAndRadioCallBacks(),
        {}) {}
}
