/*
 * Implements EncryptDataRepository over a DataStore, wrapping each access in Either.catch and
 * mapping any caught exception to SafeMapperError.
 */
package ru.dc.common.storage.encryptData

import androidx.datastore.core.DataStore

import arrow.core.Either

import com.lanlatix.ocmbaseapp.errors.failure.Failure

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.dc.error.SafeMapperError

class EncryptDataRepositoryImpl @Inject constructor(
	private val encryptDataStore: DataStore<EncryptData>,
) : EncryptDataRepository {

	override suspend fun getDecryptData(): Either<Failure, EncryptData> {
		return Either.catch {
			// first() suspends until the data flow emits the current stored value and then stops
			// collecting.
			encryptDataStore.data.first()
		}.mapLeft { SafeMapperError(it) }
	}

	override suspend fun updateEncryptData(encryptData: EncryptData): Either<Failure, EncryptData> {
		return Either.catch {
			// The transform ignores the current value, so the whole stored EncryptData is replaced
			// and the new value is returned.
			encryptDataStore.updateData {
				encryptData
			}
		}.mapLeft { SafeMapperError(it) }
	}

}
