/*
 * Holds the deal-agreement checkbox and visibility flags as Compose snapshot state, each starting
 * from a matching constructor value. After construction the properties change independently of
 * those constructor values, and composables that read them recompose when they are written.
 */
package ru.dc.feature.registration.thirdStep.model.dealCheckboxes

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dc.feature.commonFeature.insuranceTable.InsuranceTableItem

/**
 * Being a data class, equals, hashCode, toString and copy see only the private init parameters, so
 * state changes made later are not compared, and copy builds a new instance from the init values,
 * not the current state.
 */
data class DealCheckboxesData(
    private val initIsDealVisible: Boolean = false,
    private val initIsMainCheckboxChecked: Boolean = true,
    private val initIsSignatureChecked: Boolean = true,
    private val initIsCreditHistoryChecked: Boolean = true,
    private val initIsCreditHistoryRequired: Boolean = true,
    private val initIsPersonalDataChecked: Boolean = true,
    private val initIsRightsRadioChecked: Boolean = true,
    private val initIsAddsChecked: Boolean = true,
    private val initCompanyData: DealCheckboxesCompanyData = DealCheckboxesCompanyData(),
    private val initValidation: DealCheckboxesValidation = DealCheckboxesValidation(),
    private val initInsuranceData: InsuranceTableItem = InsuranceTableItem(),
    private val initCbAgreeCreditHistoryCollectionAgencyChecked: Boolean = false,
    private val initCbAgreeCreditHistoryCollectionAgencyRequired: Boolean = false,
    private val initCbAgreeCreditHistoryCollectionAgencyVisible: Boolean = false,
) {
    /**
     * The delegate reads its init value once, at construction; later writes update snapshot state
     * only.
     */
    var isDealVisible by mutableStateOf(initIsDealVisible)
    var isMainCheckboxChecked by mutableStateOf(initIsMainCheckboxChecked)
    var isSignatureChecked by mutableStateOf(initIsSignatureChecked)
    var isCreditHistoryChecked by mutableStateOf(initIsCreditHistoryChecked)
    /**
     * Required is stored apart from checked, so both flags can be set independently.
     */
    var isCreditHistoryRequired by mutableStateOf(initIsCreditHistoryRequired)
    var isPersonalDataChecked by mutableStateOf(initIsPersonalDataChecked)
    var isRightsRadioChecked by mutableStateOf(initIsRightsRadioChecked)
    var isAddsChecked by mutableStateOf(initIsAddsChecked)
    /**
     * DealCheckboxesCompanyData has only vals, so changing one field means assigning a new
     * instance, which is also what makes readers recompose.
     */
    var companyData by mutableStateOf(initCompanyData)
    var validation by mutableStateOf(initValidation)
    var cbAgreeCreditHistoryCollectionAgencyChecked by mutableStateOf(initCbAgreeCreditHistoryCollectionAgencyChecked)
    /**
     * The three collection-agency flags default to false, unlike the other checkbox flags, which
     * default to true.
     */
    var cbAgreeCreditHistoryCollectionAgencyRequired by mutableStateOf(
        initCbAgreeCreditHistoryCollectionAgencyRequired
    )

    var cbAgreeCreditHistoryCollectionAgencyVisible by mutableStateOf(
        initCbAgreeCreditHistoryCollectionAgencyVisible
    )
}
