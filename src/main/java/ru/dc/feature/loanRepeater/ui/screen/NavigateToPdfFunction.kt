/*
 * Adapts the view model to a (String) -> Unit callable that takes a lead id where a lambda is
 * expected.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class NavigateToPdfFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<String, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(leadId: String) {
        // The id is forwarded as given, with no check for empty or blank text.
        viewModel.navigateToPdf(leadId)
    }
}
