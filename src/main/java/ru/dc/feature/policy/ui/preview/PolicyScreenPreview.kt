package ru.dc.feature.policy.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.policy.model.PolicyModel
import ru.dc.feature.policy.ui.screen.PolicyContent

@Preview
@Composable
private fun PolicyScreenPreview() {
    DS2Theme {
        // Shows the unaccepted state; onEvent discards every event, so interactions do nothing
        // here.
        PolicyContent(
            policyModel = PolicyModel(
                isAcceptedPolicy = false
            ),
            onEvent = {}
        )
    }
}
