/*
 * Renders the agreement block of the third registration step: a main consent checkbox whose link
 * expands an animated panel of further consents, a pair of radio buttons, an optional
 * collection-agency consent and paragraphs that link to PDF documents. Each checkbox and radio
 * handler first writes the new value into the passed DealCheckboxesData and only then calls the
 * caller's callbacks, so that object is the state shared between this UI and the validation logic.
 * DealConditions builds three annotated paragraphs through the private builders below and maps the
 * tapped link text to one of four document addresses handed to openPdfDocumentDirectly.
 */
package ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.feature.registration.thirdStep.model.dealCheckboxes.DealCheckboxesData

/**
 * Fixed document addresses, read only by the click mapping in DealConditions; which one opens
 * depends solely on the link text that was tapped.
 */
private const val BASIC_PROTECTION_STANDARD_DOC_URL =
    "https://content.example/api/project/app_android/files/4e4b5ee2e562ee2ebbbb602b6d35bea8460aa8f8e5.pdf"
private const val MICROLOAN_STANDARD_DOC_URL =
    "https://content.example/api/project/app_android/files/15de2ee2e555ee2ec670ae7c3f6f3f1f37029303c9.pdf"
private const val REMOTE_SERVICE_RULES_DOC_URL =
    "https://content.example/api/project/app_android/files/5e388ee2e554ee2e03a391daabe3de1d76a6739ccd.pdf"
private const val TERMS_MICROLOAN_STANDARD_DOC_URL =
    "https://content.example/api/project/app_android/files/1bb91ee2e558ee2e73e9d31ea2830a5e73ce3ed328.pdf"

@Composable
fun DealCheckboxesBlock(
    modifier: Modifier = Modifier,
    dealCheckboxesData: DealCheckboxesData,
    validateCheckBoxes: () -> Unit,
    onMainCheckboxClick: (Boolean) -> Unit,
    onClickCheckboxLinkText: (String) -> Unit,
    openPdfDocumentDirectly: (String) -> Unit,
) {
    // The lambdas below write straight into the properties of dealCheckboxesData, such as
    // isMainCheckboxChecked, isSignatureChecked and validation.
    with(dealCheckboxesData) {
        // Only the main checkbox sits outside AnimatedVisibility, so it is always shown while
        // every other consent lives in the collapsible panel.
        Column {
            // Tapping the main box stores the value, reports it through onMainCheckboxClick and
            // clears mainCheckboxIsError whether the box was checked or unchecked, so the error
            // look goes away on any interaction; unlike the nested consents it does not call
            // validateCheckBoxes. Its link opens nothing and only flips isDealVisible.
            DealCheckBox(
                modifier = modifier.padding(horizontal = 8.dp),
                checked = isMainCheckboxChecked,
                error = validation.mainCheckboxIsError,
                text = stringResource(id = R.string.step_three_deal),
                linkText = stringResource(id = R.string.deal_next),
                testTag = stringResource(id = R.string.step_three_deal),
                onCheckedChange = { isChecked ->
                    isMainCheckboxChecked = isChecked
                    onMainCheckboxClick.invoke(isChecked)
                    validation = validation.copy(
                        mainCheckboxIsError = false,
                    )
                },
                onLinkClick = { isDealVisible = !isDealVisible },
            )
            // Collapsing the panel only hides it: no handler here resets the nested checked
            // values, so a consent ticked before collapsing is still stored as ticked.
            AnimatedVisibility(isDealVisible) {
                Column(
                    modifier = modifier.padding(horizontal = 16.dp),
                ) {
                    // The first paragraph is built from chap_one_span1 formatted with the company
                    // short title, registration number and tax id, then an empty string, then
                    // chap_one_span3.
                    val chapOneText = clickableTextWithAnnotatedString(
                        stringResource(
                            id = R.string.step_three_deail_info_chap_one_span1,
                            companyData.titleShort,
                            companyData.regNo,
                            companyData.taxId,
                        ),
                        "",
                        stringResource(
                            id = R.string.step_three_deail_info_chap_one_span3,
                        ),
                    )
                    // ClickableText passes the tapped character offset, but this lambda ignores
                    // it, so a tap anywhere on the paragraph sends the same
                    // "paid_services_application" key.
                    ClickableText(
                        text = chapOneText,
                        modifier = modifier.padding(top = 16.dp).padding(horizontal = 16.dp),
                        onClick = {
                            onClickCheckboxLinkText.invoke("paid_services_application")
                        },
                    )
                    // The value is stored before validateCheckBoxes runs, so validation reads the
                    // new state; swapping the two lines would validate the previous value. No
                    // error argument is passed here, unlike the main checkbox.
                    DealCheckBox(
                        modifier = modifier,
                        checked = isSignatureChecked,
                        text = stringResource(
                            id = R.string.step_three_deail_info_chap_two_span1,
                            companyData.titleShort,
                        ),
                        linkText = stringResource(
                            id = R.string.step_three_deail_info_chap_two_span2,
                        ),
                        testTag = stringResource(
                            id = R.string.step_three_deail_info_chap_two_span2,
                        ),
                        onCheckedChange = { isChecked ->
                            isSignatureChecked = isChecked
                            validateCheckBoxes.invoke()
                        },
                        onLinkClick = {
                            onClickCheckboxLinkText.invoke("agreement_electronic_signature")
                        },
                    )
                    // error is fixed to false, so this consent never shows an error state. Its
                    // linkTag is formatted with the company short title, while its link click
                    // reports "agreement_credit_bureau".
                    DealCheckBox(
                        modifier = modifier,
                        checked = isCreditHistoryChecked,
                        error = false,
                        text = stringResource(
                            id = R.string.step_three_deail_info_chap_three_span1,
                        ),
                        linkText = stringResource(
                            id = R.string.step_three_deail_info_chap_three_span2,
                        ),
                        linkTag = stringResource(
                            id = R.string.step_three_deail_info_chap_three_span3,
                            companyData.titleShort,
                        ),
                        testTag = stringResource(
                            id = R.string.step_three_deail_info_chap_three_span3,
                        ),
                        onCheckedChange = { isChecked ->
                            isCreditHistoryChecked = isChecked
                            validateCheckBoxes.invoke()
                        },
                        onLinkClick = {
                            onClickCheckboxLinkText.invoke("agreement_credit_bureau")
                        },
                    )
                    DealCheckBox(
                        modifier = modifier,
                        checked = isPersonalDataChecked,
                        text = stringResource(id = R.string.step_three_deail_info_chap_four_span1),
                        linkText = stringResource(id = R.string.step_three_deail_info_chap_four_span2),
                        testTag = stringResource(id = R.string.step_three_deail_info_chap_four_span1),
                        onCheckedChange = { isChecked ->
                            isPersonalDataChecked = isChecked
                            validateCheckBoxes.invoke()
                        },
                        onLinkClick = {
                            onClickCheckboxLinkText.invoke("agreement_personal_data")
                        },
                    )
                    // Both radio buttons are bound to the single isRightsRadioChecked flag, so they
                    // are mutually exclusive. This one shows as selected when the flag is false,
                    // and its click stores the inverted value.
                    DealRadioButtons(
                        modifier = modifier.padding(top = 8.dp),
                        textValue = stringResource(id = R.string.society_disagrees),
                        selected = isRightsRadioChecked.not(),
                        showError = false,
                        onSelected = { isChecked ->
                            isRightsRadioChecked = isChecked.not()
                            validateCheckBoxes.invoke()
                        },
                    )
                    // Only the "agrees" button is wired to rightsRadioIsError. The copy runs after
                    // validateCheckBoxes, so after this tap the flag is false even if validation
                    // had just set it.
                    DealRadioButtons(
                        modifier = modifier.padding(bottom = 8.dp),
                        textValue = stringResource(id = R.string.society_agrees),
                        selected = isRightsRadioChecked,
                        showError = validation.rightsRadioIsError,
                        onSelected = { isChecked ->
                            isRightsRadioChecked = isChecked
                            validateCheckBoxes.invoke()
                            validation = validation.copy(
                                rightsRadioIsError = false,
                            )
                        },
                    )
                    // This consent is composed only while the visibility flag is true. If it was
                    // ticked and the flag later turns false, the stored checked value stays true,
                    // because only its own handler writes it.
                    if (cbAgreeCreditHistoryCollectionAgencyVisible) {
                        DealCheckBox(
                            modifier = modifier,
                            checked = cbAgreeCreditHistoryCollectionAgencyChecked,
                            error = false,
                            text = stringResource(id = R.string.ki_ka_cb_start_string),
                            linkText = stringResource(id = R.string.ki_ka_cb_link),
                            linkTag = stringResource(id = R.string.ki_ka_cb_end_string),
                            testTag = stringResource(id = R.string.ki_ka_cb_start_string),
                            onCheckedChange = { isChecked ->
                                cbAgreeCreditHistoryCollectionAgencyChecked = isChecked
                                validateCheckBoxes.invoke()
                            },
                            onLinkClick = {
                                onClickCheckboxLinkText.invoke("agreement_credit_bureau")
                            },
                        )
                    }
                    // This consent has no link, so only its text and checked state are wired; the
                    // text resource is formatted with the company short title.
                    DealCheckBox(
                        modifier = modifier,
                        checked = isAddsChecked,
                        text = stringResource(
                            id = R.string.step_three_deail_info_chap_seven,
                            companyData.titleShort,
                        ),
                        testTag = stringResource(
                            id = R.string.step_three_deail_info_chap_seven,
                        ),
                        onCheckedChange = { isChecked ->
                            isAddsChecked = isChecked
                            validateCheckBoxes.invoke()
                        },
                    )
                    // A plain grey note at 14 sp; it takes no clicks.
                    Text(
                        text = stringResource(R.string.step_three_deail_info_two, companyData.titleShort),
                        modifier = modifier.padding(horizontal = 16.dp),
                        color = colorResource(R.color.cl_de767676),
                        fontSize = 14.sp,
                    )
                    // The document callback is passed through unchanged; the URL choice happens
                    // inside DealConditions.
                    DealConditions(
                        modifier = modifier,
                        openPdfDocumentDirectly = openPdfDocumentDirectly,
                    )
                    // The 32 dp gap sits inside the animated Column, so it appears and disappears
                    // with the panel.
                    Spacer(modifier = modifier.size(32.dp))
                }
            }
        }
    }
}

/**
 * Hands three annotated paragraphs and six plain resource strings to DealTextColumn in fixed list
 * order, and turns a tapped link text into a document URL.
 */
@Composable
fun DealConditions(
    modifier: Modifier = Modifier,
    openPdfDocumentDirectly: (String) -> Unit,
) {
    // Context is captured during composition so the click lambda can resolve strings with
    // getString; stringResource is composable and cannot be called from a plain lambda.
    val context = LocalContext.current
    // The link texts pushed as annotation items by the builders come from the same resources that
    // the when branches below compare against, so renaming or splitting one of those resources
    // means updating both places.
    DealTextColumn(
        modifier = modifier.padding(horizontal = 8.dp),
        annotatedStrings = listOf(
            buildMicroloanConditionsSpans(),
            buildBasicProtectionStandardSpan(),
            buildMicroloanConditionsSpansForEndBlock(),
        ),
        text = listOf(
            stringResource(R.string.step_three_deail_info_five),
            stringResource(R.string.step_three_deail_info_six),
            stringResource(R.string.step_three_deail_info_eleven),
            stringResource(R.string.step_three_deail_info_twelve),
            stringResource(R.string.step_three_deail_info_thirteen),
            stringResource(R.string.step_three_deail_info_fourteen),
        ),
        // The clicked link text decides which document is opened
        onClickOnSpan = {
            when (it) {
                // The when compares strings by equality and has no else branch. Tapping the
                // end-block link built from microloan_standards_span matches this second entry and
                // opens the same URL as the singular form. Text that matches no branch opens
                // nothing.
                context.getString(R.string.microloan_standard_span),
                context.getString(R.string.microloan_standards_span),
                -> openPdfDocumentDirectly.invoke(MICROLOAN_STANDARD_DOC_URL)
                context.getString(R.string.terms_microloan_standard_span),
                context.getString(R.string.terms_microloans_standard_span),
                -> openPdfDocumentDirectly.invoke(TERMS_MICROLOAN_STANDARD_DOC_URL)
                context.getString(R.string.remote_service_rules_span),
                context.getString(R.string.remote_services_rules_span),
                -> openPdfDocumentDirectly.invoke(REMOTE_SERVICE_RULES_DOC_URL)
                // There is a single variant here because buildBasicProtectionStandardSpan is the
                // only builder that uses this link text.
                context.getString(R.string.basic_protection_standard_span),
                -> openPdfDocumentDirectly.invoke(BASIC_PROTECTION_STANDARD_DOC_URL)
            }
        },
    )
}

/**
 * The builders are composable because they read string resources and MaterialTheme colors. This
 * one produces a newline, the intro text and then three underlined links in the primary color,
 * separated by ", ". Each link is tagged with an annotation whose item is its own link text.
 */
@Composable
private fun buildMicroloanConditionsSpans() = buildAnnotatedString {
    // The leading newline starts this paragraph on a fresh line within the combined text.
    append("\n")
    append(stringResource(id = R.string.step_three_deail_info_three_1))
    // The annotation item is the same text that is appended as the visible link below, which lets
    // onClickOnSpan match on the link text.
    pushStringAnnotation("microloan_conditions_span", stringResource(id = R.string.microloan_standard_span))
    append(", ")
    withStyle(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    ) {
        append(stringResource(id = R.string.microloan_standard_span))
    }
    append(", ")
    // The tag names repeat across this builder and the end-block builder, so tags alone do not
    // tell the two paragraphs apart; the item text does.
    pushStringAnnotation("terms_microloan_standard_span", stringResource(id = R.string.terms_microloan_standard_span))
    withStyle(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    ) {
        append(stringResource(id = R.string.terms_microloan_standard_span))
    }
    append(", ")
    pushStringAnnotation("remote_service_rules_span", stringResource(id = R.string.remote_service_rules_span))
    withStyle(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    ) {
        append(stringResource(id = R.string.remote_service_rules_span))
    }
    // No separator is added after the last link, so any spacing or punctuation before the closing
    // text has to come from the resource itself.
    append(stringResource(id = R.string.step_three_deail_info_three_2))

    pop()
}

/**
 * Produces a newline, the intro text, a space, the underlined basic-protection link and the
 * closing text, with the link text carried as the annotation item.
 */
@Composable
private fun buildBasicProtectionStandardSpan() = buildAnnotatedString {
    append("\n")
    append(stringResource(id = R.string.step_three_deal_info_four_1))
    pushStringAnnotation("basic_protection_standard_span", stringResource(id = R.string.basic_protection_standard_span))
    // This space keeps the intro resource from running into the link; the closing text after the
    // link gets no separator.
    append(" ")
    withStyle(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    ) {
        append(stringResource(id = R.string.basic_protection_standard_span))
    }
    append(stringResource(id = R.string.step_three_deal_info_four_2))
    pop()
}

/**
 * Same three links as the first paragraph, but built from the plural resource variants. No
 * separator goes between the intro text and the first link, so fifteen_1 must end with its own
 * spacing.
 */
@Composable
private fun buildMicroloanConditionsSpansForEndBlock() = buildAnnotatedString {
    append("\n")
    append(stringResource(id = R.string.step_three_deail_info_fifteen_1))

    // These use the plural resource variants; onClickOnSpan lists them alongside the singular ones
    // so both paragraphs open the same documents.
    pushStringAnnotation("microloan_conditions_span", stringResource(id = R.string.microloan_standards_span))
    withStyle(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    ) {
        append(stringResource(id = R.string.microloan_standards_span))
    }
    append(", ")
    pushStringAnnotation("terms_microloan_standard_span", stringResource(id = R.string.terms_microloans_standard_span))
    withStyle(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    ) {
        append(stringResource(id = R.string.terms_microloans_standard_span))
    }
    append(", ")
    pushStringAnnotation("remote_service_rules_span", stringResource(id = R.string.remote_services_rules_span))
    withStyle(
        style = SpanStyle(
            color = MaterialTheme.colorScheme.primary,
            textDecoration = TextDecoration.Underline,
        ),
    ) {
        append(stringResource(id = R.string.remote_services_rules_span))
    }
    // A space is inserted before the closing text here, unlike the first paragraph, where
    // step_three_deail_info_three_2 is appended directly after the last link.
    append(" ")
    append(stringResource(id = R.string.step_three_deail_info_fifteen_2))
    pop()
}
