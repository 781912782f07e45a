/*
 * Draws a loan's debt summary as a centred column: an icon, an optional struck-through grace
 * period amount, the rounded main debt in large type, and an optional title line. Every element
 * reads from data.loanMainData. The isAgreementExpired flag switches the icon, its content
 * description and the debt colour together, so an expired loan changes all three at once.
 */
package ru.dc.feature.myLoan.pdl.ui.screens.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.common.util.roundCurrency
import ru.dc.compose.overdue_red
import ru.dc.feature.myLoan.pdl.model.LoanPdlData

@Composable
fun DeptAmountBlock(
    data: LoanPdlData,
    modifier: Modifier = Modifier
) {
    // The 54.dp top padding comes before fillMaxSize, so the column fills only the space left
    // below that offset.
    Column(
        modifier = modifier
            .padding(top = 54.dp)
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val ui = data.loanMainData

        // An expired agreement shows ic_danger, with the overdue string as its description.
        // Otherwise ic_coins is drawn with a null description, so Compose treats it as decorative.
        Image(
            painter = painterResource(
                id = if (ui.isAgreementExpired) R.drawable.ic_danger
                else R.drawable.ic_coins
            ), contentDescription = if (ui.isAgreementExpired) stringResource(R.string.overdue) else null,
        )

        // An empty gracePeriodDeptAmount drops the struck-through line entirely. A non-empty value
        // is inserted unchanged into the rubles_r format.
        if (ui.gracePeriodDeptAmount.isNotEmpty()) {
            Text(
                text = stringResource(R.string.rubles_r, ui.gracePeriodDeptAmount),
                modifier = modifier.padding(top = 20.dp),
                fontSize = 16.sp,
                style = TextStyle(textDecoration = TextDecoration.LineThrough)
            )
        }
        // Only bodyDebtText passes through roundCurrency here; when overdue it is drawn in
        // overdue_red.
        Text(
            text = stringResource(R.string.rubles_r, ui.bodyDebtText.roundCurrency()),
            color = if (ui.isAgreementExpired) overdue_red else MaterialTheme.colorScheme.onBackground,
            fontSize = 45.sp,
            fontWeight = FontWeight.SemiBold
        )

        // The end date line is left out when loanTitle1 is empty.
        if (ui.loanTitle1.isNotEmpty()) {
            Text(
                text = ui.loanTitle1,
                color = MaterialTheme.colorScheme.onPrimary,
                fontSize = 16.sp
            )
        }
    }
}
