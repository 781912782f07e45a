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
        // Shows the unaccepted state; onClickAccept discards every click, so interactions do
        // nothing here.
        PolicyContent(
            model = PolicyModel(
                isAcceptedPolicy = false
            ),
            onClickAccept = {}
        )
    }
}
