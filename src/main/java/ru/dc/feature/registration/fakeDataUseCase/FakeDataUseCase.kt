/*
 * Builds prefilled form data for the registration steps from fake-data creators. Each public
 * method asks one creator for a random record and copies its fields into that step's UI data
 * model. Phone numbers lose their leading character along the way, and every result is wrapped
 * with right(), so no path here returns a Left. The first, second and fifth-step creators are lazy
 * and reused across calls on one instance, while the third-step creator is built anew on each call
 * from the option lists passed in. The mock bank list is read once at construction and feeds both
 * the fifth-step creator and the fifth-step output.
 */
package ru.dc.feature.registration.fakeDataUseCase

import arrow.core.Either
import arrow.core.right
import com.ds.libs.fakedg.regDataGenerator.creators.BankCardFakeCreator
import com.ds.libs.fakedg.regDataGenerator.creators.DocumentsFakeCreator
import com.ds.libs.fakedg.regDataGenerator.creators.FinancialFakeDataCreator
import com.ds.libs.fakedg.regDataGenerator.creators.UserFakeDataCreator
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.util.testUser.ApiDataMock
import ru.dc.common.util.toBoolean
import ru.dc.feature.registration.firstStep.model.FirstStepUserUiData
import ru.dc.feature.registration.fiveStep.model.BankModel
import ru.dc.feature.registration.fiveStep.model.StepFiveBankList
import ru.dc.feature.registration.fiveStep.model.StepFiveObtainMethodUiData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiCardFieldsData
import ru.dc.feature.registration.fiveStep.model.StepFiveUiRadioButton
import ru.dc.feature.registration.secondStep.model.ui.AddressUiData
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepScreenCombineData
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressUiData
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdStepCombineData
import ru.dc.feature.registration.thirdStep.model.workInfo.WorkInfoData

/**
 * Has no constructor parameters, so the injector can create it directly, and each instance builds
 * its own creators and reads the bank list again.
 */
class FakeDataUseCase @Inject constructor() {

    /**
     * Lazy: the creator is made on the first first-step call and then reused for later calls on
     * this instance.
     */
    private val firstRegStepFakeGenerator: UserFakeDataCreator by lazy { UserFakeDataCreator() }

    private val secondRegStepFakeGenerator: DocumentsFakeCreator by lazy { DocumentsFakeCreator() }

    /**
     * Read eagerly at construction. Its titles feed the step-five creator, and its entries are
     * later matched by title to find the BIC.
     */
    private val bankList: List<BankModel> = ApiDataMock.mockGetBanks()

    /**
     * Only the bank titles are passed in, so the BIC lookup in the step-five method depends on the
     * bank the creator returns being one of these titles.
     */
    private val fiveRegStepFakeGenerator: BankCardFakeCreator by lazy { BankCardFakeCreator(bankList.map { it.title }) }


    fun generateFakeDataForFirstRegStep(): Either<Failure, FirstStepUserUiData> {
        val fakeData = firstRegStepFakeGenerator.createRegFakeData()

        // The phone loses its first character, so "71234567890" becomes "1234567890". removeRange
        // returns a CharSequence, hence toString(), and an empty phone would throw
        // IndexOutOfBoundsException.
        return FirstStepUserUiData(
            secondNameInit = fakeData.fio.lastName,
            firstNameInit = fakeData.fio.firstName,
            middleNameInit = fakeData.fio.middleName,
            birthdayInit = fakeData.dateOfBirth,
            isMaleChecked = fakeData.gender.toBoolean(),
            phoneInit = fakeData.phone.removeRange(0, 1).toString(),
            emailInit = fakeData.email
        ).right()
    }

    fun generateFakeDataForSecondRegStep(): Either<Failure, RegSecondStepScreenCombineData> {
        val fakeData = secondRegStepFakeGenerator.createRegFakeData()
        // The resident address repeats every registration address field except the start date, and
        // livingByRegInit is set to true, so both blocks start with the same address.
        return RegSecondStepScreenCombineData(
            addressUiData = AddressUiData(
                regionInit = fakeData.address.region,
                cityInit = fakeData.address.city,
                streetInit = fakeData.address.street,
                houseInit = fakeData.address.house,
                regBeginInit = fakeData.address.registrationStartDate,
                postalCodeInit = fakeData.address.zipCode
            ),
            residentAddressUiData = ResidentAddressUiData(
                residentRegionInit = fakeData.address.region,
                residentCityInit = fakeData.address.city,
                residentStreetInit = fakeData.address.street,
                residentHouseInit = fakeData.address.house,
                residentPostalCodeInit = fakeData.address.zipCode,
                livingByRegInit = true
            ),
            passportData = PassportData(
                passportNumberInit = fakeData.passportData.seriesPlusNumber(),
                codeInit = fakeData.passportData.code,
                passportIssueInit = fakeData.passportData.issuedBy,
                passportDateInit = fakeData.passportData.whenIssued,
                birthdayPlaceInit = fakeData.passportData.birthPlace,
                snilsInit = fakeData.snils
            )
        ).right()
    }

    /**
     * The five lists are handed to the creator for this call only, so each call can use a
     * different set of options.
     */
    fun generateFakeDataForThirdRegStep(
        contactPersonIncomeList: List<String>,
        contactPersonResidenceList: List<String>,
        educationList: List<String>,
        purposeObtainingLoanList: List<String>,
        workLengthList: List<String>
    ): Either<Failure, RegThirdStepCombineData> {
        // Built per call rather than held in a lazy field, since its constructor needs the option
        // lists given to this call.
        val fakeData = FinancialFakeDataCreator(
            contactPersonIncomeList = contactPersonIncomeList,
            contactPersonResidenceList = contactPersonResidenceList,
            educationList = educationList,
            purposeObtainingLoanList = purposeObtainingLoanList,
            workLengthList = workLengthList
        ).createRegFakeData()

        // Each phone is cut with substring(1, length), which drops the first character as in the
        // first step and throws on an empty string. The first contact supplies the income choice
        // and the second contact supplies the residence choice.
        return RegThirdStepCombineData(
            contactsUiData = ContactsData(
                firstGuarantorIncomeInit = fakeData.contactPerson1.arrayVariant,
                secondGuarantorResidenceInit = fakeData.contactPerson2.arrayVariant,
                firstNameInit = fakeData.contactPerson1.fio,
                firstPhoneInit = fakeData.contactPerson1.phone.substring(1, fakeData.contactPerson1.phone.length),
                secondNameInit = fakeData.contactPerson2.fio,
                secondPhoneInit = fakeData.contactPerson2.phone.substring(1, fakeData.contactPerson2.phone.length)
            ),
            additionalInfoAndCreditsData = AdditionalInfoAndCreditsData(
                educationInit = fakeData.additionalInfo.education,
                loanPurposeInit = fakeData.additionalInfo.purposeObtainingLoan,
                openCreditsInit = fakeData.sumCreditPayments,
                openLoansInit = fakeData.sumLoanPayments,
                otherObligationInit = fakeData.sumLoanPayments,
                isCreditsCheckedInit = fakeData.openCredit,
                isLoansCheckedInit = fakeData.openLoan
            ),
            workInfoData = WorkInfoData(
                pensionerCheckInit = fakeData.retiree,
                idleCheckInit = fakeData.unemployed,
                workPlaceInit = fakeData.work.placeWork,
                workAddressInit = fakeData.work.addressWork,
                contactWorkPhoneInit = fakeData.work.phoneWork.substring(1, fakeData.work.phoneWork.length),
                postInit = fakeData.work.positionWork,
                workLengthInit = fakeData.work.experienceWork,
                incomeInit = fakeData.work.incomeWork
            )
        ).right()
    }

    /**
     * The card number is always FAKE_CARD. Only the expiry month and year come from the creator.
     * The radio-button flags are fixed.
     */
    fun generateFakeDataForFiveRegStep(): Either<Failure, StepFiveObtainMethodUiData> {
        val fakeData = fiveRegStepFakeGenerator.createRegFakeData()
        // first() throws NoSuchElementException if no entry in bankList has the returned title,
        // and with duplicate titles the earliest entry's BIC is used. The card radio button starts
        // checked, and the other button starts unchecked but enabled.
        return StepFiveObtainMethodUiData(
            card = StepFiveUiCardFieldsData(
                initCardNumber = FAKE_CARD,
                initCardMonth = fakeData.card.cardNumberMonth,
                initCardYear = fakeData.card.cardNumberYear,
                initCardBic = bankList.first { it.title == fakeData.bank }.bic
            ),
            bankList = StepFiveBankList(
                initBankList = bankList,
                initBankName = fakeData.bank
            ),
            radioButtons = StepFiveUiRadioButton(
                initCardRbChecked = true,
                initCvzRbChecked = false,
                initCvzRbEnabled = true
            )
        ).right()
    }

    /**
     * Private, so the fixed card number is visible only inside this class.
     */
    private companion object {

        const val FAKE_CARD = "4111111111111111"

    }


}
