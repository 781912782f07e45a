/*
 * Holds two top-level composable lambdas: one shows a full-screen progress indicator, and the
 * other stacks two deal checkboxes in a column. Both checkboxes share the same top padding, 16sp
 * text and link sizes and the theme's onBackground colour. Their change and link callbacks do
 * nothing, so the block renders as fixed and does not respond to input.
 */
package ru.dc.feature.productOffer.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.feature.registration.thirdStep.ui.screens.components.dealCheckboxes.DealCheckBox
import ru.dc.ui.compose.FullScreenProgressIndicator

/**
 * Because it is stored as a value, it can be passed wherever a composable content slot is
 * expected.
 */
val lambda_1 = @Composable {
    FullScreenProgressIndicator()
}

val lambda_2 = @Composable {
    Column {
        // checked is hard-coded to true and onCheckedChange ignores taps, so this box stays
        // checked whatever the user does.
        DealCheckBox(
            modifier = Modifier,
            checked = true,
            text = stringResource(id = R.string.remote_service_text),
            linkText = stringResource(id = R.string.remote_service_text_link),
            contentPadding = PaddingValues(top = 16.dp),
            textSize = 16.sp,
            linkSize = 16.sp,
            textColor = MaterialTheme.colorScheme.onBackground,
            testTag = stringResource(id = R.string.step_three_deal),
            onCheckedChange = {},
            onLinkClick = {}
        )

        // Unlike the first checkbox, this one shows the deal text but reuses the same test tag.
        DealCheckBox(
            modifier = Modifier,
            checked = true,
            text = stringResource(id = R.string.step_three_deal),
            linkText = stringResource(id = R.string.deal_next),
            contentPadding = PaddingValues(top = 16.dp),
            textSize = 16.sp,
            linkSize = 16.sp,
            textColor = MaterialTheme.colorScheme.onBackground,
            testTag = stringResource(id = R.string.step_three_deal),
            onCheckedChange = {},
            onLinkClick = {}
        )
    }
}
