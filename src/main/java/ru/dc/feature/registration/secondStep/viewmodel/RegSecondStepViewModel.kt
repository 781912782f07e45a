/*
 * Drives the second registration step by loading passport and address data into separate
 * MutableStateFlows and merging them into one screen state. buildSecondStepFieldsData combines the
 * five part flows into uiDataStateFlow. buildSecondStepUiData then combines that flow with
 * validation data and failureDataEvent into uiState as UiContent. Both combines start only after
 * loadData's request returns, on success or failure. Address and passport-code lookups use the
 * current field text as the query and store the results on the prediction objects. goToThirdStep
 * validates the fields, copies the registration address into the resident address when livingByReg
 * is set, saves locally, posts, and on success fetches a tax id and navigates.
 */
package ru.dc.feature.registration.secondStep.viewmodel

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.error.IdleError
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.AddressType
import ru.dc.feature.registration.secondStep.model.ui.AddressUiData
import ru.dc.feature.registration.secondStep.model.ui.PassportData
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepScreenCombineData
import ru.dc.feature.registration.secondStep.model.ui.RegSecondStepUiData
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressUiData
import ru.dc.feature.registration.secondStep.navigation.RegSecondStepToRegThirdStepNavDir
import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase
import ru.dc.ui.state.BaseUiState

/**
 * Every load, lookup, validation, save and post below goes through regSecondStepUseCase; the view
 * model only routes the results into flows and base-class failure handling.
 */
class RegSecondStepViewModel @Inject constructor(
    private val regSecondStepUseCase: RegSecondStepUseCase
) : DsBaseViewModel() {

    /**
     * Starts in progress, so the screen shows a loader until buildSecondStepUiData emits its first
     * UiContent.
     */
    private val _uiState: MutableStateFlow<BaseUiState> = MutableStateFlow(BaseUiState.UiProgress)
    val uiState: StateFlow<BaseUiState> = _uiState.asStateFlow()

    /**
     * Holds the merged snapshot of the five part flows; only the collector in
     * buildSecondStepFieldsData writes it, while validation, saving, posting and
     * prepareSecondStepUiData read it.
     */
    val uiDataStateFlow: MutableStateFlow<RegSecondStepScreenCombineData> =
        MutableStateFlow(RegSecondStepScreenCombineData())

    val passportDataStateFlow: MutableStateFlow<PassportData> =
        MutableStateFlow(PassportData())

    /**
     * The registration address lookups read their query text from this object, and
     * clearAddressFields empties its lower-level fields in place.
     */
    val addressUiDataStateFlow: MutableStateFlow<AddressUiData> =
        MutableStateFlow(AddressUiData())

    val validationDataStateFlow: MutableStateFlow<RegSecondValidationData> =
        MutableStateFlow(RegSecondValidationData())

    /**
     * Holds the registration address predictions and also the passport code predictions that
     * getPassportCode writes.
     */
    val addressPredictionsStateFlow: MutableStateFlow<AddressPredictions> =
        MutableStateFlow(AddressPredictions())

    /**
     * goToThirdStep overwrites these fields from the registration address when livingByReg is set.
     */
    val residentAddressUiDataStateFlow: MutableStateFlow<ResidentAddressUiData> =
        MutableStateFlow(ResidentAddressUiData())

    val residentAddressPredictionsStateFlow: MutableStateFlow<ResidentAddressPredictions> =
        MutableStateFlow(ResidentAddressPredictions())

    /**
     * failureDataEvent is one of the sources combined in buildSecondStepUiData, so once that
     * combine runs, resetting it to IdleError re-emits uiState without the dialog.
     */
    override fun failureDialogDismiss() {
        failureDataEvent.value = IdleError
    }

    /**
     * Loading starts at construction, so the screen needs no call of its own for the first load.
     */
    init {
        loadData()
    }

    /**
     * Each call starts both combine collectors anew through executeSuspend.
     */
    fun loadData() {
        // Progress stays on until the load finishes and starts the combine that publishes content.
        _uiState.value = BaseUiState.UiProgress
        executeSuspend {
            regSecondStepUseCase.loadData().fold(
                {
                    handleFailure(it)
                    // Publishes content with the failure dialog instead of leaving progress on.
                    buildSecondStepFieldsData()
                    buildSecondStepUiData()
                },
                {
                    // The part flows are seeded before the combines start, so the first merged
                    // value already holds the loaded data.
                    passportDataStateFlow.value = it.passportData
                    addressUiDataStateFlow.value = it.addressUiData
                    residentAddressUiDataStateFlow.value = it.residentAddressUiData
                    buildSecondStepFieldsData()
                    buildSecondStepUiData()
                }
            )
        }
    }

    /**
     * When validation fails, no progress is shown and nothing is saved or sent.
     */
    fun goToThirdStep() {
        if (validateTextFields()) {
            _uiState.value = BaseUiState.UiProgress
            executeSuspend {
                // Must run before saving and posting, because it writes the copied address into
                // the resident object that both calls receive.
                checkLivingByReg(uiDataStateFlow.value)
                // The local save runs whether or not the following post succeeds.
                regSecondStepUseCase.saveDataLocally(
                    uiDataStateFlow.value.passportData,
                    uiDataStateFlow.value.addressUiData,
                    uiDataStateFlow.value.residentAddressUiData
                )
                regSecondStepUseCase.postRegStepSecondStepRequest(
                    uiDataStateFlow.value.passportData,
                    uiDataStateFlow.value.addressUiData,
                    uiDataStateFlow.value.residentAddressUiData
                ).fold(
                    { handleFailure(it) },
                    {
                        // getTaxId launches its own coroutine, so navigation does not wait for the
                        // tax id.
                        getTaxId()
                        navigateToDirection(RegSecondStepToRegThirdStepNavDir)
                    }
                )

            }
        }
    }

    /**
     * Replaces whatever uiState holds, such as the progress set by goToThirdStep, with a UiContent
     * built from the current values.
     */
    fun screenRequestComplete() {
        _uiState.value = prepareSecondStepUiData()
    }

    /**
     * The result is set on the AddressPredictions object the flow already holds; no new value is
     * assigned to the flow.
     */
    fun getRegion() {
        executeSuspend {
            regSecondStepUseCase.getRegion(addressUiDataStateFlow.value.region)
                .fold({
                    handleFailure(it)
                }, {
                    addressPredictionsStateFlow.value.regionPredictions = it
                })
        }
    }

    fun getArea() {
        executeSuspend {
            regSecondStepUseCase.getArea(addressUiDataStateFlow.value.area)
                .fold({
                    handleFailure(it)
                }, {
                    addressPredictionsStateFlow.value.areaPredictions = it
                })
        }
    }

    /**
     * The area decides which query runs: with area "Central" and city "Lesnoy",
     * getSettlement("Lesnoy") runs; with an empty area, getCityRegion("Lesnoy") runs instead.
     */
    fun getCity() {
        executeSuspend {
            val city = addressUiDataStateFlow.value.city
            if ((addressUiDataStateFlow.value.area.isNotEmpty())) {
                regSecondStepUseCase.getSettlement(city)
            } else {
                regSecondStepUseCase.getCityRegion(city)
            }.fold({
                handleFailure(it)
            }, {
                addressPredictionsStateFlow.value.cityPredictions = it
            })
        }
    }

    fun getStreet() {
        executeSuspend {
            regSecondStepUseCase.getStreet(addressUiDataStateFlow.value.street)
                .fold({
                    handleFailure(it)
                }, {
                    addressPredictionsStateFlow.value.streetPredictions = it
                })
        }
    }

    fun getHouse() {
        executeSuspend {
            regSecondStepUseCase.getHouse(addressUiDataStateFlow.value.house)
                .fold({
                    handleFailure(it)
                }, {
                    addressPredictionsStateFlow.value.housePredictions = it
                })
        }
    }

    /**
     * The resident lookups call the same use-case methods as the registration ones and differ only
     * in which flows they read and write.
     */
    fun getResidentRegion() {
        executeSuspend {
            regSecondStepUseCase.getRegion(residentAddressUiDataStateFlow.value.residentRegion)
                .fold({
                    handleFailure(it)
                }, {
                    residentAddressPredictionsStateFlow.value.residentRegionPredictions = it
                })
        }
    }

    fun getResidentArea() {
        executeSuspend {
            regSecondStepUseCase.getArea(residentAddressUiDataStateFlow.value.residentArea)
                .fold({
                    handleFailure(it)
                }, {
                    residentAddressPredictionsStateFlow.value.residentAreaPredictions = it
                })
        }
    }

    /**
     * Makes the same area-based choice as getCity, keyed on residentArea instead of area.
     */
    fun getResidentCity() {
        executeSuspend {
            val residentCity = residentAddressUiDataStateFlow.value.residentCity
            if ((residentAddressUiDataStateFlow.value.residentArea.isNotEmpty())) {
                regSecondStepUseCase.getSettlement(residentCity)
            } else {
                regSecondStepUseCase.getCityRegion(residentCity)
            }.fold({
                handleFailure(it)
            }, {
                residentAddressPredictionsStateFlow.value.residentCityPredictions = it
            })
        }
    }

    fun getResidentStreet() {
        executeSuspend {
            regSecondStepUseCase.getStreet(residentAddressUiDataStateFlow.value.residentStreet)
                .fold({
                    handleFailure(it)
                }, {
                    residentAddressPredictionsStateFlow.value.residentStreetPredictions = it
                })
        }
    }

    fun getResidentHouse() {
        executeSuspend {
            regSecondStepUseCase.getHouse(residentAddressUiDataStateFlow.value.residentHouse)
                .fold({
                    handleFailure(it)
                }, {
                    residentAddressPredictionsStateFlow.value.residentHousePredictions = it
                })
        }
    }

    /**
     * The passport code predictions are stored in addressPredictionsStateFlow, which is also how
     * they reach the merged snapshot.
     */
    fun getPassportCode() {
        executeSuspend {
            regSecondStepUseCase.getPassportCode(passportDataStateFlow.value.code)
                .fold({
                    handleFailure(it)
                }, {
                    addressPredictionsStateFlow.value.codePredictions = it
                })
        }
    }

    /**
     * Clearing a level empties every field below it but not the level itself. For example, STREET
     * empties house and flat, and REGION empties area through flat. The body fields are never
     * touched, and the objects change in place without a new value being assigned to either flow.
     */
    fun clearAddressFields(type: AddressType) {
        with(addressUiDataStateFlow.value) {
            with(residentAddressUiDataStateFlow.value) {
                when (type) {
                    AddressType.REGION -> {
                        area = ""
                        city = ""
                        street = ""
                        house = ""
                        flat = ""
                    }
                    AddressType.AREA -> {
                        city = ""
                        street = ""
                        house = ""
                        flat = ""
                    }
                    AddressType.CITY -> {
                        street = ""
                        house = ""
                        flat = ""
                    }
                    AddressType.STREET -> {
                        house = ""
                        flat = ""
                    }
                    AddressType.RESIDENT_REGION -> {
                        residentArea = ""
                        residentCity = ""
                        residentStreet = ""
                        residentHouse = ""
                        residentFlat = ""
                    }
                    AddressType.RESIDENT_AREA -> {
                        residentCity = ""
                        residentStreet = ""
                        residentHouse = ""
                        residentFlat = ""
                    }
                    AddressType.RESIDENT_CITY -> {
                        residentStreet = ""
                        residentHouse = ""
                        residentFlat = ""
                    }
                    AddressType.RESIDENT_STREET -> {
                        residentHouse = ""
                        residentFlat = ""
                    }
                }
            }
        }
    }

    /**
     * Runs synchronously without executeSuspend; on success it replaces the three part flows,
     * which a running fields combine picks up.
     */
    fun generateFakeDataForSecondRegStep() {
        regSecondStepUseCase.generateFakeDataForSecondRegStep().fold({
            handleFailure(it)
        }, {
            passportDataStateFlow.value = it.passportData
            addressUiDataStateFlow.value = it.addressUiData
            residentAddressUiDataStateFlow.value = it.residentAddressUiData
        })
    }

    /**
     * The returned value is not kept or checked here.
     */
    private fun getTaxId() {
        executeSuspend {
            regSecondStepUseCase.getTaxId()
        }
    }

    /**
     * A true result is the only way goToThirdStep proceeds to saving and posting.
     */
    private fun validateTextFields(): Boolean {
        return regSecondStepUseCase.checkValidTextFields(
            uiDataStateFlow.value,
            validationDataStateFlow.value
        )
    }

    /**
     * The combine emits once all five flows have a value, which is immediate because each has an
     * initial value, and then again on every change. collect does not return, so it keeps running
     * for the life of executeSuspend's coroutine.
     */
    private fun buildSecondStepFieldsData() {
        executeSuspend {
            combine(
                passportDataStateFlow,
                addressUiDataStateFlow,
                addressPredictionsStateFlow,
                residentAddressUiDataStateFlow,
                residentAddressPredictionsStateFlow,
            ) { passportData, addressUiData, addressPredictions, residentAddressUiData, residentAddressPredictions ->
                RegSecondStepScreenCombineData(
                    addressUiData = addressUiData,
                    addressPredictions = addressPredictions,
                    residentAddressUiData = residentAddressUiData,
                    residentAddressDataPredictions = residentAddressPredictions,
                    passportData = passportData
                )
            }.collect {
                uiDataStateFlow.value = it
            }
        }
    }

    /**
     * The lambda's uiPatronymicData is the merged snapshot from uiDataStateFlow. Including
     * failureDataEvent in the combine means that a new failure or a dismissal re-emits uiState
     * with the current dialog state.
     */
    private fun buildSecondStepUiData() {
        executeSuspend {
            combine(
                uiDataStateFlow,
                validationDataStateFlow,
                failureDataEvent,
            ) { uiPatronymicData, screenValidationData, failure ->
                BaseUiState.UiContent(
                    data = RegSecondStepUiData(
                        uiData = uiPatronymicData,
                        validationData = screenValidationData
                    ),
                    showFailureDialog = failure
                )
            }.collect {
                _uiState.value = it
            }
        }
    }

    /**
     * Acts only when livingByReg is set. It copies seven fields, body included, into the resident
     * object referenced by the snapshot, changing it in place.
     */
    private fun checkLivingByReg(combineData: RegSecondStepScreenCombineData) {
        combineData.residentAddressUiData.apply {
            if (livingByReg) {
                residentArea = combineData.addressUiData.area
                residentCity = combineData.addressUiData.city
                residentFlat = combineData.addressUiData.flat
                residentBody = combineData.addressUiData.body
                residentHouse = combineData.addressUiData.house
                residentRegion = combineData.addressUiData.region
                residentStreet = combineData.addressUiData.street
            }
        }
    }

    /**
     * The dialog shows whatever Failure failureDataEvent holds at the time of the call.
     */
    private fun prepareSecondStepUiData() =
        BaseUiState.UiContent(
            data = RegSecondStepUiData(
                uiData = uiDataStateFlow.value,
                validationData = validationDataStateFlow.value
            ),
            showFailureDialog = failureDataEvent.value
        )

}
