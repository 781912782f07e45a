/*
 * Holds the insurance-advantages screen state and records the user's acceptance through
 * InsuranceAdvantagesUseCase. uiState starts as a default InsuranceAdvantagesArg and is replaced
 * by the cached arguments once the load in init succeeds. A failed load keeps the default and goes
 * to handleFailure. Accepting saves the consent and navigates back to the product offer only after
 * the save succeeds.
 */
package ru.dc.feature.insuranceAdvantages.viewmodel

import arrow.core.Either
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg
import ru.dc.feature.insuranceAdvantages.model.InsuranceData
import ru.dc.feature.insuranceAdvantages.navigation.InsuranceBackToProductOfferNavDir
import ru.dc.feature.insuranceAdvantages.usecase.InsuranceAdvantagesUseCase

class InsuranceAdvantagesViewModel @Inject constructor(
    private val insuranceAdvantagesUseCase: InsuranceAdvantagesUseCase
) : DsBaseViewModel() {
    private val _uiState = MutableStateFlow(InsuranceAdvantagesArg())
    val uiState: StateFlow<InsuranceAdvantagesArg> = _uiState

    /**
     * Loading starts as soon as the view model is created, so anyone collecting uiState may first
     * see the default value before the cached one arrives.
     */
    init {
        getDataFromCache()
    }

    fun setAcceptingAdvantages(accepted: Boolean = true) {
        executeSuspend {
            // The same accepted value is written into both fields of InsuranceData.
            when (val result =
                insuranceAdvantagesUseCase.setInsuranceData(InsuranceData(accepted, accepted))) {
                is Either.Right -> {
                    val insuranceData = result.value
                    // Navigation runs only on a successful save; on a Left the failure is handed
                    // to handleFailure and no navigation happens.
                    navigateToDirection(InsuranceBackToProductOfferNavDir)
                }
                is Either.Left -> {
                    handleFailure(result.value)
                }
            }
        }
    }

    private fun getDataFromCache() {
        executeSuspend {
            when (val result = insuranceAdvantagesUseCase.getDataFromCache()) {
                is Either.Right -> {
                    _uiState.value  = result.value
                }
                is Either.Left -> handleFailure(result.value)
            }
        }
    }


}
