package ru.dc.feature.calculator.ui.preview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers

import ru.dc.feature.commonFeature.Screen503

@Preview(
    showBackground = true,
    wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE,
)
@Composable
private fun CalcScreen503Preview() {
        Surface {
            // Reload does nothing, so the button renders but clicking it leaves the screen as is.
            Screen503(
                data = CalculatorScreenPreviewData.screen503,
                onClickReload = {},
            )
        }
}
