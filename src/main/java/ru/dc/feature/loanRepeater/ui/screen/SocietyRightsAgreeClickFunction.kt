/*
 * Adapts the view model to a () -> Unit callable, so it fits a parameter typed as a no-argument
 * lambda.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class SocietyRightsAgreeClickFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function0<Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke() {
        // Takes no input; each invocation makes one call.
        viewModel.societyRightsAgreeClick()
    }
}
