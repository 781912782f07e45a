/*
 * Adapts the view model to a (String) -> Unit callable, usable wherever a lambda taking the lead
 * id is expected.
 */
package ru.dc.feature.loanRepeater.ui.screen

import ru.dc.feature.loanRepeater.viewmodel.LoanRepeaterViewModel

@Suppress("FunctionNaming", "LambdaParameterName")
internal class OpenPdfDocumentDirectlyFunction(
    private val viewModel: LoanRepeaterViewModel,
) : Function1<String, Unit> {

    @Suppress("ViewModelForwarding")
    override operator fun invoke(leadId: String) {
        // The id string goes through untouched; no validation happens here.
        viewModel.openPdfDocumentDirectly(leadId)
    }
}
