/*
 * Builds the consent texts for the repeat-loan screen as AnnotatedStrings, reading every piece
 * from string resources inside composables so that wording and theme colour resolve during
 * composition. Five builders extend LoanRepeaterUiData and fill company details from
 * checkBoxCompanyData into formatted resources. Four of these colour one span with the primary
 * colour only when applicationUiData.isHighlightEnabled is true. Both branches append the same
 * text, so the flag changes styling but never content.
 */
package ru.dc.feature.loanRepeater.exts

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import ru.dc.R
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterUiData

internal object LoanRepeaterExts {

    @Composable
    internal fun createAnnotatedStringMainCheckBox() = buildAnnotatedString {
        append(text = stringResource(R.string.step_three_deal))
        // Only the deal_next text sits inside the "click" annotation, so a clickable text can find
        // the tag at the tapped character offset. The pop() after the styled block closes that
        // range. The annotation and the colour span are separate ranges that cover the same text.
        pushStringAnnotation(tag = "click", annotation = "click")
        withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
            append(stringResource(R.string.deal_next))
        }
        pop()
    }

    @Composable
    internal fun LoanRepeaterUiData.createAnnotatedVirtualMarkCb(): AnnotatedString {
        return buildAnnotatedString {
            // The company's short title is substituted into span1's format placeholder, and the
            // optionally highlighted span2 follows it.
            append(
                text = stringResource(
                    id = R.string.step_three_deail_info_chap_two_span1,
                    checkBoxCompanyData.titleShort
                )
            )
            if (applicationUiData.isHighlightEnabled) {
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(stringResource(R.string.step_three_deail_info_chap_two_span2))
                }
            } else {
                append(stringResource(R.string.step_three_deail_info_chap_two_span2))
            }
        }
    }

    @Composable
    internal fun LoanRepeaterUiData.createAnnotatedStringAgreeCreditCb(): AnnotatedString {
        return buildAnnotatedString {
            append(text = stringResource(R.string.step_three_deail_info_chap_three_span1))
            if (applicationUiData.isHighlightEnabled) {
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(stringResource(R.string.step_three_deail_info_chap_three_span2))
                }
            } else {
                append(stringResource(R.string.step_three_deail_info_chap_three_span2))
            }
            // Here the company title comes last, after the possibly highlighted span2, whereas in
            // the virtual-mark text it comes first.
            append(
                stringResource(
                    id = R.string.step_three_deail_info_chap_three_span3,
                    checkBoxCompanyData.titleShort
                )
            )
        }
    }

    @Composable
    internal fun LoanRepeaterUiData.createAnnotatedStringPersonalDataCb(): AnnotatedString {
        return buildAnnotatedString {
            append(text = stringResource(R.string.step_three_deail_info_chap_four_span1))
            if (applicationUiData.isHighlightEnabled) {
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(stringResource(R.string.step_three_deail_info_chap_four_span2))
                }
            } else {
                append(stringResource(R.string.step_three_deail_info_chap_four_span2))
            }
        }
    }

    @Composable
    internal fun LoanRepeaterUiData.createAnnotatedStringAgreeCreditHistoryCollectionAgency(): AnnotatedString {
        return buildAnnotatedString {
            append(text = stringResource(R.string.ki_ka_cb_start_string))
            if (applicationUiData.isHighlightEnabled) {
                withStyle(style = SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(stringResource(R.string.ki_ka_cb_link))
                }
                // The closing text is appended after the styled block ends, so only the link part
                // gets the primary colour.
                append(stringResource(R.string.ki_ka_cb_end_string))
            } else {
                append(stringResource(R.string.ki_ka_cb_link))
                append(stringResource(R.string.ki_ka_cb_end_string))
            }
        }
    }

    @Composable
    internal fun LoanRepeaterUiData.createAnnotatedStringInfoChapOne(): AnnotatedString {
        return buildAnnotatedString {
            // The three format arguments go in the order short title, registration number, tax id.
            // The resource's placeholders must follow that order, or the values land in the wrong
            // places.
            append(
                text = stringResource(
                    id = R.string.step_three_deail_info_chap_one_span1,
                    checkBoxCompanyData.titleShort,
                    checkBoxCompanyData.regNo,
                    checkBoxCompanyData.taxId
                )
            )
            append(text = stringResource(R.string.step_three_deail_info_chap_one_span2))
            // A literal comma and space join span2 and span3, so this separator is not taken from
            // the resources.
            append(text = ", ")
            append(stringResource(R.string.step_three_deail_info_chap_one_span3))
        }
    }
}
