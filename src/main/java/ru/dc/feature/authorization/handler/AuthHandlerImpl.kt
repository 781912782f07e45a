/*
 * Coordinates phone-code sign-in, session checks and logout over a repository, two mappers and
 * storage use cases, with every result returned as an Either that carries a Failure on the left.
 * Requesting a code and logging in call the repository, then map the response into a model with
 * flatMap, so a repository failure skips mapping. After login, the token is used to post the last
 * active agreement, except for test users, and the login data is then saved locally. Logout clears
 * user data first and cache data second.
 */
package ru.dc.feature.authorization.handler

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.authorization.mapper.AuthCodeMapper
import ru.dc.feature.authorization.mapper.AuthLoginMapper
import ru.dc.feature.authorization.model.AuthCodeData
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.feature.authorization.repository.AuthRepository
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase
import ru.dc.models.auth.AuthCodeArg
import ru.dc.network.request.Token

class AuthHandlerImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val authCodeMapper: AuthCodeMapper,
    private val authLoginMapper: AuthLoginMapper,
    private val userDataUseCase: UserDataUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val applicationsUseCase: ApplicationsUseCase,
    private val lastActiveAgreementUseCase: LastActiveAgreementUseCase
) : AuthHandler {

    /**
     * The mapper can also fail, and its Left is returned the same way as a repository Left.
     */
    override suspend fun handleResponseAndGetUiModel(phoneNumber: String): Either<Failure, AuthCodeData> {
        return authRepository.getAuthCode(phoneNumber).flatMap {
            authCodeMapper.map(it)
        }
    }

    override suspend fun handleLoginResponse(
        phoneNumber: String,
        code: String
    ): Either<Failure, AuthLoginData> {
        return authRepository.login(phoneNumber, code).flatMap {
            authLoginMapper.map(it)
        }
    }

    /**
     * Whatever the agreement call returns, the locally saved user data is what the caller
     * receives.
     */
    override suspend fun getLoginUserData(data: AuthLoginData, isTestUser: Boolean): Either<Failure, UserDataLocal> {
        //Для тестиков нет запроса lastActiveAgreements
        if (!isTestUser) {
            postLastActiveAgreement(Token(data.token))
        }
        return userDataUseCase.saveUserLoginLocally(data)
    }

    /**
     * A Left from reading the token is passed through rather than turned into false, so only an
     * empty token value gives Right(false).
     */
    override suspend fun isAuthorized(): Either<Failure, Boolean> {
        return userDataUseCase.getToken().map {
            it.value.isNotEmpty()
        }
    }

    override suspend fun saveAuthCodeArgs(phone: String, code: String): Either<Failure, AuthCodeArg> {
        return cacheDataUseCase.saveAuthCodeArgs(AuthCodeArg(phone, code))
    }

    /**
     * bind ends the block with the cache-read Failure, otherwise the cached authCodeArg is
     * returned.
     */
    override suspend fun getAuthCodeArgs(): Either<Failure, AuthCodeArg> = either {
        val cacheData = cacheDataUseCase.getCacheData().bind()
        cacheData.authCodeArg
    }

    /**
     * The cache is only cleared after user-data logout succeeds, and its result is replaced by
     * Unit.
     */
    override suspend fun logout(): Either<Failure, Unit> {
        return userDataUseCase.logout().flatMap {
            cacheDataUseCase.logout()
        }.flatMap {
            Unit.right()
        }
    }

    // Results of saving the agreement or loading applications are not checked
    private suspend fun postLastActiveAgreement(token: Token): Either<Failure, AgreementData> = either {
        val agreement = lastActiveAgreementUseCase.postLastActiveAgreement(token).bind()
        // A non-empty extId means the agreement is cached; an empty one triggers an applications
        // request with the same token instead.
        if (agreement.extId.isNotEmpty()) {
            cacheDataUseCase.saveAgreementDataLocally(agreement)
        } else {
            applicationsUseCase.getApplications(token)
        }
        agreement
    }
}
