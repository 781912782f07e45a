/*
 * Adapts the view model to a () -> Unit callable usable wherever a no-argument lambda is expected.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class SocietyRightsDisagreeClickFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function0<Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke() {
        // Each invocation triggers exactly one call, with nothing passed.
        viewModel.societyRightsDisagreeClick()
    }
}
