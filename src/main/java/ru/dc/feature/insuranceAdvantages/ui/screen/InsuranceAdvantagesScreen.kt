/*
 * Shows the insurance advantages offer and reports the user's yes or no answer to the view model.
 * The stateful screen collects the view model's uiState and passes it to a stateless content
 * composable. Both buttons call setAcceptingAdvantages: yes passes no argument and decline passes
 * false. The view model and the caller's navigationDirection callback are handed to
 * DsComposableNavigation, and the screen's analytics name is pushed onto a shared screen stack on
 * create and popped on destroy.
 */
package ru.dc.feature.insuranceAdvantages.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import ru.dc.R
import ru.dc.common.util.ScreenEventByLifecycle
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg
import ru.dc.feature.insuranceAdvantages.utils.getTextInsurance21Century
import ru.dc.feature.insuranceAdvantages.utils.getTextInsuranceZetta
import ru.dc.feature.insuranceAdvantages.viewmodel.InsuranceAdvantagesViewModel
import ru.dc.ui.compose.DsComposableNavigation
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.navigation.navDirection.NavigationDirection

@Composable
fun InsuranceAdvantagesScreen(
    model: InsuranceAdvantagesViewModel = hiltViewModel(),
    navigationDirection: (NavigationDirection) -> Unit,
) {
    // Each new state emitted by the view model recomposes the content, which receives that state
    // directly as its data.
    val offerUiState by model.uiState.collectAsState()

    DsComposableNavigation(
        viewModel = model,
        navigationDirection = navigationDirection
    ){
        InsuranceAdvantagesContent(
            data = offerUiState,
            onClick = { model.setAcceptingAdvantages() },
            onDecline = { model.setAcceptingAdvantages(false) }
        )
    }

    // The push on create and the pop on destroy must stay paired, or this screen's name would stay
    // on the shared analytics stack after the screen is gone.
    ScreenEventByLifecycle(
        onCreate = {
            AnalyticEventsInitializer.stackScreen.push("fragment_insurance_advantages")
        },
        onDestroy = {
            AnalyticEventsInitializer.stackScreen.pop()
        }
    )

}

/**
 * Takes its state and callbacks as parameters, so the preview can render it with sample data. It
 * stacks the title, the insurer-specific text and the two buttons in a vertically scrolling column
 * with 32 dp horizontal padding.
 */
@Composable
fun InsuranceAdvantagesContent(modifier: Modifier = Modifier, data: InsuranceAdvantagesArg, onClick: () -> Unit, onDecline: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 32.dp),
    ) {


        val title = stringResource(id = R.string.insurance_advantages_title)
        Text(
            modifier = modifier.padding(vertical = 21.dp),
            text = title,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold
        )
        // Only the exact insurer value "21_century" selects the 21 vek text. Any other value falls
        // back to the Zetta text.
        if (data.insurerArg.insurer == "21_century") {
            Text(
                text = data.getTextInsurance21Century(R.string.insurance_advantages_content_21_vek),
                color = colorResource(id = R.color.cl_de767676),
                fontSize = 14.sp

            )
        } else {
            Text(
                text = data.getTextInsuranceZetta(R.string.insurance_advantages_content_zetta),
                color = colorResource(id = R.color.cl_de767676),
                fontSize = 14.sp

            )
        }

        // The yes button forwards to onClick, which the screen maps to setAcceptingAdvantages with
        // no argument.
        GreenButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = 32.dp),
            buttonText = R.string.yes,
            onClick = onClick
        )

        // The decline button forwards to onDecline, which the screen maps to
        // setAcceptingAdvantages(false).
        TextButton(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 32.dp),
            onClick = onDecline
        ) {
            Text(text = stringResource(id = R.string.no))
        }


    }
}
