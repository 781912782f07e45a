/*
 * Shows CalcButtonsBlock in a design-time preview. It is wrapped in a Surface and a full-width
 * Column with 16 dp padding on every side, and drawn with the preview background turned on and a
 * yellow-dominated example wallpaper.
 */
package ru.dc.feature.calculator.ui.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import androidx.compose.ui.unit.dp

import ru.dc.feature.calculator.model.data.CalcButtonsCallbacks
import ru.dc.feature.calculator.ui.screen.components.CalcButtonsBlock

@Preview(
    showBackground = true,
    wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE,
)
@Composable
private fun CalcButtonsBlockPreview() {
    Surface {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // getMoneyClick is a no-op, so pressing the button in an interactive preview does
            // nothing and changes no state.
            CalcButtonsBlock(
                calcButtonsCallbacks = CalcButtonsCallbacks(
                    getMoneyClick = {}
                ),
            )
        }
    }
}
