/*
 * Adapts the view model to a (Boolean) -> Unit callable that can replace a plain lambda argument.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class CbVirtualMarkClickFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<Boolean, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(checked: Boolean) {
        // The checked value is forwarded exactly as received.
        viewModel.cbVirtualMarkClick(checked)
    }
}
