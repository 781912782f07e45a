/*
 * Renders the calculator's action area: a full-width column with 16 dp top padding, holding one
 * green get-money button whose click invokes the callbacks' getMoneyClick.
 */
package ru.dc.feature.calculator.ui.screen.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dc.R
import ru.dc.feature.calculator.model.data.CalcButtonsCallbacks
import ru.dc.ui.compose.GreenButton

@Composable
fun CalcButtonsBlock(
    modifier: Modifier = Modifier,
    calcButtonsCallbacks: CalcButtonsCallbacks,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
    ) {
        // The button's modifier chain extends the caller's modifier, so whatever the caller set
        // applies to the column and again to the button.
        GreenButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            buttonText = R.string.get_money,
            onClick = calcButtonsCallbacks.getMoneyClick
        )
    }
}
