/*
 * Adapts the view model to a (Boolean) -> Unit callable that can stand in for a plain lambda
 * parameter.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class CbAgreeCreditHistoryClickFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<Boolean, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(checked: Boolean) {
        // Each call forwards the flag exactly as received.
        viewModel.cbAgreeCreditHistoryClick(checked)
    }
}
