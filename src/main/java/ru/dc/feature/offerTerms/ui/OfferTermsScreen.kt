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
fun OfferTermsScreen(
    model: OfferTermsViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit
) {
    // collectAsState recomposes the screen on each new uiState, so checkbox changes made in the
    // view model show up right away.
    val uiState by model.uiState.collectAsState()

    DsComposableNavigation(model, navigationDirection) {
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
                        radio1 = value1,
                        radio2 = value2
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
    // The loading state renders nothing. Errors are handed to FailureScreen, which navigates
    // through the same navigationDirection callback.
    ScreenStateChooser(
        state = state,
        successUi = { model: BaseUiState.UiContent<OfferTermsUiState> ->
            ProductOfferContentSelector(
                model.data,
                callback,
                onClickLink,
                hideProductDescription,
                closeTerms
            )
        },
        loading = { },
        error = {
            FailureScreen(
                failure = it,
                onNext = navigationDirection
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
    OfferTermsContent(data, callback, onClickLink, closeTerms)
    // The description overlay is emitted after the terms content and gets an opaque background, so
    // when it is visible it hides the list instead of letting it show through. Its back arrow
    // calls hideProductDescription, which clears the flag this visibility reads.
    AnimatedVisibility(
        visible = data.showProductDescription,
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        AddFullScreenText(
            subTitle = data.offerTermsCheckboxData.detailsTitle,
            text = data.offerTermsCheckboxData.detailsText,
            onBackClick = hideProductDescription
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
    // System back is routed to the same closeTerms action as the close icon, so both exits go
    // through model.checkAllCheckboxes rather than popping the screen directly.
    BackHandler(true) {
        closeTerms()
    }

    // The header and the checkboxes scroll together in one column, so the lower checkboxes and the
    // radio buttons can still be reached on short screens.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
        ) {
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
        // Both the raw sum and its formatted rubles text are passed as format arguments, and the
        // string resource chooses which one to show by position. For example, a sum of 12.0
        // supplies 12.0 and the formatted form of 12.0.
        if (data.insuranceCbVisible) {
            OfferTermsCheckBox(
                isChecked = data.insuranceCb,
                isClickable = true,
                text = stringResource(
                    R.string.product_offer_insurance_check_box_text,
                    data.insuranceCbSum,
                    data.insuranceCbSum.formatToRublesAndPennyString()
                ),
                detailsLink = "application_for_insurance_details",
                onClickDetails = onClickLink,
                checkBoxChanged = { callback.onClickInsurance(it) }
            )
        }

        if (data.chargeCbVisible) {
            OfferTermsCheckBox(
                isChecked = data.chargeCb,
                isClickable = true,
                text = stringResource(
                    id = R.string.product_offer_charge_check_box_text,
                    data.chargeCbSum,
                    data.chargeCbSum.formatToRublesAndPennyString()
                ),
                detailsLink = "sublicensed_chargeback_details",
                onClickDetails = onClickLink,
                checkBoxChanged = { callback.onClickCharge(it) }
            )
        }

        if (data.doctorCbVisible) {
            OfferTermsCheckBox(
                isChecked = data.doctorCb,
                isClickable = true,
                text = stringResource(
                    id = R.string.product_offer_doctor_check_box_text,
                    data.doctorCbSum,
                    data.doctorCbSum.formatToRublesAndPennyString()
                ),
                detailsLink = "sublicensed_call4life_details",
                onClickDetails = onClickLink,
                checkBoxChanged = { callback.onClickDoctor(it) }
            )
        }

        // This checkbox has no visibility flag and is always shown. The link key
        // "agreement_remote_control" is passed unchanged to handleDocumentNavigation, so renaming
        // it means changing the handler too.
        OfferTermsCheckBox(
            isChecked = data.ddoCb,
            text = stringResource(R.string.checks_remote_service_text),
            span = stringResource(R.string.statement),
            link = "agreement_remote_control",
            isValid = data.ddoCbIsNotValid,
            checkBoxChanged = { callback.onClickDdo(it) },
            onClickLink = onClickLink
        )

        // The insurance application and kid checkboxes share one visibility flag, so they always
        // appear and disappear together. Unlike the blocks above, they animate in and out instead
        // of being skipped.
        AnimatedVisibility(visible = data.insuranceApplicationAndKidVisibility) {
            OfferTermsCheckBox(
                isChecked = data.insuranceApplicationCb,
                isValid = data.insuranceApplicationCbIsNotValid,
                text = stringResource(R.string.application_for_insurance),
                span = stringResource(R.string.application_for_insurance_span),
                link = "application_for_insurance",
                checkBoxChanged = { callback.onClickApplicationInsurance(it) },
                onClickLink = onClickLink
            )
        }

        AnimatedVisibility(visible = data.insuranceApplicationAndKidVisibility) {
            OfferTermsCheckBox(
                isChecked = data.kidCb,
                isValid = data.kidCbIsNotValid,
                text = stringResource(R.string.product_offer_kid_check_box_text),
                span = stringResource(R.string.product_offer_kid_check_box_text_link),
                link = "key_information",
                checkBoxChanged = { callback.onClickKid(it) },
                onClickLink = onClickLink
            )
        }

        // The pair of flags is always mutually exclusive: the novation button sends (true, false)
        // and the requisites button sends (false, true). onValueChange ignores the value passed
        // in, so tapping an already selected button sends the same pair again.
        if (data.radioBlockVisibility) {
            OfferTermsRadioButton(
                modifier = modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.product_offer_novation_radio_text),
                value = data.novationSelected,
                onValueChange = { callback.onRadioButtonChange(true, false) }
            )
            OfferTermsRadioButton(
                modifier = modifier.padding(bottom = 8.dp),
                text = stringResource(R.string.product_offer_requisites_radio_text),
                value = data.requisitesSelected,
                onValueChange = { callback.onRadioButtonChange(false, true) }
            )
        }
    }
}

@Preview
@Composable
private fun OfferTermScreenContentPreview() {
    DS2Theme {
        OfferTermsContent(
            OfferTermsUiState(
                offerTermsCheckboxData = OfferTermsCheckBoxAndRadioData(
                    id = 2,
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
