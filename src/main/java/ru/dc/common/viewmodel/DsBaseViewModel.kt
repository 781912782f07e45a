/*
 * Base view model that runs suspend work in viewModelScope and turns failures into observable
 * state. Exceptions thrown inside executeSuspend or executeSuspendWithRepeat pass through a shared
 * exception handler into handleFailure. handleFailure logs the failure and publishes it to
 * failureDataEvent, and failureDialogDismiss resets that flow to IdleError. Navigation requests go
 * to navigationEvent on the main dispatcher.
 */
package ru.dc.common.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.errors.network.NetworkError
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.dc.error.ContentErrorDs
import ru.dc.error.IdleError
import ru.dc.ui.navigation.navDirection.NavigationDirection

abstract class DsBaseViewModel : ViewModel() {
    /**
     * A StateFlow skips a value equal to its current one, so the same failure emitted twice in a
     * row reaches collectors once.
     */
    val failureDataEvent = MutableStateFlow<Failure>(IdleError)
    /**
     * With replay zero, emissions made while no collector is active are not kept; the single extra
     * slot with DROP_OLDEST replaces the oldest pending direction instead of suspending.
     */
    val navigationEvent =
        MutableSharedFlow<NavigationDirection>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)


    open fun failureDialogDismiss() {
        failureDataEvent.tryEmit(IdleError)
    }

    /**
     * Wraps any exception thrown in the launched blocks, including from function, in
     * ContentErrorDs so it is logged and published like any other failure.
     */
    private val handler = CoroutineExceptionHandler { _, throwable ->
        handleFailure(ContentErrorDs(throwable))
    }

    fun handleFailure(failure: Failure) {
        if (failure is ContentErrorDs) {
            // ContentErrorDs is logged with its throwable so the stack trace appears.
            Log.e("ContentErrorDs", failure.toString(), failure.throwable)
        } else {
            Log.e("Failure", failure.toString())
        }
        // tryEmit on a MutableStateFlow always succeeds, so this can be called from non-suspending
        // code.
        failureDataEvent.tryEmit(failure)
    }

    protected fun executeSuspend(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        function: suspend () -> Unit,
    ) {
        viewModelScope.launch(handler) {
            // The launch stays in viewModelScope, so the work is cancelled when the view model is
            // cleared, while the body runs on dispatcher, IO by default.
            withContext(dispatcher) { function.invoke() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <L, R> executeSuspendWithRepeat(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        function: suspend () -> Either<L, R>,
    ) {
        viewModelScope.launch(handler) {
            withContext(dispatcher) {

                // On a network error of the first call, keep retrying until a call succeeds
                function.invoke().also { either ->
                    if (either is Either.Left<*>) {
                        // Only a NetworkError on the first call starts retrying; any other result
                        // ends the block at once, so callers must act on results inside function
                        // itself.
                        if (either.value is NetworkError) {
                            // Retries every 5000 ms with no limit; a Left of any kind keeps the
                            // loop going, and it stops only on a Right or when the scope is
                            // cancelled during delay.
                            while (true) {
                                delay(WAIT_NETWORK_DELAY)

                                function.invoke().also { newEither ->
                                    if (newEither.isRight()) {
                                        return@withContext
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    protected companion object {
        private const val WAIT_NETWORK_DELAY = 5000L

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        protected fun <L, R> Either<L, R>.foldEither(
            ifLeft: (left: L) -> Unit,
            ifRight: (right: R) -> Unit,
        ): Either<L, R> {
            // Runs the matching callback and returns the receiver unchanged, so calls can be
            // chained.
            when (this) {
                is Either.Right<*> -> ifRight(value as R)
                is Either.Left<*> -> ifLeft(value as L)
            }
            return this
        }
    }

    suspend fun navigateToDirection(navigationDirection: NavigationDirection) {
        // Switching to Main lets this be called from IO work started by executeSuspend.
        withContext(Dispatchers.Main) {
            navigationEvent.emit(navigationDirection)
        }
    }
}
