/*
 * Groups eleven handler functions into one value, so a caller can pass them all together. Six take
 * no argument; the other five receive a ContactPick, a Boolean, a String (two of them) or a
 * WorkOrganisation.
 */
package ru.dc.feature.registration.thirdStep.model

import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation

data class RegThirdStepCallbacks(
    val onQueryChange: () -> Unit,
    val onClickNextButton: () -> Unit,
    val onClickGetContact: (ContactPick) -> Unit,
    val validateCheckBoxes: () -> Unit,
    val onMainCheckboxClick: (Boolean) -> Unit,
    val dismissFailureDialog: () -> Unit,
    val onClickCheckboxLinkText: (String) -> Unit,
    val openPdfDocumentDirectly: (String) -> Unit,
    val validateIncome: () -> Unit,
    val onWorkInfoSelectedItem: (WorkOrganisation) -> Unit,
    val generateFakeDataClick: () -> Unit,
)
