/*
 * Adapts the view model to a (Boolean) -> Unit callable, so it can be passed wherever a plain
 * lambda is expected.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class CbAdvertisingMailingClickFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<Boolean, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(checked: Boolean) {
        // Passes the checked flag through unchanged, with no filtering.
        viewModel.cbAdvertisingMailingClick(checked)
    }
}
