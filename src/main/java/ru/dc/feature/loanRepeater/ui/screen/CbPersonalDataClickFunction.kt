/*
 * Adapts the view model to a (Boolean) -> Unit callable, so it fits any parameter typed as that
 * lambda.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class CbPersonalDataClickFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<Boolean, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(checked: Boolean) {
        // Passes the flag through unchanged on every call.
        viewModel.cbPersonalDataClick(checked)
    }
}
