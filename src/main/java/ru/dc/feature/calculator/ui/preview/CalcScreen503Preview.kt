package ru.dc.feature.calculator.ui.preview

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers

import ru.dc.feature.calculator.ui.screen.components.CalcScreen503

@Preview(
    showBackground = true,
    wallpaper = Wallpapers.YELLOW_DOMINATED_EXAMPLE,
)
@Composable
private fun CalcScreen503Preview() {
        Surface {
            // The 503 screen is static: it takes no data and has no reload button.
            CalcScreen503()
        }
}
