/*
 * Two screen states: loading, or an error carrying the Failure to show.
 */
package ru.dc.feature.myLoan.rail.model

import com.lanlatix.ocmbaseapp.errors.failure.Failure

sealed class LoanRailUiState {

    data object LoanRailLoading : LoanRailUiState()

    data class LoanRailError(val failure: Failure) : LoanRailUiState()
}
