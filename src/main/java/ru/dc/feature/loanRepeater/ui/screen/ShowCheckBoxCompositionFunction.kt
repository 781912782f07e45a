/*
 * Adapts the view model to a (Boolean) -> Unit callable that can be passed in place of a plain
 * lambda.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class ShowCheckBoxCompositionFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<Boolean, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(checked: Boolean) {
        // Each call hands the checked flag over exactly as received.
        viewModel.showCheckBoxComposition(checked)
    }
}
