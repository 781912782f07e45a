/*
 * Draws the consent part of the first registration step: an agreement checkbox with clickable link
 * text, an optional error line under it, and a subscription checkbox. It keeps no state of its
 * own. The caller passes in each checked flag and the error flag, and gets changes back through
 * the callbacks. A box therefore only changes its look once the caller passes the new value back
 * in.
 */
package ru.dc.feature.registration.firstStep.ui.screens.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.compose.checkmarkCheckboxDefaults
import ru.dc.ui.compose.ClickableTextContactsOrLinks

@Composable
fun FirstStepCheckBoxes(
    modifier: Modifier = Modifier,
    consentText: String,
    consentChecked: Boolean,
    showConsentError: Boolean,
    onConsentChecked: (Boolean) -> Unit,
    subscribeText: String,
    subscribeChecked: Boolean,
    onSubscribeChecked: (Boolean) -> Unit,
    spanClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
    ) {
        Row(
            modifier = modifier.fillMaxWidth()
        ) {
            // The new Boolean goes straight to onConsentChecked; nothing here flips consentChecked
            // itself.
            Checkbox(
                checked = consentChecked,
                onCheckedChange = { onConsentChecked(it) },
                colors = checkmarkCheckboxDefaults(),
            )

            Spacer(modifier = modifier.size(16.dp))

            // The agreement_span string resource is the part of consentText drawn in the primary
            // color and treated as the link.
            ClickableTextContactsOrLinks(
                modifier = modifier.padding(top = 5.dp),
                text = consentText,
                link = stringResource(id = R.string.agreement_span),
                tag = "",
                colorClickableText = MaterialTheme.colorScheme.primary,
                // Any click on the span opens the agreement, whatever was clicked
                onClick = { _, _ -> spanClicked() },
            )
        }

        // The error line depends only on showConsentError, not on consentChecked, so ticking the
        // box hides it only if the caller also clears that flag.
        if (showConsentError) {
            Text(
                text = stringResource(R.string.step_one_consent_error),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.labelSmall,
            )
        }

        // The subscription row uses plain Text with no link and has no error line of its own.
        Row {
            Checkbox(
                checked = subscribeChecked,
                onCheckedChange = { onSubscribeChecked(it) },
                colors = checkmarkCheckboxDefaults(),
            )

            Spacer(modifier = modifier.size(16.dp))

            Text(
                text = subscribeText,
                modifier = modifier.padding(top = 15.dp),
            )
        }
    }

}
