/*
 * Renders the repeat-loan confirmation screen in Compose from state held in LoanRepeaterViewModel.
 * LoanRepeaterScreen collects the view model's state flow and binds the model's methods into
 * callback bundles. It passes them to a stateless handler, which hands ScreenStateChooser separate
 * renderers for loaded data, progress and failure. The loaded layout shows the header with the
 * sum, the application date and card number, a confirm button and a main consent checkbox.
 * Clicking that checkbox's text expands a block of consent checkboxes, radio buttons and document
 * links. These composables keep no state of their own beyond scroll position; every click goes
 * back through a lambda to the view model, and the change returns as a new state emission.
 */
package ru.dc.feature.loanRepeater.ui.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer

import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.compose.checkmarkCheckboxDefaults
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.feature.loanRepeater.exts.LoanRepeaterExts
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCbTermsCallbacks
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterTermsRadioButtonCallbacks
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterUiData
import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel
import ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes.DealConditions
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

/**
 * Entry composable. The view model is obtained through Hilt unless one is passed in, which lets a
 * caller supply its own model. The callback bundles are rebuilt from method references on each
 * recomposition, so the lower composables never hold a reference to the model.
 */
@Composable
internal fun LoanRepeaterScreen(
    model: LoanRepeaterViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    finishActivity: () -> Unit
) {
    // collectAsState recomposes this function on every emission of the flow, so the state passed
    // down is always the latest one.
    val state by model.loanRepeaterUiStateFlow.collectAsState()
    // The view model and the navigation lambda also go to DsComposableNavigation, which hosts the
    // whole screen as its content.
    DsComposableNavigation(model, navigationDirection) {
        LoanRepeaterScreenHandler(
            uiState = state,
            cbTermsCallbacks = LoanRepeaterCbTermsCallbacks(
                cbVirtualMarkClick = model::cbVirtualMarkClick,
                cbAgreeCreditHistoryClick = model::cbAgreeCreditHistoryClick,
                cbPersonalDataClick = model::cbPersonalDataClick,
                cbAgreeCreditHistoryCollectionAgencyClick = model::cbAgreeCreditHistoryCollectionAgencyClick,
                cbAdvertisingMailingClick = model::cbAdvertisingMailingClick
            ),
            termsRadioButtonCallbacks = LoanRepeaterTermsRadioButtonCallbacks(
                societyRightsDisagree = model::societyRightsDisagreeClick,
                societyRightsAgree = model::societyRightsAgreeClick
            ),
            blockingScreenCallbacks = blockingScreenCallbacks,
            navigationDirection = navigationDirection,
            dismissFailureDialog = model::failureDialogDismiss,
            applyLoan = model::confirmApplication,
            cbConfirmCheckBoxOnClick = model::cbMainUpdateState,
            showCheckBoxCompositionClick = model::showCheckBoxComposition,
            onClickConsent = model::navigateToPdf,
            openPdfDocumentDirectly = model::openPdfDocumentDirectly,
        )
    }
    // The screen name is pushed onto the analytics stack on create and popped on dispose, so each
    // push has a matching pop and the stack stays balanced while this screen enters and leaves
    // composition.
    ScreenEventByLifecycle(
        onCreate = { AnalyticEventsInitializer.stackScreen.push("LoanRepeaterFragment") },
        onDispose = { AnalyticEventsInitializer.stackScreen.pop() }
    )
    // Always enabled: Back finishes the whole activity instead of returning to a previous
    // destination.
    BackHandler(true) {
        finishActivity()
    }
}

/**
 * Takes only a state value and lambdas, so it can be driven with any BaseUiState without a view
 * model. The content branch reads uiContent.data as LoanRepeaterUiData, as the type argument
 * declares.
 */
@Composable
internal fun LoanRepeaterScreenHandler(
    uiState: BaseUiState,
    cbTermsCallbacks: LoanRepeaterCbTermsCallbacks,
    termsRadioButtonCallbacks: LoanRepeaterTermsRadioButtonCallbacks,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit,
    applyLoan: () -> Unit,
    cbConfirmCheckBoxOnClick: (Boolean) -> Unit,
    onClickConsent: (String) -> Unit,
    showCheckBoxCompositionClick: (Boolean) -> Unit,
    openPdfDocumentDirectly: (String) -> Unit,
) {
    // The failure branch forwards dismissal to the view model's failureDialogDismiss, which is
    // bound to dismissFailureDialog in LoanRepeaterScreen.
    ScreenStateChooser<LoanRepeaterUiData>(
        state = uiState,
        content = { uiContent ->
            LoanRepeaterScreenContent(
                uiData = uiContent.data,
                applyLoan = applyLoan,
                cbConfirmCheckBoxOnClick = cbConfirmCheckBoxOnClick,
                showCheckBoxCompositionClick = showCheckBoxCompositionClick,
                onClickConsent = onClickConsent,
                cbTermsCallbacks = cbTermsCallbacks,
                termsRadioButtonCallbacks = termsRadioButtonCallbacks,
                openPdfDocumentDirectly = openPdfDocumentDirectly,
            )
        },
        progress = { LoanRepeaterProgress() },
        failure = { failure ->
            FailureScreen(
                failure = failure,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

/**
 * Lays out the loaded screen top to bottom. Every field shown is read from uiData, so what this
 * screen displays depends on that one object.
 */
@Composable
internal fun LoanRepeaterScreenContent(
    modifier: Modifier = Modifier,
    uiData: LoanRepeaterUiData,
    applyLoan: () -> Unit,
    cbConfirmCheckBoxOnClick: (Boolean) -> Unit,
    showCheckBoxCompositionClick: (Boolean) -> Unit,
    onClickConsent: (String) -> Unit,
    cbTermsCallbacks: LoanRepeaterCbTermsCallbacks,
    termsRadioButtonCallbacks: LoanRepeaterTermsRadioButtonCallbacks,
    openPdfDocumentDirectly: (String) -> Unit,
) {
    // Order matters: padding comes after verticalScroll, so the 16dp inset applies to the scrolled
    // content and does not shrink the viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The sum arrives as a ready string; the header only places it into the loan_sum format
        // resource.
        val sum: String = uiData.applicationUiData.sum

        // The same modifier instance goes to the header and to the other children, so anything
        // added to the caller's modifier shows up on all of them.
        LoanRepeaterHeader(modifier, sum)

        // Each info row pairs a string resource title with a value already formatted in
        // applicationUiData.
        LoanRepeaterLoanInfo(
            modifier = modifier.padding(8.dp),
            title = R.string.application_data,
            value = uiData.applicationUiData.applicationDate
        )

        LoanRepeaterLoanInfo(
            modifier = modifier.padding(8.dp),
            title = R.string.loan_cash_title,
            value = uiData.applicationUiData.cardNumber
        )

        HorizontalDivider(modifier = modifier.padding(horizontal = 8.dp))

        // Whether the button is enabled comes precomputed in applicationUiData. The screen does
        // not look at the checkbox flags itself, so any rule linking consents to the button lives
        // where that flag is set.
        GreenButton(
            modifier = modifier.padding(vertical = 16.dp),
            onClick = applyLoan,
            enabled = uiData.applicationUiData.confirmApplicationButtonIsEnable,
            buttonText = R.string.loan_next
        )

        // Both the checked state and the expanded state are read from checkBoxState, so the
        // defaults declared on LoanRepeaterCheckBox are never used here.
        LoanRepeaterCheckBox(
            modifier = modifier,
            cbMainAgreeIsChecked = uiData.checkBoxState.cbMainAgreeIsChecked,
            showCheckBoxComposition = uiData.checkBoxState.showCheckBoxComposition,
            cbConfirmCheckBoxOnClick = cbConfirmCheckBoxOnClick,
            showCheckBoxCompositionClick = showCheckBoxCompositionClick
        )

        // The terms block is composed only while showCheckBoxComposition is true. That flag flips
        // when the main checkbox's text is clicked.
        if (uiData.checkBoxState.showCheckBoxComposition) {
            LoanRepeaterTerms(
                modifier = modifier,
                uiData = uiData,
                cbTermsCallbacks = cbTermsCallbacks,
                termsRadioButtonCallbacks = termsRadioButtonCallbacks,
                onClickConsent = onClickConsent,
                openPdfDocumentDirectly = openPdfDocumentDirectly,
            )
        }
    }
}

/**
 * Builds the expanded consents. Each document link passes a fixed key string to onClickConsent,
 * and the model's navigateToPdf receives that key.
 */
@Composable
internal fun LoanRepeaterTerms(
    modifier: Modifier = Modifier,
    uiData: LoanRepeaterUiData,
    cbTermsCallbacks: LoanRepeaterCbTermsCallbacks,
    termsRadioButtonCallbacks: LoanRepeaterTermsRadioButtonCallbacks,
    onClickConsent: (String) -> Unit,
    openPdfDocumentDirectly: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // The click offset is ignored, so a tap anywhere in this text opens the document, but only
        // while isHighlightEnabled is true.
        ClickableText(
            text = with(LoanRepeaterExts) { uiData.createAnnotatedStringInfoChapOne() },
            modifier = modifier
                .testTag(stringResource(id = R.string.checks_info_text))
                .padding(8.dp),
            style = TextStyle(fontSize = 16.sp),
            onClick = {
                if (uiData.applicationUiData.isHighlightEnabled) {
                    onClickConsent("paid_services_application")
                }
            },
        )

        // The text is built by a LoanRepeaterExts extension on uiData. Tapping it opens the
        // electronic-signature agreement only when highlightEnabled lets LoanRepeaterCheckbox
        // render it as clickable.
        LoanRepeaterCheckbox(
            modifier = modifier.testTag(
                tag = stringResource(id = R.string.step_three_deail_info_chap_two_span2)
            ),
            checked = uiData.checkBoxState.cbVirtualMarkIsChecked,
            text = with(LoanRepeaterExts) { uiData.createAnnotatedVirtualMarkCb() },
            highlightEnabled = uiData.applicationUiData.isHighlightEnabled,
            onCheckedChange = cbTermsCallbacks.cbVirtualMarkClick,
            onTextClick = {
                onClickConsent("agreement_electronic_signature")
            },
        )

        LoanRepeaterCheckbox(
            modifier = modifier.testTag(
                tag = stringResource(id = R.string.step_three_deail_info_chap_three_span3)
            ),
            checked = uiData.checkBoxState.cbAgreeCreditHistoryMarkIsChecked,
            text = with(LoanRepeaterExts) { uiData.createAnnotatedStringAgreeCreditCb() },
            highlightEnabled = uiData.applicationUiData.isHighlightEnabled,
            onCheckedChange = cbTermsCallbacks.cbAgreeCreditHistoryClick,
            onTextClick = {
                onClickConsent("agreement_credit_bureau")
            },
        )

        LoanRepeaterCheckbox(
            modifier = modifier.testTag(
                tag = stringResource(id = R.string.step_three_deail_info_chap_four_span1)
            ),
            checked = uiData.checkBoxState.cbPersonalDataIsChecked,
            text = with(LoanRepeaterExts) { uiData.createAnnotatedStringPersonalDataCb() },
            highlightEnabled = uiData.applicationUiData.isHighlightEnabled,
            onCheckedChange = cbTermsCallbacks.cbPersonalDataClick,
            onTextClick = {
                onClickConsent("agreement_personal_data")
            }
        )

        // The two radio buttons read two separate flags, so this screen does not make them
        // mutually exclusive. Only the values in termsRadioButtonsState decide which one appears
        // selected.
        LoanTermRadioButton(
            modifier = modifier.testTag(
                tag = stringResource(id = R.string.society_disagrees)
            ),
            selected = uiData.termsRadioButtonsState.societyRightsDisagree,
            text = stringResource(R.string.society_disagrees),
            onClick = termsRadioButtonCallbacks.societyRightsDisagree,
        )

        LoanTermRadioButton(
            modifier = modifier.testTag(
                tag = stringResource(id = R.string.society_agrees)
            ),
            selected = uiData.termsRadioButtonsState.societyRightsAgree,
            text = stringResource(R.string.society_agrees),
            onClick = termsRadioButtonCallbacks.societyRightsAgree,
        )

        // Shown only when the state marks it visible. Its text link uses the same
        // "agreement_credit_bureau" key as the credit-history checkbox above.
        if (uiData.checkBoxState.cbAgreeCreditHistoryCollectionAgencyVisible) {
            LoanRepeaterCheckbox(
                modifier = modifier.testTag(
                    tag = stringResource(id = R.string.ki_ka_cb_start_string)
                ),
                checked = uiData.checkBoxState.cbAgreeCreditHistoryCollectionAgencyIsChecked,
                text = with(LoanRepeaterExts) { uiData.createAnnotatedStringAgreeCreditHistoryCollectionAgency() },
                highlightEnabled = uiData.applicationUiData.isHighlightEnabled,
                onCheckedChange = cbTermsCallbacks.cbAgreeCreditHistoryCollectionAgencyClick,
                onTextClick = {
                    onClickConsent("agreement_credit_bureau")
                },
            )
        }

        // Here the text is a plain String (the resource formatted with the company's short title),
        // so LoanRepeaterCheckbox draws it with plain Text. Neither highlightEnabled nor a text
        // link has any effect for this row.
        LoanRepeaterCheckbox(
            modifier = modifier.testTag(
                tag = stringResource(id = R.string.step_three_deail_info_chap_seven)
            ),
            checked = uiData.checkBoxState.cbAdvertisingMailingIsChecked,
            text = stringResource(
                id = R.string.step_three_deail_info_chap_seven,
                uiData.checkBoxCompanyData.titleShort
            ),
            highlightEnabled = uiData.applicationUiData.isHighlightEnabled,
            onCheckedChange = cbTermsCallbacks.cbAdvertisingMailingClick,
        )

        // It emits a Text and DealConditions without its own container, so both lay out directly
        // in this Column.
        LoanRepeaterTermTextPart(
            data = uiData,
            modifier = modifier,
            openPdfDocumentDirectly = openPdfDocumentDirectly,
        )
    }
}

/**
 * Main consent row. The checkbox forwards the new checked value unchanged. The text click sends
 * the negation of the current expanded flag, so each tap asks the model to toggle the terms block.
 */
@Composable
private fun LoanRepeaterCheckBox(
    modifier: Modifier = Modifier,
    cbMainAgreeIsChecked: Boolean = true,
    showCheckBoxComposition: Boolean = true,
    cbConfirmCheckBoxOnClick: (Boolean) -> Unit,
    showCheckBoxCompositionClick: (Boolean) -> Unit
) {
    Row(modifier.fillMaxSize()) {
        Checkbox(
            checked = cbMainAgreeIsChecked,
            onCheckedChange = { cbConfirmCheckBoxOnClick(it) },
            modifier = modifier
                .testTag(stringResource(R.string.step_three_deal))
                .padding(end = 8.dp),
            colors = checkmarkCheckboxDefaults(),
        )

        // The text comes from LoanRepeaterExts and does not depend on uiData.
        ClickableText(
            text = LoanRepeaterExts.createAnnotatedStringMainCheckBox(),
            modifier = modifier.testTag(stringResource(R.string.deal_next)),
            style = TextStyle(fontSize = 16.sp),
            onClick = { showCheckBoxCompositionClick(showCheckBoxComposition.not()) },
        )
    }
}

/**
 * Header block. Every child is centered inside a full-width column.
 */
@Composable
private fun LoanRepeaterHeader(modifier: Modifier = Modifier, sum: String) {
    Column(modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.confirm_your_loan_application),
            modifier = modifier
                .padding(top = 16.dp)
                .align(Alignment.CenterHorizontally),
        )

        Image(
            painter = painterResource(id = R.drawable.ic_coins),
            contentDescription = "",
            modifier = modifier
                .testTag(stringResource(id = R.string.confirm_your_loan_application))
                .align(Alignment.CenterHorizontally)
                .padding(16.dp)
                .size(185.dp)
        )

        // The sum is formatted into the loan_sum resource and drawn at 47sp bold, the largest text
        // on the screen.
        Text(
            text = stringResource(R.string.loan_sum, sum),
            modifier = modifier
                .padding(8.dp)
                .align(Alignment.CenterHorizontally),
            fontSize = 47.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(R.string.loan_sum_exv),
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .alpha(0.5f),
            fontSize = 11.sp
        )

    }
}

/**
 * A title and value pair. title must be a string resource id because it goes straight to
 * stringResource, and the value is drawn at half opacity.
 */
@Composable
private fun LoanRepeaterLoanInfo(
    modifier: Modifier = Modifier,
    title: Int,
    value: String
) {
    Column(modifier) {
        Text(
            text = stringResource(title),
            modifier = modifier,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = value,
            modifier = modifier.alpha(0.5f),
            fontSize = 14.sp
        )
    }
}

@Composable
private fun LoanRepeaterTermTextPart(
    data: LoanRepeaterUiData,
    modifier: Modifier,
    openPdfDocumentDirectly: (String) -> Unit,
) {
    // The company's short title is formatted into this resource, just as in the advertising
    // checkbox text.
    Text(
        text = stringResource(
            id = R.string.step_three_deail_info_two,
            data.checkBoxCompanyData.titleShort,
        ),
        modifier = modifier.padding(8.dp),
        fontSize = 16.sp,
    )

    // Document links in this part go through openPdfDocumentDirectly rather than onClickConsent,
    // so they use the model's openPdfDocumentDirectly path.
    DealConditions(
        openPdfDocumentDirectly = openPdfDocumentDirectly,
    )
}

/**
 * Строка checkmark checkbox и его текста
 * Если @param [highlightEnabled] равен false, то текст будет некликабельным
 */
@Composable
private fun <T : CharSequence> LoanRepeaterCheckbox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: T,
    highlightEnabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    onTextClick: ((Int) -> Unit)? = null,
) {
    // The row starts from a fresh Modifier, while the caller's modifier (carrying the test tag)
    // goes onto the Checkbox, so the tag targets the checkbox itself.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(8.dp)
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier
                .padding(end = 8.dp),
            colors = checkmarkCheckboxDefaults()
        )

        // For an AnnotatedString, highlight off gives plain Text with no click handling. Highlight
        // on gives ClickableText, which passes the tapped character offset to onTextClick; the
        // call is skipped when onTextClick is null.
        if (text is AnnotatedString) {
            if (highlightEnabled.not()) {
                Text(text = text)
            } else {
                ClickableText(
                    text = text,
                    onClick = {
                        onTextClick?.invoke(it)
                    },
                )
            }
        }

        // A plain String is always non-clickable. A CharSequence that is neither type renders no
        // text at all, only the checkbox.
        if (text is String) Text(text = text)
    }
}

/**
 * A radio button with a label. Both the whole row and the button call onClick, so tapping the
 * label selects the option too.
 */
@Composable
private fun LoanTermRadioButton(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .clickable { onClick() }
    ) {
        // The caller's modifier (with its test tag) goes onto the RadioButton, while the row uses
        // its own fresh Modifier.
        RadioButton(
            selected = selected,
            onClick = onClick,
            modifier = modifier
                .padding(end = 8.dp)
        )

        Text(text = text)
    }
}
