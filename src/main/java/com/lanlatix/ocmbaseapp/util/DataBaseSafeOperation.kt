/*
 * Runs a suspending database operation and returns Success. On any Throwable it logs a warning and
 * returns a Fail holding a DataBaseError.
 */
package com.lanlatix.ocmbaseapp.util

import android.util.Log
import com.lanlatix.ocmbaseapp.errors.errors.room.DataBaseError
import com.lanlatix.ocmbaseapp.errors.failure.ExecutionResult
import com.lanlatix.ocmbaseapp.errors.failure.Failure

object DataBaseSafeOperation {
    suspend fun <T> safeDataBaseOperation(operation: suspend () -> T): ExecutionResult<Failure, T> {
        return try {
            ExecutionResult.Success(operation())
        } catch (throwable: Throwable) {
            Log.w("DataBaseError", throwable)
            ExecutionResult.Fail(DataBaseError(throwable))
        }
    }
}
