/*
 * Renders the insurance advantages content in the IDE preview inside DS2Theme, using a fixed
 * sample argument and empty accept and decline callbacks, so no view model is needed.
 */
package ru.dc.feature.insuranceAdvantages.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg
import ru.dc.feature.insuranceAdvantages.ui.screen.InsuranceAdvantagesContent

@Composable
@Preview
private fun InsuranceAdvantagesScreenPreview() {
    DS2Theme {
        InsuranceAdvantagesContent(
            data = InsuranceAdvantagesArg(4590.0, "Пример Займ"),
            onClick = {},
            onDecline = {}
        )

    }

}
