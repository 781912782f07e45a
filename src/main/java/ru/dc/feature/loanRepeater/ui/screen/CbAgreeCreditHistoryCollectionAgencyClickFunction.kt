/*
 * Adapts the view model to a (Boolean) -> Unit callable, letting it be handed to code that expects
 * an ordinary lambda.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class CbAgreeCreditHistoryCollectionAgencyClickFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<Boolean, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(checked: Boolean) {
        // The checked value goes through untouched, once per invocation.
        viewModel.cbAgreeCreditHistoryCollectionAgencyClick(checked)
    }
}
