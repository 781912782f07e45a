/*
 * Backs the third registration step. It turns the locally saved copy of the last application, plus
 * company and checkbox config, into screen state. It checks that state and then either writes it
 * back as a local draft or sends it as a request. loadData builds the RegThirdStepCombineData that
 * the screen edits. validateTextFields gates submission, and postRegThirdStepRequest maps chosen
 * titles to ids, posts them and replaces the local copy with the server's answer. The other
 * methods pass lookup lists and organisation searches through to handlers, or deal with contacts,
 * PDF arguments and income checks.
 */
package ru.dc.feature.registration.thirdStep.usecase

import android.provider.ContactsContract
import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.R
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.getCleanDecimalString
import ru.dc.common.util.isEmptyOrBlank
import ru.dc.common.util.isNotEmptyAndNotBlank
import ru.dc.common.util.replaceFirstCharPhone
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.insuranceTable.InsuranceTable
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.thirdStep.contract.DsPickPhoneContractResult
import ru.dc.feature.registration.thirdStep.handler.RegThirdStepHandler
import ru.dc.feature.registration.thirdStep.model.ConsentChArg
import ru.dc.feature.registration.thirdStep.model.IncomeThresholdData
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.EducationModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.GuarantorModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.LoanPurposeModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsModel
import ru.dc.feature.registration.thirdStep.model.data.RegThirdStepCombineData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.dealCheckboxes.DealCheckboxesCompanyData
import ru.dc.feature.registration.thirdStep.model.dealCheckboxes.DealCheckboxesData
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel
import ru.dc.feature.registration.thirdStep.model.workInfo.WorkInfoData
import ru.dc.feature.registration.thirdStep.utils.clearPhoneNumber
import ru.dc.models.application.ApplicationData
import ru.dc.models.application.Guarantor
import ru.dc.models.application.Work
import ru.dc.models.pdf.PdfDataArg
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.response.copyLastApplication.GuarantorIncomeResponse
import ru.dc.network.response.copyLastApplication.GuarantorResidenceResponse

/**
 * Holds no mutable state of its own. Every result comes from the injected use cases, and the local
 * application copy behind copyLastApplicationUseCase is the store that loadData reads and both
 * save paths write.
 */
class RegThirdStepUseCase @Inject constructor(
    private val taxIdUseCase: TaxIdUseCase,
    private val configUseCase: ConfigUseCase,
    private val daDaTaUseCase: DaDaTaUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val fakeDataUseCase: FakeDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val companiesUseCase: CompaniesUseCase,
    private val contextProvider: DsResourceProviderContext,
    private val registrationThirdStepHandler: RegThirdStepHandler,
    private val copyLastApplicationUseCase: CopyLastApplicationUseCase
) {

    /**
     * Sentinels that loadData compares against stored values to decide whether a field counts as
     * never filled in.
     */
    companion object {
        private const val DEFAULT_INCOME = 0
        private const val DEFAULT_TOTAL_LOAN_SUM = 0.0
    }


    /**
     * Reads the current local application copy, overwrites the third-step fields with the screen
     * values and saves it again. The values are stored as the screen holds them, without the
     * title-to-id lookup that prepareRegThirdStepRequest does. If the read fails, either stops at
     * that bind and nothing is written.
     */
    suspend fun saveDataLocally(data: RegThirdStepCombineData): Either<Failure, ApplicationData> = either {
        val applicationData = copyLastApplicationUseCase.getCopyLastApplicationLocally().bind()
        // Only the listed user fields change. Everything else in applicationUser is kept by copy.
        val updatedApplicationUser = applicationData.applicationUser.copy(
            educationTypeId = data.additionalInfoAndCreditsData.education,
            targetExtId = data.additionalInfoAndCreditsData.loanPurpose,
            isPensioner = data.workInfoData.isPensionerChecked,
            credits = data.additionalInfoAndCreditsData.isCreditsChecked,
            openCredits = data.additionalInfoAndCreditsData.openCredits,
            loans = data.additionalInfoAndCreditsData.isLoansChecked,
            openLoans = data.additionalInfoAndCreditsData.openLoans,
            otherObligationSum = data.additionalInfoAndCreditsData.otherObligation,
            isUnemployed = data.workInfoData.isIdleChecked,
            incomePerMonth = data.workInfoData.income
        )
        val guarantorIncome = data.contactsUiData.firstGuarantorIncome
        val firstName = data.contactsUiData.firstName
        val firstPhone = data.contactsUiData.firstPhone
        // The first contact slot is stored as the income guarantor, keyed by the kind the user
        // picked.
        val firstGuarantor = Guarantor(
            extId = guarantorIncome,
            fio = firstName,
            phone = firstPhone
        )
        val guarantorResidence = data.contactsUiData.secondGuarantorResidence
        val secondName = data.contactsUiData.secondName
        val secondPhone = data.contactsUiData.secondPhone
        // The second contact slot is stored as the residence guarantor.
        val secondGuarantor = Guarantor(
            extId = guarantorResidence,
            fio = secondName,
            phone = secondPhone
        )
        val workName = data.workInfoData.workPlace
        val workAddress = data.workInfoData.workAddress
        val phone = data.workInfoData.contactWorkPhone
        val positionName = data.workInfoData.post
        val workLength = data.workInfoData.workLength
        val work = Work(
            workName = workName,
            workAddress = workAddress,
            phoneWork = phone,
            positionName = positionName,
            workLengthLastTypeId = workLength
        )
        // applicationRoot and any other top-level data stay as they were read. Only the user, both
        // guarantors and work are replaced.
        val updatedApplicationData = applicationData.copy(
            applicationUser = updatedApplicationUser,
            guarantorIncome = firstGuarantor,
            guarantorResidence = secondGuarantor,
            work = work
        )
        // The result of this save is the result of the method, so a storage failure comes back as
        // Left.
        copyLastApplicationUseCase.saveDataLocally(
            data = CopyLastAppData(applicationData = updatedApplicationData)
        ).bind()
    }


    /**
     * Network submit. The request is built first, and building it already saves the tax id
     * locally. If the post returns Left, the consent flags and the application copy are left
     * untouched.
     */
    suspend fun postRegThirdStepRequest(data: RegThirdStepCombineData): Either<Failure, ApplicationData> =
        either {
            val request = prepareRegThirdStepRequest(data)
            val applicationData = registrationThirdStepHandler.postRegThirdStep(request).bind()
            // The collection-agency consent counts only when that checkbox was both checked and
            // shown. For example, checked but hidden gives isConsentCHCA = false.
            val consentChArg = ConsentChArg(
                isConsentCH = data.validationData.dealCheckboxesData.isCreditHistoryChecked,
                isConsentCHCA = data.validationData.dealCheckboxesData.cbAgreeCreditHistoryCollectionAgencyChecked &&
                    data.validationData.dealCheckboxesData.cbAgreeCreditHistoryCollectionAgencyVisible
            )
            cacheDataUseCase.saveConsentChArg(consentChArg)
            // Replaces the local copy with the application the server returned, so a later
            // loadData shows server values.
            copyLastApplicationUseCase.saveDataLocally(
                data = CopyLastAppData(applicationData = applicationData)
            ).bind()
        }

    /**
     * Company, prefilled-checkbox config and consent config are each bound in turn, so the first
     * Left ends the load. The local copy is read with map rather than bind, which nests one Either
     * inside another, and flatten at the end unwraps it.
     */
    suspend fun loadData(): Either<Failure, RegThirdStepCombineData> = either {
        val company = companiesUseCase.getCompany().bind()
        val prefilledCheckBoxes = configUseCase.getPrefilledCheckBoxes().bind()
        val chUIData = configUseCase.getConsentChCaCheckbox().bind()
        copyLastApplicationUseCase.getCopyLastApplicationLocally().map { copyLastAppData ->
            val income = copyLastAppData.applicationRoot.incomePerMonth
            val amountPay =
                copyLastAppData.applicationRoot.amountTotalOtherObligations

            // The guarantor extId fields hold the value shown in the pick fields; saveDataLocally
            // writes them there in the same form.
            val contactsData = ContactsData(
                firstGuarantorIncomeInit = copyLastAppData.guarantorIncome.extId,
                secondGuarantorResidenceInit = copyLastAppData.guarantorResidence.extId,
                firstNameInit = copyLastAppData.guarantorIncome.fio,
                firstPhoneInit = copyLastAppData.guarantorIncome.phone,
                secondNameInit = copyLastAppData.guarantorResidence.fio,
                secondPhoneInit = copyLastAppData.guarantorResidence.phone
            )
            // Monthly credit and loan amounts are always turned into text, so a stored 0 shows as
            // "0". The other-obligation total is shown blank when it equals 0.0. For example,
            // 1500.0 shows as "1500.0" and 0.0 shows as "".
            val addDataData = AdditionalInfoAndCreditsData(
                educationInit = copyLastAppData.applicationUser.educationTypeId,
                loanPurposeInit = copyLastAppData.applicationRoot.loanPurposeTypeId,
                openCreditsInit = copyLastAppData.applicationRoot.amountPayMonthlyCredits.toString(),
                openLoansInit = copyLastAppData.applicationRoot.amountPayMonthlyLoans.toString(),
                otherObligationInit =
                if (amountPay == DEFAULT_TOTAL_LOAN_SUM) "" else amountPay.toString(),
                isCreditsCheckedInit = copyLastAppData.applicationRoot.hasOpenedCredits,
                isLoansCheckedInit = copyLastAppData.applicationRoot.hasOpenedLoans
            )

            val workData = WorkInfoData(
                workPlaceInit = copyLastAppData.work.workName,
                workAddressInit = copyLastAppData.work.workAddress,
                contactWorkPhoneInit = copyLastAppData.work.phoneWork,
                postInit = copyLastAppData.work.positionName,
                workLengthInit = copyLastAppData.work.workLengthLastTypeId,
                // Without a saved income the prefilled total is used
                incomeInit = if (income == DEFAULT_INCOME) {
                    // The prefilled total is cut to a whole number, for example 45000.7 becomes
                    // "45000".
                    copyLastAppData.applicationRoot.prefilledIncome.total.toLong().toString()
                } else income.toString(),
                idleCheckInit = copyLastAppData.applicationUser.isUnemployed,
                pensionerCheckInit = copyLastAppData.applicationUser.isPensioner
            )

            val companyCheckboxesData = DealCheckboxesCompanyData(
                titleShort = company.titleShort,
                regNo = company.regNo,
                taxId = company.taxId
            )
            // When the new consent-to-collection-agency scheme is on, the credit-history box
            // starts unchecked whatever the prefill setting says. Otherwise it follows prefill.
            val isEnabledCheckbox = if (chUIData.consentChCaNew) false else prefilledCheckBoxes

            // The old credit-history requirement and the new collection-agency checkbox are shown
            // in turns. For example, consentChCaNew = true gives credit history not required and
            // the agency box required and visible.
            val consentChCaVisible = !chUIData.consentChCaNew

            // The insurance figures depend only on the stored loan amount.
            val insurance = InsuranceTable.getInsuranceSumData(
                amount = copyLastAppData.applicationRoot.amount
            )
            val dealCheckboxesData = DealCheckboxesData(
                initIsMainCheckboxChecked = prefilledCheckBoxes,
                initIsSignatureChecked = prefilledCheckBoxes,
                initIsCreditHistoryChecked = isEnabledCheckbox,
                initIsCreditHistoryRequired = consentChCaVisible,
                initIsPersonalDataChecked = prefilledCheckBoxes,
                initIsRightsRadioChecked = prefilledCheckBoxes,
                initCompanyData = companyCheckboxesData,
                initInsuranceData = insurance,
                initIsAddsChecked = prefilledCheckBoxes,
                initCbAgreeCreditHistoryCollectionAgencyRequired = chUIData.consentChCaNew,
                initCbAgreeCreditHistoryCollectionAgencyVisible = chUIData.consentChCaNew
            )
            val validationData = RegThirdValidationData(
                initDealCheckboxesData = dealCheckboxesData
            )

            RegThirdStepCombineData(
                contactsUiData = contactsData,
                additionalInfoAndCreditsData = addDataData,
                workInfoData = workData,
                validationData = validationData
            )
        }
    }.flatten()


    /**
     * Returns whatever TaxIdUseCase.getTaxId returns. Nothing else happens here.
     */
    suspend fun getTaxIdFromNetwork() = taxIdUseCase.getTaxId()
    /**
     * These lookup methods pass straight through to the handler. Their titles are what
     * prepareRegThirdStepRequest later matches against to find extIds.
     */
    suspend fun getGuarantorIncome(): Either<Failure, List<GuarantorModel>> =
        registrationThirdStepHandler
            .handleGuarantorIncome()

    suspend fun getGuarantorResidence(): Either<Failure, List<GuarantorModel>> =
        registrationThirdStepHandler.handleGuarantorResidence()

    suspend fun getEducation(): Either<Failure, List<EducationModel>> =
        registrationThirdStepHandler.handleEducation()

    suspend fun getLoanPurpose(): Either<Failure, List<LoanPurposeModel>> =
        registrationThirdStepHandler.handleLoanPurpose()

    suspend fun getWorkLength(): Either<Failure, List<LastWorkLengthModel>> = registrationThirdStepHandler.handleLastWorkLength()

    /**
     * Organisation search by the typed text, passed through to DaDaTaUseCase.
     */
    suspend fun getWorkOrganisations(workOrganisation: String): Either<Failure, List<WorkOrganisation>> =
        daDaTaUseCase.getWorkOrganisations(workOrganisation)

    /**
     * Saves a PDF argument built from the template and base plus the cached extId. A failed extId
     * read stops before saving. savePdfData returns its own Either, which flatten merges into the
     * result.
     */
    suspend fun savePdfArgToCache(
        loanRequest: String,
        base: String
    ): Either<Failure, PdfDataArg> = either {
        val extId = cacheDataUseCase.getExtId().bind()
        cacheDataUseCase.savePdfData(
            data = PdfDataArg(
                base = base,
                extId = extId.extId,
                template = loanRequest
            )
        )
    }.flatten()

    /**
     * Stores only the document URL as the PDF argument. Success is turned into true, and a save
     * failure passes through as Left.
     */
    suspend fun navigateToPdf(url: String): Either<Failure, Boolean> = cacheDataUseCase.savePdfData(
        data = PdfDataArg(contentServiceDocumentUrl = url)
    ).map { true }

    /**
     * The extId comes from user data, not from the cache used by savePdfArgToCache. The handler's
     * Either is flattened into the result.
     */
    suspend fun getIncomeThreshold(): Either<Failure, IncomeThresholdData> =
        either {
            val extId = userDataUseCase.getExtId().bind()
            registrationThirdStepHandler.getIncomeThreshold(extId)
        }.flatten()

    /**
     * Reads the display name and phone number from the picked contact URI. A null cursor or any
     * exception while querying or reading gives an empty ContactsModel, so the result is always
     * Right.
     */
    fun fetchContact(contactPick: DsPickPhoneContractResult): Either<Failure, ContactsModel> {
        val projection = arrayOf(
            ContactsContract.Contacts.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER
        )
        // Only the first row of the cursor is read.
        val contactModel = try {
            contextProvider.getContentResolver().query(
                contactPick.uri,
                projection,
                null,
                null,
                null
            )?.use { cursor ->
                cursor.moveToFirst()
                val nameColumn = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                val phoneColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                val contactName: String = cursor.getString(nameColumn)
                val tel: String = cursor.getString(phoneColumn)
                cursor.close()
                // The name of the pick's id is passed on, so the model records which screen slot
                // asked for the contact.
                val contactSlotId = contactPick.id.name

                val contactPhone = formatPhoneNumber(tel)
                ContactsModel(contactPhone, contactSlotId, contactName)
            } ?: ContactsModel()
        } catch (e: Exception) {
            ContactsModel()
        }
        return contactModel.right()
    }

    /**
     * Removes only the first "+", then applies the shared phone helpers. For example, "+7 900
     * 000-00-00" reaches them as "7 900 000-00-00".
     */
    private fun formatPhoneNumber(tel: String): String {
        val telWithoutPlus: String = tel.replaceFirst("[+]".toRegex(), "")
        return telWithoutPlus.replaceFirstCharPhone().clearPhoneNumber()
    }

    /**
     * Checks fields in a fixed order and stops at the first one that fails. It sets only that
     * field's error flag on validationData, which it changes in place, and returns false. Only
     * when every field passes does the result come from the main deal checkbox.
     */
    fun validateTextFields(data: RegThirdStepCombineData): Boolean {
        val taxId = data.additionalInfoAndCreditsData.taxId

        when {
            data.contactsUiData.firstGuarantorIncome.isEmptyOrBlank() -> {
                data.validationData.firstGuarantorIncome = true
            }
            data.contactsUiData.firstName.isEmptyOrBlank() -> {
                data.validationData.firstName = true
            }
            // Phone checks count raw characters, so anything shorter than 10 characters fails.
            data.contactsUiData.firstPhone.length < 10 -> {
                data.validationData.firstPhone = true
            }
            data.contactsUiData.secondGuarantorResidence.isEmptyOrBlank() -> {
                data.validationData.secondGuarantorIncome = true
            }
            data.contactsUiData.secondName.isEmptyOrBlank() -> {
                data.validationData.secondName = true
            }
            data.contactsUiData.secondPhone.length < 10 -> {
                data.validationData.secondPhone = true
            }
            data.additionalInfoAndCreditsData.education.isEmptyOrBlank() -> {
                data.validationData.education = true
            }
            data.additionalInfoAndCreditsData.loanPurpose.isEmptyOrBlank() -> {
                data.validationData.loanPurpose = true
            }
            // Work place, address, phone, post and length are required only when the idle box is
            // unchecked.
            !data.workInfoData.isIdleChecked && data.workInfoData.workPlace.isEmptyOrBlank() -> {
                data.validationData.workPlace = true
            }
            // The tax id may be left empty. If it is filled in, it must have at least 12
            // characters, so "1234567890" fails.
            taxId.isNotEmptyAndNotBlank() && taxId.length < 12 -> {
                data.validationData.taxId = true
            }
            !data.workInfoData.isIdleChecked && data.workInfoData.workAddress.isEmptyOrBlank() -> {
                data.validationData.workAddress = true
            }
            !data.workInfoData.isIdleChecked && data.workInfoData.contactWorkPhone.length < 10 -> {
                data.validationData.contactWorkPhone = true
            }
            !data.workInfoData.isIdleChecked && data.workInfoData.post.isEmptyOrBlank() -> {
                data.validationData.post = true
            }
            !data.workInfoData.isIdleChecked && data.workInfoData.workLength.isEmptyOrBlank() -> {
                data.validationData.workLength = true
            }
            data.workInfoData.income.isEmptyOrBlank() -> {
                data.validationData.income = true
            }
            // Income is parsed as an Int. The bound is inclusive: 500000 passes, while 600000 sets
            // the message with 500000 filled in as the limit.
            data.workInfoData.income.toInt() > 500_000 -> {
                data.validationData.incomeTextError = contextProvider.getContext().getString(
                    R.string.step_three_income_value_error,
                    500000
                )
            }
            else -> {
                return data.validationData.dealCheckboxesData.isMainCheckboxChecked
            }
        }
        return false
    }

    /**
     * The error is carried as a message in Right, never as Left. An empty string means valid. For
     * example, with a threshold of 20000, "15000" gives the error text, "25000" gives "" and "abc"
     * gives the error text. Empty input counts as valid here; validateTextFields handles whether
     * it is required.
     */
    fun validateIncome(income: String, incomeThreshold: Double): Either<Failure, String> {
        return if (income.isNotEmptyAndNotBlank()) {
            val minIncomeValue = income.getCleanDecimalString().toDoubleOrNull()
            if (minIncomeValue != null) {
                if (minIncomeValue >= incomeThreshold) "".right()
                else contextProvider.getString(R.string.min_income_value_error).right()
            }
            else contextProvider.getString(R.string.min_income_value_error).right()
        } else return "".right()
    }

    /**
     * Passes straight through to FakeDataUseCase with the same list arguments.
     */
    fun generateFakeDataForThirdRegStep(
        contactPersonIncomeList: List<String>,
        contactPersonResidenceList: List<String>,
        educationList: List<String>,
        purposeObtainingLoanList: List<String>,
        workLengthList: List<String>,
    ): Either<Failure, RegThirdStepCombineData> {
        return fakeDataUseCase.generateFakeDataForThirdRegStep(
            contactPersonIncomeList,
            contactPersonResidenceList,
            educationList,
            purposeObtainingLoanList,
            workLengthList
        )
    }


    /**
     * Builds the network request from screen state. If the local user cannot be read, the extId
     * falls back to an empty string.
     */
    private suspend fun prepareRegThirdStepRequest(data: RegThirdStepCombineData): RegThirdStepRequest {
        val userExtId = copyLastApplicationUseCase.getUserLocally()
            .fold(ifLeft = { "" }, ifRight = { userData -> userData.extId })

        val contactsUiData = data.predictionsData
        // Selections are stored as titles and are turned into extIds by exact title match. With no
        // match, education and purpose become "", while work length becomes null because it has no
        // fallback.
        val educationTypeId = contactsUiData.educationPredicts
            .find { it.title == data.additionalInfoAndCreditsData.education }
            ?.extId ?: ""
        val purposeLoanId =contactsUiData.loanPurposePredicts
            .find { it.title == data.additionalInfoAndCreditsData.loanPurpose }
            ?.extId ?: ""
        val income = data.workInfoData.income.toInt()
        val isCreditsChecked = data.additionalInfoAndCreditsData.isCreditsChecked
        // Blank amounts default to zero, so "" becomes 0 and "" for the other-obligation total
        // becomes 0.0.
        val openCredits = data.additionalInfoAndCreditsData.openCredits.ifEmpty { "0" }.toInt()
        val isLoansChecked = data.additionalInfoAndCreditsData.isLoansChecked
        val openLoans = data.additionalInfoAndCreditsData.openLoans.ifEmpty { "0" }.toInt()
        val otherObligation = data.additionalInfoAndCreditsData.otherObligation
            .ifEmpty { "0.0" }
            .toDouble()
        val isPensioner = data.workInfoData.isPensionerChecked
        val isUnemployed = data.workInfoData.isIdleChecked
        val workName = data.workInfoData.workPlace
        val positionName = data.workInfoData.post
        val workAddress = data.workInfoData.workAddress
        val workLength = contactsUiData.workLengthPredictions
           .find {
               it.title.equals(data.workInfoData.workLength) }
           ?.extId
        val phoneWork = data.workInfoData.contactWorkPhone
        val guarantorIncomePhone = data.contactsUiData.firstPhone
        // The guarantor kinds are found the same way, in the income and residence prediction
        // lists. With no match, the id is "".
        val inComeId = data.predictionsData.guarantorsPredicts.inCome
            .find { it.title == data.contactsUiData.firstGuarantorIncome }
            ?.extId ?: ""
        val fullNameIncome = data.contactsUiData.firstName
        val guarantorIncome = GuarantorIncomeResponse(
            phone = guarantorIncomePhone,
            extId = inComeId,
            fio = fullNameIncome
        )
        val guarantorPhone = data.contactsUiData.secondPhone
        val residenceId = data.predictionsData.guarantorsPredicts.residence
            .find { it.title == data.contactsUiData.secondGuarantorResidence }
            ?.extId ?: ""
        val fullName = data.contactsUiData.secondName
        val guarantorResidence = GuarantorResidenceResponse(
            phone = guarantorPhone,
            extId = residenceId,
            fio = fullName
        )
        val taxId = data.additionalInfoAndCreditsData.taxId
        // Saves the tax id locally while the request is still being built, so it is stored even if
        // the post later fails.
        saveTaxId(taxId)

        // The fixed values here (empty skype, constant family state, the bankruptcy flag and the
        // consent flags, which the checked main checkbox already implies) are the same on every
        // request and do not depend on screen input.
        return RegThirdStepRequest(
            extId = userExtId,
            skype = "",
            educationTypeId = educationTypeId,
            familyStatusTypeId = "a2bd8811-7312-11e0-add9-003048dbee1c",
            loanPurposeTypeId = purposeLoanId,
            incomePerMonth = income,
            hasOpenedCredits = isCreditsChecked,
            amountPayMonthlyCredits = openCredits,
            hasOpenedLoans = isLoansChecked,
            amountPayMonthlyLoans = openLoans,
            amountTotalOtherObligations = otherObligation ,
            isPensioner = isPensioner,
            isUnemployed = isUnemployed,
            workName = workName,
            positionName = positionName,
            workAddress = workAddress,
            workLengthLastTypeId = workLength,
            phoneWork = phoneWork,
            wasDeclaredAsBankrupt = false,
            guarantorIncome = guarantorIncome,
            guarantorResidence = guarantorResidence,
            agreedWithBki = true,
            agreedWithDdo = true,
            taxId = taxId,
            insuranceCheckMark = true
        )
    }

    /**
     * Wraps the raw text in TaxIdModel. The result of the local save is not checked.
     */
    suspend fun saveTaxId(taxId: String) {
        taxIdUseCase.saveTaxIdLocally(TaxIdModel(taxId))
    }
}
