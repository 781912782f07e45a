/*
 * Keeps the cards screen state: it loads the card list on start, runs the delete, auto-payment and
 * main-card actions, and turns each result into a progress or content UI state. Each successful
 * use case result goes through sortCardsList into cardsListFlow, and each failure goes to
 * handleFailure. Two collectors write _cardsUiStateFlow: the combine in combineData and the
 * authorization collector. Both show progress until cardsLoaded becomes true.
 */
package ru.dc.feature.cards.viewmodel

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import ru.dc.common.viewmodel.DsBaseViewModel
import ru.dc.feature.cards.model.CardsUiData
import ru.dc.feature.cards.model.CardsUiModel
import ru.dc.feature.cards.navigation.CardsScreenToMoreScreen
import ru.dc.feature.cards.usecase.CardsUseCase
import ru.dc.ui.state.BaseUiState

class CardsViewModel @Inject constructor(private val cardsUseCase: CardsUseCase) :
    DsBaseViewModel() {

    /**
     * Holds the last sorted list from any use case call, and it is public and mutable.
     */
    val cardsListFlow = MutableStateFlow(emptyList<CardsUiModel>())
    /**
     * Set after the first getCards attempt, whether it succeeded or failed, so a failed load still
     * moves the screen from progress to content with the failure dialog.
     */
    private val cardsLoaded = MutableStateFlow(false)
    private val _cardsUiStateFlow = MutableStateFlow<BaseUiState>(BaseUiState.UiProgress)
    val cardsUiStateFlow: StateFlow<BaseUiState>
        get() = _cardsUiStateFlow

    /**
     * getCards and checkIsAuthorizedUser both set progress first, and the combine collector keeps
     * progress until the cards have been loaded.
     */
    init {
        getCards()
        checkIsAuthorizedUser()
        combineData()
    }

    fun deleteCard(extIdCard: String) {
        executeSuspend {
            // On Right, the returned list replaces the shown one after sorting. On Left, the list
            // stays as it was.
            when (val deleteCardResult = cardsUseCase.deleteCard(extIdCard)) {
                is Either.Right -> sortCardsList(deleteCardResult.value)
                is Either.Left -> handleFailure(deleteCardResult.value)
            }
        }
    }

    fun disableAutoPayment(extIdCard: String) {
        executeSuspend {
            when (val disableAutoPayment = cardsUseCase.disableAutoPayment(extIdCard)) {
                is Either.Right -> sortCardsList(disableAutoPayment.value)
                is Either.Left -> handleFailure(disableAutoPayment.value)
            }
        }
    }

    fun setMainCard(extIdCard: String) {
        executeSuspend {
            when (val setMainCard = cardsUseCase.setMainCard(extIdCard)) {
                is Either.Right -> sortCardsList(setMainCard.value)
                is Either.Left -> handleFailure(setMainCard.value)
            }
        }
    }

    fun checkIsAuthorizedUser() {
        executeSuspend {
            _cardsUiStateFlow.value = BaseUiState.UiProgress
            when (val checkResult = cardsUseCase.checkIsAuthorizedAndTestUser()) {
                is Either.Right -> {
                    // Each true emission rebuilds content from the current list and failure once
                    // the cards have loaded, else keeps progress. A false emission navigates away
                    // instead.
                    checkResult.value.collect { isAuthorized ->
                        if (isAuthorized) {
                            _cardsUiStateFlow.value = if (cardsLoaded.value) {
                                createUiData(cardsListFlow.value, failureDataEvent.value)
                            } else BaseUiState.UiProgress
                        } else navigateToDirection(CardsScreenToMoreScreen)
                    }
                }
                is Either.Left -> handleFailure(checkResult.value)
            }
        }
    }

    private fun combineData() {
        executeSuspend {
            // All three sources are StateFlows, so combine emits at once and again on every change
            // to any of them.
            combine(cardsListFlow, failureDataEvent, cardsLoaded) { cardsList, dataEvent, loaded ->
                if (loaded) createUiData(cardsList, dataEvent) else BaseUiState.UiProgress
            }.collect { content -> _cardsUiStateFlow.value = content }
        }
    }

    /**
     * For example, an empty list and a failure give UiContent with showEmptyCardList true and that
     * failure as the dialog.
     */
    private fun createUiData(cardsList: List<CardsUiModel>, dataEvent: Failure) =
        BaseUiState.UiContent(
            CardsUiData(cardsList, showEmptyCardList = cardsList.isEmpty()),
            showFailureDialog = dataEvent
        )

    private fun getCards() {
        executeSuspendWithRepeat {
            _cardsUiStateFlow.value = BaseUiState.UiProgress
            // The result is kept so it can be the block's value, which goes back to
            // executeSuspendWithRepeat.
            val loadingResult = cardsUseCase.getCards()
            when (loadingResult) {
                is Either.Right -> sortCardsList(loadingResult.value)
                is Either.Left -> handleFailure(loadingResult.value)
            }
            // This comes after sortCardsList, so when loaded turns true the combine already sees
            // the new list, not the initial empty one.
            cardsLoaded.value = true
            loadingResult
        }
    }

    // The main card goes first
    private fun sortCardsList(value: List<CardsUiModel>) {
        cardsListFlow.value = when (value.isNotEmpty()) {
            // Sorting ascending and then reversing puts the largest main keys first and also
            // reverses order among equal keys. For example, keys 0, 1, 0 for A, B, C give B, C, A.
            true -> value.sortedBy { it.main }.reversed()
            false -> emptyList()
        }
    }
}
