/*
 * Thin use case over EncryptDataRepository: each method hands back the repository's Either as is,
 * except getAuthKey, which keeps only the authKey of the decrypted data.
 */
package ru.dc.common.storage.encryptData

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject

class EncryptDataUseCase @Inject constructor(
    private val encryptDataRepo: EncryptDataRepository,
) {

    suspend fun getDecryptData(): Either<Failure, EncryptData> {
        return encryptDataRepo.getDecryptData()
    }

    suspend fun getAuthKey(): Either<Failure, String> {
        // A Left passes through map untouched; only a Right is reduced to its authKey string.
        return encryptDataRepo.getDecryptData().map { it.authKey }
    }

    suspend fun updateLocallyEncryptData(encryptData: EncryptData): Either<Failure, EncryptData> {
        return encryptDataRepo.updateEncryptData(encryptData)
    }

}
