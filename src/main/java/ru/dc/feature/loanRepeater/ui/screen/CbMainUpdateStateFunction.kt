/*
 * Adapts the view model to a (Boolean) -> Unit callable usable in place of a plain lambda.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class CbMainUpdateStateFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<Boolean, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(checked: Boolean) {
        // Forwards the checked flag as given, without comparing it to any prior state.
        viewModel.cbMainUpdateState(checked)
    }
}
