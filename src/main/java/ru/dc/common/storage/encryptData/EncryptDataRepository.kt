/*
 * Contract for reading and replacing the EncryptData value, with errors returned as Failure rather
 * than thrown.
 */
package ru.dc.common.storage.encryptData

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

interface EncryptDataRepository {

	suspend fun getDecryptData(): Either<Failure, EncryptData>

	suspend fun updateEncryptData(encryptData: EncryptData): Either<Failure, EncryptData>

}
