/*
 * Reads single fields of the stored user record through UserDataRepository and writes changes back
 * to it. Reads go straight to the repository and map its Right value, so a Left failure passes
 * through unchanged. Every write runs under one Mutex kept in the companion object, so all
 * instances share it. The copy-and-save methods load the record, copy it with new fields and save
 * it, and the lock stops two such updates from interleaving and dropping each other's changes.
 * Reads never take the lock.
 */
package ru.dc.common.storage.userdata

import arrow.core.Either
import arrow.core.flatMap
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.models.application.ApplicationData
import ru.dc.network.request.ExtId
import ru.dc.network.request.Token

class UserDataUseCase @Inject constructor(
  private val userDataRepo: UserDataRepository,
  private val contextProviderContext: DsResourceProviderContext,
) {

  private companion object {
    /**
     * Because this lives in the companion object, there is one lock for the class rather than one
     * per injected instance. Each write holds it across both the read and the save.
     */
    val userDataMutex = Mutex()
  }

  suspend fun getUserData(): Either<Failure, UserDataLocal> {
    return userDataRepo.getUserData()
  }

  suspend fun observeUserData(): Either<Failure, Flow<UserDataLocal>> {
    return userDataRepo.observeUserData()
  }

  suspend fun getToken(): Either<Failure, Token> {
    // The Left branch returns answer as it is: Either.Left<Failure> already fits Either<Failure,
    // Token>, so the failure is not rewrapped.
    return when (val answer = userDataRepo.getUserData()) {
      is Either.Left -> answer
      is Either.Right -> {
        Either.Right(Token(answer.value.token))
      }
    }
  }

  suspend fun getExtId(): Either<Failure, ExtId> {
    return when (val answer = userDataRepo.getUserData()) {
      is Either.Left -> answer
      is Either.Right -> {
        Either.Right(ExtId(answer.value.extId))
      }
    }
  }

  suspend fun isRepeatUser(): Either<Failure, Boolean> {
    return when (val answer = userDataRepo.getUserData()) {
      is Either.Left -> answer
      is Either.Right -> Either.Right(answer.value.isRepeatUser)
    }
  }

  suspend fun getPhone(): Either<Failure, String> {
    return when (val answer = userDataRepo.getUserData()) {
      is Either.Left -> answer
      is Either.Right -> Either.Right(answer.value.phone)
    }
  }

  suspend fun setPhone(phone: String): Either<Failure, UserDataLocal> {
    // The repository has its own setter for this field, but the call still takes the lock so it
    // cannot land between another method's read and save.
    return userDataMutex.withLock { userDataRepo.setPhone(phone) }
  }

  suspend fun getCity(): Either<Failure, String> {
    return when (val answer = userDataRepo.getUserData()) {
      is Either.Left -> answer
      is Either.Right -> {
        with(answer.value) {
          // confirmCity wins, and city is used only when confirmCity is the empty string. For
          // example, confirmCity "" and city "Kazan" returns "Kazan".
          Either.Right(confirmCity.ifEmpty { city })
        }
      }
    }
  }

  suspend fun setCity(city: String): Either<Failure, UserDataLocal> {
    return userDataMutex.withLock { userDataRepo.setCity(city) }
  }

  suspend fun setConfirmCity(city: String): Either<Failure, UserDataLocal> {
    // If the read fails, flatMap skips the save and returns that failure. All other fields of the
    // record are saved back unchanged.
    return userDataMutex.withLock { userDataRepo.getUserData()
      .flatMap { data ->
        userDataRepo.saveUserData(
          data.copy(
            confirmCity = city
          )
        )
      } }
  }

  suspend fun saveCopyLastUserLocally(data: ApplicationData): Either<Failure, UserDataLocal> {
    // The stored token is kept when the incoming one is empty. The address city goes into both
    // city and confirmCity, so getCity returns it afterwards. Fields not listed here, such as
    // isRepeatUser and rsaSignedAt, keep their stored values.
    return userDataMutex.withLock { userDataRepo.getUserData().flatMap { userDataLocal ->
      userDataRepo.saveUserData(
        userDataLocal.copy(
          token = data.applicationUser.token.ifEmpty { userDataLocal.token },
          extId = data.applicationStatus.extId,
          lastName = data.applicationUser.lastName,
          firstName = data.applicationUser.firstName,
          middleName = data.applicationUser.middleName,
          birthDate = data.applicationUser.birthDate,
          phone = data.applicationUser.phone,
          email = data.applicationUser.email,
          gender = data.applicationUser.gender,
          skype = data.applicationUser.skype,
          snils = data.applicationUser.snils,
          isPensioner = data.applicationUser.isPensioner,
          birthPlace = data.applicationUser.birthPlace,
          educationTypeId = data.applicationUser.educationTypeId,
          familyStatusTypeId = data.applicationUser.familyStatusTypeId,
          city = data.address.city,
          confirmCity = data.address.city,
          cardNumber = data.card.cardNumber,
          cardMonth = data.card.cardMonth,
          cardYear = data.card.cardYear,
          cardBic = data.card.cardBic,
        )
      )
    } }
  }

  suspend fun saveUserLoginLocally(data: AuthLoginData): Either<Failure, UserDataLocal> {
    // Only these six fields change. The token is overwritten even if data.token is empty, unlike
    // in saveCopyLastUserLocally.
    return userDataMutex.withLock { userDataRepo.getUserData().flatMap { userDataLocal ->
      userDataRepo.saveUserData(
        userDataLocal.copy(
          token = data.token,
          extId = data.extId,
          firstName = data.firstName,
          phone = data.phone,
          email = data.email,
          rsaSignedAt = data.rsaSignedAt,
        )
      )
    } }
  }

  suspend fun updateLocallyUser(userDataLocal: UserDataLocal): Either<Failure, UserDataLocal> {
    // Only the profile and city fields come from the argument. Its token, card fields,
    // isRepeatUser and rsaSignedAt are ignored in favour of the stored record.
    return userDataMutex.withLock { userDataRepo.getUserData().flatMap { local ->
      val userLocal = local.copy(
        extId = userDataLocal.extId,
        lastName = userDataLocal.lastName,
        firstName = userDataLocal.firstName,
        middleName = userDataLocal.middleName,
        birthDate = userDataLocal.birthDate,
        phone = userDataLocal.phone,
        email = userDataLocal.email,
        gender = userDataLocal.gender,
        skype = userDataLocal.skype,
        snils = userDataLocal.snils,
        isPensioner = userDataLocal.isPensioner,
        birthPlace = userDataLocal.birthPlace,
        educationTypeId = userDataLocal.educationTypeId,
        familyStatusTypeId = userDataLocal.familyStatusTypeId,
        city = userDataLocal.city,
        confirmCity = userDataLocal.confirmCity
      )
      userDataRepo.saveUserData(userLocal)
    } }
  }

  suspend fun setIsRepeatUser(isRepeatUser: Boolean): Either<Failure, UserDataLocal> {
    return userDataMutex.withLock { userDataRepo.setIsRepeatUser(isRepeatUser) }
  }

  /**
   * Holding the lock means a copy-and-save already in progress finishes before the reset. It then
   * cannot write the old record back over the defaults.
   */
  suspend fun logout(): Either<Failure, UserDataLocal> {
    // The result is the saved default record, or the repository's failure.
    return userDataMutex.withLock { userDataRepo.saveUserData(UserDataLocal()) }
  }

  suspend fun getFullUserNameAndBirthDay(): Either<Failure, String> {
    return when (val answer = userDataRepo.getUserData()) {
      is Either.Left -> answer
      is Either.Right -> {
        with(answer.value) {
          // The parts are joined with no separators. For example, firstName "Anna", empty
          // middleName, lastName "Li" and birthDate "X" give "AnnaLiX".
          Either.Right("$firstName$middleName$lastName$birthDate")
        }
      }
    }
  }
}
