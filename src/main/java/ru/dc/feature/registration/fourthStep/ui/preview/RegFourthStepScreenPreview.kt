/*
 * Supplies two Compose previews for the fourth registration step, each wrapped in DS2Theme so the
 * design-system styling applies. One renders the full step content with sample data and no-op
 * callbacks. The other renders the sent-code alert dialog on its own.
 */
package ru.dc.feature.registration.fourthStep.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.R
import ru.dc.compose.DS2Theme
import ru.dc.feature.registration.fourthStep.model.FourthRegStepUiData
import ru.dc.feature.registration.fourthStep.model.FourthUiClickCallbacks
import ru.dc.feature.registration.fourthStep.ui.screen.RegFourthStepContent
import ru.dc.feature.registration.fourthStep.ui.screen.components.AlertDialogSentCode

@Composable
@Preview(
    showBackground = true,
    name = "RegFirstStepContent",
    showSystemUi = true
)
private fun RegFourthStepScreenPreview() {
    DS2Theme {
        val context = LocalContext.current
        // Formats a sample phone number into the send_message resource, using the Context read
        // from LocalContext inside the theme block.
        val message = context.getString(R.string.send_message, "+7(987)123-45-67")
        val fourthRegStepUiData = FourthRegStepUiData(
            descriptionWithPhoneNumber = message
        )
        // Every callback is an empty lambda, so taps in the preview do nothing.
        val clickCallbacks = FourthUiClickCallbacks(
            onClickNextButton = {},
            onClickSendAgain = {},
            onClickChangePhoneNumber = {},
            authorizationUser = {}
        )
        RegFourthStepContent(
            data = fourthRegStepUiData,
            callbacks = clickCallbacks
        )
    }
}

@Composable
@Preview(
    showBackground = true,
    name = "AlertDialogSentCode",
    showSystemUi = true
)
private fun RegFourthStepContentPreview() {
    DS2Theme {
        // Passing visible as true makes the dialog draw in the preview.
        AlertDialogSentCode(
            modifier = Modifier,
            description = "Test message",
            buttonText = stringResource(id = R.string.close),
            visible = true,
            onDismissAlert = {},
            onClickButton = {},
        )
    }

}
