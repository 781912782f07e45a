/*
 * Collects the passport and address input of the second registration step and stores it in the
 * locally kept copy of the last application, or sends it to the server and stores what comes back.
 * loadData maps that stored copy back into the screen models, using the reverse date pattern of
 * the save paths. Validation sets error flags on a shared RegSecondValidationData. A postal code
 * is looked up through daDaTaUseCase only when the user left it empty. The region, area, city,
 * street, house and passport code suggestions, the tax id and the fake data are passed straight to
 * other use cases.
 */
package ru.dc.feature.registration.secondStep.usecase

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.flatten
import arrow.core.getOrElse
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.util.formatDate
import ru.dc.common.util.isEmptyOrBlank
import ru.dc.feature.calculator.model.copyLastApplication.CopyLastAppData
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase
import ru.dc.feature.commonFeature.taxId.model.TaxIdModel
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase
import ru.dc.feature.registration.secondStep.handler.RegSecondStepHandler
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressUiData
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepScreenCombineData
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressUiData
import ru.dc.feature.registration.secondStep.utils.isValidPassportNumber
import ru.dc.feature.registration.secondStep.utils.snilsExt
import ru.dc.models.application.ApplicationData
import ru.dc.models.application.ApplicationUser
import ru.dc.network.request.registration.ActualAddressRegistration
import ru.dc.network.request.registration.AddressRegistration
import ru.dc.network.request.registration.RegSecondStepRequest

/**
 * Holds no state of its own; every result comes from the injected use cases and the handler, and
 * the local application copy is read and written only through copyLastApplicationUseCase.
 */
class RegSecondStepUseCase @Inject constructor(
    private val registrationSecondStepHandler: RegSecondStepHandler,
    private val copyLastApplicationUseCase: CopyLastApplicationUseCase,
    private val taxIdUseCase: TaxIdUseCase,
    private val daDaTaUseCase: DaDaTaUseCase,
    private val fakeDataUseCase: FakeDataUseCase,
) {

    suspend fun getCopyLastApplicationLocally(): Either<Failure, ApplicationData> {
        return copyLastApplicationUseCase.getCopyLastApplicationLocally()
    }

    /**
     * Reads the stored copy, overlays the user input on it and writes it back. A failed read
     * returns that Left and nothing is saved.
     */
    suspend fun saveDataLocally(
        passportData: PassportData,
        addressUiData: AddressUiData,
        residentAddressUiData: ResidentAddressUiData
    ): Either<Failure, ApplicationData> {
        // Inside map, each field not set below keeps its value from the stored copy, because every
        // object is rebuilt with copy.
        return copyLastApplicationUseCase.getCopyLastApplicationLocally().map { getCopyAppData ->
            val appUsr = getCopyAppData.applicationUser.copy(
                birthPlace = passportData.birthdayPlace,
                passportNumber = passportData.passportNumber,
                issuedDate = passportData.passportDate.formatDate(
                    pattern = "dd.MM.yyyy",
                    serverPattern = "yyyy-MM-dd"
                ),
                issuedBy = passportData.passportIssue,
                issuedSubdivision = with(ApplicationUser) { passportData.code.formatIssuedSubdivision() },
                livingByRegAddress = residentAddressUiData.livingByReg,
                snils = passportData.snils
            )

            val address = getCopyAppData.address.copy(
                zip = addressUiData.postalCode.ifEmpty {
                    // A failed postal lookup becomes an empty zip, so saving locally still
                    // succeeds without a postal code.
                    getPostalCodeAddress(addressUiData).getOrElse { "" }
                },
                area = addressUiData.area,
                city = addressUiData.city,
                street = addressUiData.street,
                flat = addressUiData.flat,
                block = addressUiData.body,
                region = addressUiData.region,
                house = addressUiData.house,
                regDate = addressUiData.regBegin.formatDate(
                    pattern = "dd.MM.yyyy",
                    serverPattern = "yyyy-MM-dd"
                )
            )

            // The resident address goes into addressReg, while the first address above goes into
            // address; loadData reads them back in the same pairing.
            val addressReg = getCopyAppData.addressReg.copy(
                zip = residentAddressUiData.residentPostalCode.ifEmpty {
                    getPostalCodeResidentAddress(residentAddressUiData).getOrElse { "" }
                },
                area = residentAddressUiData.residentArea,
                city = residentAddressUiData.residentCity,
                street = residentAddressUiData.residentStreet,
                flat = residentAddressUiData.residentFlat,
                block = residentAddressUiData.residentBody,
                region = residentAddressUiData.residentRegion,
                house = residentAddressUiData.residentHouse
            )

            getCopyAppData.copy(
                applicationUser = appUsr,
                address = address,
                addressReg = addressReg,
            )

        }.flatMap {
            // The result is whatever saveDataLocally returns for the rebuilt copy.
            val updateCopyApp = CopyLastAppData(it)
            copyLastApplicationUseCase.saveDataLocally(updateCopyApp)
        }
    }

    /**
     * Builds a RegSecondStepRequest from the input and the stored user, posts it, and stores the
     * server response as the new local copy.
     */
    suspend fun postRegStepSecondStepRequest(
        passportData: PassportData,
        addressUiData: AddressUiData,
        residentAddressUiData: ResidentAddressUiData,
    ): Either<Failure, ApplicationData> {
        return either {
            // bind ends the either block with the Left if the stored user cannot be read, so no
            // request is sent.
            val userLocal = copyLastApplicationUseCase.getUserLocally().bind()

            val request = RegSecondStepRequest(
                extId = userLocal.extId,
                series = passportData.passportNumber.substring(0, 4),
                number = passportData.passportNumber.substring(4),
                issuedDate = passportData.passportDate.formatDate(
                    pattern = "dd.MM.yyyy",
                    serverPattern = "yyyy-MM-dd"
                ),
                issuedBy = passportData.passportIssue,
                issuedSubdivision = with(ApplicationUser) { passportData.code.formatIssuedSubdivision() },
                birthPlace = passportData.birthdayPlace,
                livingByRegAddress = residentAddressUiData.livingByReg,
                snils = passportData.snils.snilsExt(),
                addressReg = AddressRegistration(
                    zip = addressUiData.postalCode.ifEmpty {
                        // Unlike saveDataLocally, a failed postal lookup here aborts the whole
                        // request through bind, before anything is posted.
                        getPostalCodeAddress(addressUiData).bind()
                    },
                    area = addressUiData.area,
                    city = addressUiData.city,
                    street = addressUiData.street,
                    flat = addressUiData.flat,
                    regDate = addressUiData.regBegin.formatDate(
                        pattern = "dd.MM.yyyy",
                        serverPattern = "yyyy-MM-dd"
                    ),
                    block = addressUiData.body,
                    region = addressUiData.region,
                    house = addressUiData.house,
                ),
                addressAct = ActualAddressRegistration(
                    zip = residentAddressUiData.residentPostalCode.ifEmpty {
                        getPostalCodeResidentAddress(residentAddressUiData).bind()
                    },
                    area = residentAddressUiData.residentArea,
                    city = residentAddressUiData.residentCity,
                    street = residentAddressUiData.residentStreet,
                    flat = residentAddressUiData.residentFlat,
                    block = residentAddressUiData.residentBody,
                    region = residentAddressUiData.residentRegion,
                    house = residentAddressUiData.residentHouse,
                )
            )
            // A handler Left stays inside the block's value, while a failed local save is raised
            // out through bind. flatten merges both into one Left, and on success it returns the
            // data that saveDataLocally returned.
            registrationSecondStepHandler.postRegSecondStep(request).map {
                copyLastApplicationUseCase.saveDataLocally(CopyLastAppData(it)).bind()
            }
        }.flatten()
    }

    /**
     * Rebuilds the three screen models from the stored copy. The stored dates go from yyyy-MM-dd
     * back to dd.MM.yyyy, so 2020-03-05 shows as 05.03.2020.
     */
    suspend fun loadData(): Either<Failure, RegSecondStepScreenCombineData> {
        return copyLastApplicationUseCase.getCopyLastApplicationLocally().map {
            val data = PassportData(
                passportNumberInit = it.applicationUser.passportNumber,
                codeInit = it.applicationUser.issuedSubdivision,
                passportIssueInit = it.applicationUser.issuedBy,
                passportDateInit = it.applicationUser.issuedDate.formatDate(
                    pattern = "yyyy-MM-dd",
                    serverPattern = "dd.MM.yyyy"
                ),
                birthdayPlaceInit = it.applicationUser.birthPlace,
                snilsInit = it.applicationUser.snils
            )

            val address = AddressUiData(
                regionInit = it.address.region,
                areaInit = it.address.area,
                cityInit = it.address.city,
                streetInit = it.address.street,
                houseInit = it.address.house,
                bodyInit = it.address.block,
                flatInit = it.address.flat,
                regBeginInit = it.address.regDate.formatDate(
                    pattern = "yyyy-MM-dd",
                    serverPattern = "dd.MM.yyyy"
                ),
                postalCodeInit = it.address.zip
            )
            // The resident model reads addressReg, and its livingByReg flag comes from
            // applicationUser rather than from an address object.
            val residentAddress = ResidentAddressUiData(
                residentRegionInit = it.addressReg.region,
                residentAreaInit = it.addressReg.area,
                residentCityInit = it.addressReg.city,
                residentStreetInit = it.addressReg.street,
                residentHouseInit = it.addressReg.house,
                residentBodyInit = it.addressReg.block,
                residentFlatInit = it.addressReg.flat,
                residentPostalCodeInit = it.addressReg.zip,
                livingByRegInit = it.applicationUser.livingByRegAddress
            )
            RegSecondStepScreenCombineData(
                passportData = data,
                addressUiData = address,
                residentAddressUiData = residentAddress
            )
        }
    }

    /**
     * This and the following suggestion methods pass the query straight to daDaTaUseCase and
     * return its list or failure unchanged.
     */
    suspend fun getRegion(region: String): Either<Failure, List<String>> =
        daDaTaUseCase.getRegion(region)

    suspend fun getArea(area: String): Either<Failure, List<String>> = daDaTaUseCase.getArea(area)

    suspend fun getCity(city: String): Either<Failure, List<String>> = daDaTaUseCase.getCity(city)

    suspend fun getSettlement(settlement: String): Either<Failure, List<String>> =
        daDaTaUseCase.getSettlement(settlement)

    suspend fun getCityRegion(city: String): Either<Failure, List<String>> =
        daDaTaUseCase.getCityRegion(city)

    suspend fun getStreet(street: String): Either<Failure, List<String>> =
        daDaTaUseCase.getStreet(street)

    suspend fun getHouse(house: String): Either<Failure, List<String>> =
        daDaTaUseCase.getHouse(house)

    suspend fun getPassportCode(passportCode: String): Either<Failure, List<String>> =
        daDaTaUseCase.getPassportCode(passportCode)


    /**
     * Passes through to taxIdUseCase unchanged.
     */
    suspend fun getTaxId(): Either<Failure, TaxIdModel> =
        taxIdUseCase.getTaxId()

    /**
     * Returns true only when all three groups pass. checkPassportData returns true for valid
     * input, while the two address checks return true when a field is missing, hence the
     * negations.
     */
    fun checkValidTextFields(
        textFieldData: RegSecondStepScreenCombineData,
        validationData: RegSecondValidationData
    ): Boolean {
        // Taken from the resident data but passed to the first address check, so the registration
        // start date is required only when the user lives at the registration address.
        val livingByReg = textFieldData.residentAddressUiData.livingByReg
        // Checks stop at the first failing group, so later groups leave validationData untouched
        return checkPassportData(textFieldData.passportData, validationData) &&
            !checkAddressData(
                textFieldData.addressUiData,
                validationData,
                livingByReg
            ) &&
            !checkResidentAddressData(
                textFieldData.residentAddressUiData,
                validationData
            )
    }

    /**
     * Passes through to fakeDataUseCase and returns its screen data unchanged.
     */
    fun generateFakeDataForSecondRegStep(): Either<Failure, RegSecondStepScreenCombineData> {
        return fakeDataUseCase.generateFakeDataForSecondRegStep()
    }

    /**
     * Maps the address fields to getPostalCode; area is passed on, but flat and body are not.
     */
    private suspend fun getPostalCodeAddress(address: AddressUiData): Either<Failure, String> {
        return getPostalCode(
            region = address.region,
            area = address.area,
            city = address.city,
            street = address.street,
            house = address.house
        )
    }

    /**
     * Same mapping as getPostalCodeAddress, but for the resident fields.
     */
    private suspend fun getPostalCodeResidentAddress(address: ResidentAddressUiData): Either<Failure, String> {
        return getPostalCode(
            region = address.residentRegion,
            area = address.residentArea,
            city = address.residentCity,
            street = address.residentStreet,
            house = address.residentHouse
        )
    }

    /**
     * Always makes five lookups and then the postal code request. getPostalCode takes no
     * arguments, so the parameters reach daDaTaUseCase only through the lookups.
     */
    private suspend fun getPostalCode(
        region: String,
        area: String,
        city: String,
        street: String,
        house: String
    ): Either<Failure, String> {
        // The lookup results are not used here; they run in order before the postal code request
        daDaTaUseCase.getRegion(region)
        daDaTaUseCase.getArea(area)
        daDaTaUseCase.getCity(city)
        daDaTaUseCase.getStreet(street)
        daDaTaUseCase.getHouse(house)
        // Only this Either reaches callers. A Left here becomes an empty zip in saveDataLocally
        // and a failed request in postRegStepSecondStepRequest.
        return daDaTaUseCase.getPostalCode()
    }

    /**
     * Being in the companion, checkPassportData can be called without an instance of the use case.
     */
    companion object {
        /**
         * Returns true when the passport fields pass. A set flag marks a field as invalid despite
         * its valid prefix.
         */
        fun checkPassportData(
            passportData: PassportData,
            validationData: RegSecondValidationData
        ): Boolean {

            var validRes = true

            // when takes only the first matching branch, so at most one flag is set per call; with
            // both the code and the issuer empty, only validCode is set. Flags are never reset to
            // false here.
            when {
                // The number is checked with isValidPassportNumber, while the other fields only
                // need to be non-blank; snils is not checked.
                !passportData.passportNumber.isValidPassportNumber() -> {
                    validationData.validPassNumber = true
                    validRes = false
                }

                passportData.code.isEmptyOrBlank() -> {
                    validationData.validCode = true
                    validRes = false
                }

                passportData.passportIssue.isEmptyOrBlank() -> {
                    validationData.validPassportIssue = true
                    validRes = false
                }

                passportData.passportDate.isEmptyOrBlank() -> {
                    validationData.validPassportDate = true
                    validRes = false
                }

                passportData.birthdayPlace.isEmptyOrBlank() -> {
                    validationData.validBirthdayPlace = true
                    validRes = false
                }
            }
            return validRes
        }
    }

    /**
     * Returns true when a required field is missing, the opposite sense of checkPassportData, and
     * sets at most one flag, in the order of the branches. Area, flat, body and postal code are
     * never checked.
     */
    private fun checkAddressData(
        addressUiData: AddressUiData,
        validationData: RegSecondValidationData,
        isLivingByReg: Boolean
    ): Boolean {
        var validRes = false
        when {
            addressUiData.region.isEmptyOrBlank() -> {
                validationData.validRegion = true
                validRes = true
            }

            addressUiData.city.isEmptyOrBlank() -> {
                validationData.validCity = true
                validRes = true
            }

            addressUiData.street.isEmptyOrBlank() -> {
                validationData.validStreet = true
                validRes = true
            }

            addressUiData.house.isEmptyOrBlank() -> {
                validationData.validHouse = true
                validRes = true
            }

            // The start date is required only when isLivingByReg is true; when it is false a blank
            // start date passes.
            addressUiData.regBegin.isEmptyOrBlank() && isLivingByReg -> {
                validationData.validDateBegin = true
                validRes = true
            }
        }
        return validRes
    }

    /**
     * Returns true when a required resident field is missing, setting at most one flag. Every
     * branch also requires livingByReg to be false, so a user living at the registration address
     * always passes with no flag set.
     */
    private fun checkResidentAddressData(
        residentAddressUiData: ResidentAddressUiData,
        validationData: RegSecondValidationData
    ): Boolean {
        // Stays false when no branch matches, including the case where livingByReg is true.
        var validRes = false
        when {
            (residentAddressUiData.residentRegion.isEmptyOrBlank() && !residentAddressUiData.livingByReg) -> {
                validationData.validResidentRegion = true
                validRes = true
            }

            (residentAddressUiData.residentCity.isEmptyOrBlank() && !residentAddressUiData.livingByReg) -> {
                validationData.validResidentCity = true
                validRes = true
            }

            (residentAddressUiData.residentStreet.isEmptyOrBlank() && !residentAddressUiData.livingByReg) -> {
                validationData.validResidentStreet = true
                validRes = true
            }

            (residentAddressUiData.residentHouse.isEmptyOrBlank() && !residentAddressUiData.livingByReg) -> {
                validationData.validResidentHouse = true
                validRes = true
            }
        }
        return validRes
    }

}
