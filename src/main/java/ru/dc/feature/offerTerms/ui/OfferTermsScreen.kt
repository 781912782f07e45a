/*
 * Renders the offer terms screen in Compose: the view model's state flow is collected, passed
 * through a chooser that shows content, nothing while loading, or a failure screen, and drawn as a
 * scrollable list of consent checkboxes, document links and a two-option radio block. Each user
 * action goes back to a view model method through a callback bundle or a lambda, and the UI
 * redraws from the new state. The close icon and the system back button both call
 * checkAllCheckboxes. A full-screen product description is placed over the list while its state
 * flag is set.
 */
package ru.dc.feature.offerTerms.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import ru.dc.R
import ru.dc.common.util.formatToRublesAndPennyString
import ru.dc.compose.DS2Theme
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.offerTerms.model.CheckBoxesAndRadioCallBacks
import ru.dc.feature.offerTerms.model.OfferTermsCheckBoxAndRadioData
import ru.dc.feature.offerTerms.model.OfferTermsUiState
import ru.dc.feature.offerTerms.viewModel.OfferTermsViewModel
import ru.dc.feature.productOffer.ui.screen.components.AddFullScreenText
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
internal fun OfferTermsScreen(
    model: OfferTermsViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Each new value emitted by the view model's state triggers recomposition, so the screen holds
    // no state of its own beyond scroll position.
    val uiState by model.uiState.collectAsState()

    DsComposableNavigation(model, navigationDirection) {
        // Each checkbox callback is a method reference on the view model. The radio lambda turns
        // the positional pair from the UI into the named novation and requisites arguments, so the
        // order of the two values matters.
        OfferTermScreenHandler(
            state = uiState,
            navigationDirection = navigationDirection,
            callback = CheckBoxesAndRadioCallBacks(
                onClickInsurance = model::changeInsuranceCbState,
                onClickCharge = model::changeChargeCbState,
                onClickDoctor = model::changeDoctorCbState,
                onClickDdo = model::changeDdoCbState,
                onClickApplicationInsurance = model::changeInsuranceApplicationCbState,
                onClickKid = model::changeKidCbState,
                onRadioButtonChange = { value1, value2 ->
                    model.changeRadioButtonsState(
                        novation = value1,
                        requisites = value2
                    )
                }
            ),
            onClickLink = model::handleDocumentNavigation,
            hideProductDescription = model::hideProductDescription,
            closeTerms = model::checkAllCheckboxes
        )
    }
}

@Composable
private fun OfferTermScreenHandler(
    state: BaseUiState,
    navigationDirection: (NavigationDirection) -> Unit,
    callback: CheckBoxesAndRadioCallBacks,
    onClickLink: (String) -> Unit,
    hideProductDescription: () -> Unit,
    closeTerms: () -> Unit

) {
    // The loading branch draws nothing, so the screen stays blank until content or a failure
    // arrives. The content branch receives the UiContent wrapper and passes only its data on.
    ScreenStateChooser<OfferTermsUiState>(
        state = state,
        content = { model: BaseUiState.UiContent<OfferTermsUiState> ->
            ProductOfferContentSelector(
                model.data,
                callback,
                onClickLink,
                hideProductDescription,
                closeTerms
            )
        },
        progress = { },
        failure = {
            FailureScreen(
                failure = it,
                navigationDirection = navigationDirection
            )
        }
    )
}

@Composable
fun ProductOfferContentSelector(
    data: OfferTermsUiState,
    callback: CheckBoxesAndRadioCallBacks,
    onClickLink: (String) -> Unit,
    hideProductDescription: () -> Unit,
    closeTerms: () -> Unit
) {
    // The description is placed after the terms content and fills the whole size with the theme
    // background. This order keeps it above the list when visible, and the list is still composed
    // beneath it.
    OfferTermsContent(data, callback, onClickLink, closeTerms)
    AnimatedVisibility(
        visible = data.showProductDescription,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // The title and text come from the checkbox data rather than from string resources. The
        // back click is the only exit wired here, and it calls hideProductDescription.
        AddFullScreenText(
            title = data.offerTermsCheckboxData.detailsTitle,
            text = data.offerTermsCheckboxData.detailsText,
            backClick = hideProductDescription
        )
    }
}

@Suppress("UnusedPrivateMember")
@Composable
internal fun OfferTermsContent(
    model: OfferTermsUiState,
    callback: CheckBoxesAndRadioCallBacks,
    onClickLink: (String) -> Unit,
    closeTerms: () -> Unit
) {
    // This handler is always enabled, so the system back button never simply pops the screen. It
    // runs the same closeTerms path as the close icon.
    BackHandler(true) {
        closeTerms()
    }

    // The outer column holds the scroll, so the header and the checkbox block scroll together as
    // one page.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
            // The icon is aligned to the end of the padded header column, and a tap on it calls
            // closeTerms.
            Icon(
                painter = painterResource(R.drawable.ds_close_icon),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable { closeTerms() }
            )

            Text(
                text = stringResource(R.string.terms),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(R.string.terms_description),
                modifier = Modifier
                    .padding(vertical = 8.dp)
            )
        }
        OfferTermsCheckboxBlock(
            data = model.offerTermsCheckboxData,
            callback = callback,
            onClickLink = onClickLink
        )
    }
}


/**
 * The modifier parameter is used only for the radio buttons. The column itself builds a fresh
 * Modifier.
 */
@Composable
private fun OfferTermsCheckboxBlock(
    modifier: Modifier = Modifier,
    data: OfferTermsCheckBoxAndRadioData,
    callback: CheckBoxesAndRadioCallBacks,
    onClickLink: (String) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The three product checkboxes (insurance, charge, doctor) appear only when their visible
        // flags are set. Each one passes its sum to the string twice, first as the raw number and
        // then formatted as rubles and pennies, and sends its second-link key to onClickLink when
        // tapped.
        if (data.insuranceCbVisible) {
            OfferTermsCheckBox(
                checked = data.insuranceCb,
                showSecondText = true,
                text = stringResource(
                    R.string.product_offer_insurance_check_box_text,
                    data.insuranceCbSum,
                    data.insuranceCbSum.formatToRublesAndPennyString()
                ),
                secondLink = "application_for_insurance_details",
                onSecondClick = onClickLink,
                onCheckedChange = { callback.onClickInsurance(it) }
            )
        }

        // The charge checkbox follows the same pattern, and its link key is
        // sublicensed_chargeback_details.
        if (data.chargeCbVisible) {
            OfferTermsCheckBox(
                checked = data.chargeCb,
                showSecondText = true,
                text = stringResource(
                    id = R.string.product_offer_charge_check_box_text,
                    data.chargeCbSum,
                    data.chargeCbSum.formatToRublesAndPennyString()
                ),
                secondLink = "sublicensed_chargeback_details",
                onSecondClick = onClickLink,
                onCheckedChange = { callback.onClickCharge(it) }
            )
        }

        // The doctor checkbox follows the same pattern, and its link key is
        // sublicensed_call4life_details.
        if (data.doctorCbVisible) {
            OfferTermsCheckBox(
                checked = data.doctorCb,
                showSecondText = true,
                text = stringResource(
                    id = R.string.product_offer_doctor_check_box_text,
                    data.doctorCbSum,
                    data.doctorCbSum.formatToRublesAndPennyString()
                ),
                secondLink = "sublicensed_call4life_details",
                onSecondClick = onClickLink,
                onCheckedChange = { callback.onClickDoctor(it) }
            )
        }

        // This checkbox has no visibility flag, so it is always shown. Its error state comes from
        // ddoCbIsNotValid, and its document opens through the first-label link rather than the
        // second.
        OfferTermsCheckBox(
            checked = data.ddoCb,
            text = stringResource(R.string.checks_remote_service_text),
            firstLabel = stringResource(R.string.statement),
            firstLink = "agreement_remote_control",
            isError = data.ddoCbIsNotValid,
            onCheckedChange = { callback.onClickDdo(it) },
            onFirstClick = onClickLink
        )

        // The insurance application and kid checkboxes share one visibility flag, so they always
        // appear and disappear together. Unlike the plain if blocks above, they animate when shown
        // or hidden.
        AnimatedVisibility(visible = data.insuranceApplicationAndKidVisibility) {
            OfferTermsCheckBox(
                checked = data.insuranceApplicationCb,
                isError = data.insuranceApplicationCbIsNotValid,
                text = stringResource(R.string.application_for_insurance),
                firstLabel = stringResource(R.string.application_for_insurance_span),
                firstLink = "application_for_insurance",
                onCheckedChange = { callback.onClickApplicationInsurance(it) },
                onFirstClick = onClickLink
            )
        }

        AnimatedVisibility(visible = data.insuranceApplicationAndKidVisibility) {
            OfferTermsCheckBox(
                checked = data.kidCb,
                isError = data.kidCbIsNotValid,
                text = stringResource(R.string.product_offer_kid_check_box_text),
                firstLabel = stringResource(R.string.product_offer_kid_check_box_text_link),
                firstLink = "key_information",
                onCheckedChange = { callback.onClickKid(it) },
                onFirstClick = onClickLink
            )
        }

        // The pair of flags is always mutually exclusive: the novation button sends (true, false)
        // and the requisites button sends (false, true). onSelected takes no value, so
        // tapping an already selected button sends the same pair again.
        if (data.radioBlockVisibility) {
            // Both buttons apply the block's modifier with their own bottom padding of 8 dp.
            OfferTermsRadioButton(
                modifier = modifier.padding(bottom = 8.dp),
                textValue = stringResource(R.string.product_offer_novation_radio_text),
                selected = data.novationSelected,
                onSelected = { callback.onRadioButtonChange(true, false) }
            )
            // Selection is drawn from requisitesSelected on its own. The button does not derive it
            // from novationSelected.
            OfferTermsRadioButton(
                modifier = modifier.padding(bottom = 8.dp),
                textValue = stringResource(R.string.product_offer_requisites_radio_text),
                selected = data.requisitesSelected,
                onSelected = { callback.onRadioButtonChange(false, true) }
            )
        }
    }
}

/**
 * The preview calls OfferTermsContent directly, so it skips the state chooser and the description
 * overlay. All callbacks are no-ops, and every field not given here keeps its default.
 */
@Preview
@Composable
private fun OfferTermScreenContentPreview() {
    // Wrapping in DS2Theme supplies the colour scheme and typography that the content reads from
    // MaterialTheme.
    DS2Theme {
        OfferTermsContent(
            OfferTermsUiState(
                offerTermsCheckboxData = OfferTermsCheckBoxAndRadioData(
                    insuranceCb = true,
                    insuranceCbVisible = true,
                    insuranceCbSum = 12.0,
                    chargeCb = false,
                    chargeCbVisible = true,
                    chargeCbSum = 12.0,
                    ddoCb = true,
                    novationSelected = true,
                    requisitesSelected = true
                )
            ),
            callback = CheckBoxesAndRadioCallBacks(
                onClickInsurance = { },
                onClickCharge = { },
                onClickDoctor = { },
                onClickDdo = { },
                onClickApplicationInsurance = { },
                onClickKid = { },
                onRadioButtonChange = { _, _ -> }
            ),
            onClickLink = { },
            closeTerms = {}
        )
    }
}
