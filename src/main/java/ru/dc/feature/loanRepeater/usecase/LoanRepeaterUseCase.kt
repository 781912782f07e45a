/*
 * Backs the repeat-loan screen by reading app settings, cached application data and config, and
 * turning them into UI models through LoanRepeaterMapper. It also sends the applicant's consent
 * choices through LoanRepeaterHandler. Most calls return Arrow Either values, and inside either
 * blocks each bind stops at the first Failure. Moving to the wait step sets the local navigation
 * step to INT_STEP_WAIT and saves a StatusWaitArg. Test users get mock company data and a
 * different flag for the application mapper.
 */
package ru.dc.feature.loanRepeater.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.constants.TIME_INTERVAL_10
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.util.isEmptyOrBlank
import ru.dc.common.util.isNotEmptyAndNotBlank
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.insuranceTable.InsuranceTable
import ru.dc.feature.commonFeature.insuranceTable.InsuranceTableItem
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase
import ru.dc.feature.loanRepeater.handler.LoanRepeaterHandler
import ru.dc.feature.loanRepeater.mapper.LoanRepeaterMapper
import ru.dc.feature.loanRepeater.model.data.LoanRepeaterPayload
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterApplicationUiData
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCheckBoxCompanyData
import ru.dc.feature.loanRepeater.model.ui.LoanRepeaterCheckBoxTermState
import ru.dc.feature.statusWait.model.ApplicationWaitStatus
import ru.dc.models.StatusWaitArg
import ru.dc.models.pdf.PdfDataArg

class LoanRepeaterUseCase @Inject constructor(
    private val configUseCase: ConfigUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val syncEventUseCase: SyncEventUseCase,
    private val companiesUseCase: CompaniesUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val loanRepeaterHandler: LoanRepeaterHandler
) {

    suspend fun isTestUser(): Either<Failure, Boolean> = appSettingsUseCase.getAppSettings().map { it.isTestUser }

    /**
     * Sets the step before saving the wait argument, and drops the Either from
     * setLocalCurrentStepObject, so a failed step change is not reported to the caller.
     */
    suspend fun setNavigationWaitStep() {
        dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_WAIT.step)
        updateStatusWaitArg()
    }

    /**
     * The ext id is read from the cache first. If that read fails, its Failure is returned and the
     * handler is never called.
     */
    suspend fun confirmApplication(
        cbAgreeCreditHistoryValue: Boolean,
        cbAgreeCreditHistoryCollectionAgencyValue: Boolean
    ): Either<Failure, LoanRepeaterPayload> = either {
        loanRepeaterHandler.confirmApplication(
            cacheDataUseCase.getExtId().bind(),
            cbAgreeCreditHistoryValue,
            cbAgreeCreditHistoryCollectionAgencyValue
        ).bind()
    }

    /**
     * Saves the wait argument first, then returns the result of the step change so the caller can
     * react to a failure.
     */
    suspend fun setNewRegStepAfterConfirm(): Either<Failure, AppSettings> {
        updateStatusWaitArg()
        return dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_WAIT.step)
    }

    /**
     * Both branches go through the same mapper, but test users never trigger a call to
     * companiesUseCase.
     */
    suspend fun getCompanyById(): Either<Failure, LoanRepeaterCheckBoxCompanyData> = either {
        return@either appSettingsUseCase
            .getAppSettings().bind().let { appSettings ->
                if (appSettings.isTestUser) {
                    with(LoanRepeaterMapper) { ApiDataMock.mockCompanyData().cacheDataToLoanCheckBoxUiData() }
                } else {
                    with(LoanRepeaterMapper) { companiesUseCase.getCompany().bind().cacheDataToLoanCheckBoxUiData() }
                }
            }
    }

    suspend fun getApplicationData(): Either<Failure, LoanRepeaterApplicationUiData> = either {
        val isTestUser = appSettingsUseCase.getAppSettings().bind().isTestUser
        // The mapper gets the inverse of the test flag, so it receives true only for real users.
        with(LoanRepeaterMapper) { cacheDataUseCase.getCacheData().bind().cacheDataToLoanApplicationUiData(!isTestUser) }
    }

    /**
     * savePdfData already returns an Either, so the block produces a nested Either that flatten
     * collapses. A missing ext id and a failed save both end up as one Failure.
     */
    suspend fun savePdfArgToCache(template: String, base: String): Either<Failure, PdfDataArg> = either {
        cacheDataUseCase
            .savePdfData(
                PdfDataArg(
                    base = base,
                    extId = cacheDataUseCase.getExtId().bind().value,
                    template = template
                )
            )
    }.flatten()

    suspend fun postApplicationEventToBackend() = syncEventUseCase.postApplicationEventToBackend()

    /**
     * Example: rsaSignedAt is "x", consentChCaRepeat is true and prefilled is true. Then DDO is
     * active, the main box is unchecked, the agency box is hidden, and both the agency check and
     * the composition flag are true. If rsaSignedAt is blank, consentChCaNew is false and
     * prefilled is true, the main box is checked and the agency box is visible.
     */
    suspend fun getCheckBoxTermsState(): Either<Failure, LoanRepeaterCheckBoxTermState> = either {
        val prefilledCheckBoxes = configUseCase.getPrefilledCheckBoxes().bind()
        val consentCheckbox = configUseCase.getConsentChCaCheckbox().bind()
        val isDdoActive = getApplicationRsaSignedAt().bind().isNotEmptyAndNotBlank()
        // The repeat consent flag applies once the application has an RSA signature; otherwise the
        // new-client flag applies.
        val consentChCaTermState = when {
            isDdoActive -> consentCheckbox.consentChCaRepeat
            else -> consentCheckbox.consentChCaNew
        }
        val cbCreditHistoryValue = creditHistoryCheckbox(
            isDdoActive = isDdoActive,
            consentChCa = consentChCaTermState,
            prefilledCheckBoxes = prefilledCheckBoxes
        )
        // When the consent flag is false, the agency box shows only if rsaSignedAt is blank. This
        // re-reads the cache rather than reusing isDdoActive.
        val isCreditHistoryAgencyCheckboxVisible =
            if (consentChCaTermState) false else getApplicationRsaSignedAt().bind().isEmptyOrBlank()

        return@either LoanRepeaterCheckBoxTermState(
            cbAgreeCreditHistoryMarkIsChecked = cbCreditHistoryValue,
            cbAgreeCreditHistoryCollectionAgencyVisible = isCreditHistoryAgencyCheckboxVisible,
            cbAgreeCreditHistoryCollectionAgencyIsChecked = prefilledCheckBoxes,
            //Condition for visible Checkbox list
            showCheckBoxComposition = prefilledCheckBoxes
        )
    }

    /**
     * The insured sum comes from the amount of the last copied application, not the current one.
     */
    suspend fun getInsuranceData(): Either<Failure, InsuranceTableItem> = cacheDataUseCase
        .getCacheData()
        .map {
            InsuranceTable.getInsuranceSumData(it.copyLastApplicationData.applicationRoot.amount)
        }

    /**
     * Only the document URL is stored. The call yields true once the save succeeds.
     */
    suspend fun navigateToPdf(url: String): Either<Failure, Boolean> = cacheDataUseCase
        .savePdfData(PdfDataArg(contentServiceDocumentUrl = url)).map { true }


    /**
     * DDO counts as active when this value is neither empty nor blank.
     */
    private suspend fun getApplicationRsaSignedAt(): Either<Failure, String> =
        cacheDataUseCase.getCacheData().map { cacheData ->
            cacheData.applicationData.applicationRoot.rsaSignedAt
        }

    /**
     * Resets the wait argument to the DEFAULT status with the TIME_INTERVAL_10 interval.
     */
    private suspend fun updateStatusWaitArg() {
        cacheDataUseCase.saveStatusWaitArg(
            StatusWaitArg(
                timeInterval = TIME_INTERVAL_10,
                appWaitStatus = ApplicationWaitStatus.DEFAULT
            )
        )
    }

    // Main check box
    private fun creditHistoryCheckbox(
        isDdoActive: Boolean,
        consentChCa: Boolean,
        prefilledCheckBoxes: Boolean
    ): Boolean =
        when {
            // The box starts unchecked whenever DDO is active or the ChCa consent flag is set.
            // Only in the remaining case does it follow prefilledCheckBoxes.
            isDdoActive -> false

            // if Ddo is not active (null or empty)
            !isDdoActive && consentChCa -> false

            // if Ddo not active looking for next checkbox consent ChCa
            // if consent not checked
            else -> prefilledCheckBoxes
        }


}
