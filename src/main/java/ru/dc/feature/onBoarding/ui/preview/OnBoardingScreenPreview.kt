/*
 * Renders the onboarding screen inside the app theme for the IDE preview, with full system UI and
 * empty callbacks so nothing navigates or closes.
 */
package ru.dc.feature.onBoarding.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.onBoarding.ui.screens.OnBoardingScreen

@Preview(
    showSystemUi = true
)
@Composable
private fun OnBoardingScreenPreview() {
    DS2Theme {
        OnBoardingScreen(
            finishActivity = {},
            navigationDirection = {}
        )
    }
}
