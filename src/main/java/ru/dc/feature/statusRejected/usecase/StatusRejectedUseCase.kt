package ru.dc.feature.statusRejected.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.ds.libs.contour_switcher.model.BaseUrl
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.encryptData.EncryptDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.common.util.formatIsoDate
import ru.dc.common.util.isTimeForNewApplicationHasCome
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.statusRejected.model.RejectedData
import ru.dc.feature.statusRejected.model.ShowCaseArgument

/**
 * Data for the rejected status screen: the cached status of the rejected application, the date
 * from which a new application is allowed, and what the partner showcase needs (url and key).
 */
class StatusRejectedUseCase @Inject constructor(
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val encryptDataUseCase: EncryptDataUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
    private val cacheDataUseCase: CacheDataUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val baseUrl: BaseUrl,
) {

    /**
     * The status cached by the navigation when it routed here, plus the repeat-user flag.
     */
    suspend fun loadData(): Either<Failure, ShowCaseArgument> = either {
        val status = cacheDataUseCase.getCacheData().bind().statusActionArgument
        ShowCaseArgument(
            applicationStatus = status.applicationStatus,
            preApproveStatus = status.preApproveStatus,
            confirmed = status.confirmed,
            confirmedAt = status.confirmedAt,
            createdAt = status.createdAt,
            saleType = status.saleType,
            isRepeatUser = userDataUseCase.isRepeatUser().bind()
        )
    }

    /**
     * A new application is allowed one day after the rejection date (the same rule the navigation
     * uses). Then the stored step goes back to the calculator; otherwise the screen shows the date
     * from which a new application is allowed. An argument that was not loaded yet is read from
     * the cache first.
     */
    suspend fun handleStatusRejectedArgument(argument: ShowCaseArgument): Either<Failure, RejectedData> = either {
        val data = if (argument.createdAt.isEmpty()) loadData().bind() else argument
        val rejectionDate = when {
            data.confirmed || data.saleType == 2 -> data.confirmedAt
            else -> data.createdAt
        }
        if (rejectionDate.isEmpty()) {
            RejectedData()
        } else if (rejectionDate.isTimeForNewApplicationHasCome()) {
            dsNavigationUseCase.setLocalCurrentStepObject(AppStep.INT_STEP_CALCULATOR.step).bind()
            RejectedData(isTimeForNewApplicationHasCome = true)
        } else {
            RejectedData(
                isTimeForNewApplicationHasCome = false,
                showRejectedShowcase = data.applicationStatus == REJECTED_STATUS,
                time = rejectionDate.formatIsoDate()
            )
        }
    }

    /**
     * The url the partner showcase is requested from.
     */
    suspend fun getBaseUrl(): Either<Failure, String> = either {
        baseUrl.baseUrl
    }

    /**
     * Stores the user's authorization (the same bearer token the app's own requests send) as the
     * showcase key and returns it. Without a token the key is empty and the showcase is not set
     * up.
     */
    suspend fun saveAuthKey(): Either<Failure, String> = either {
        val token = userDataUseCase.getToken().bind().token
        val authKey = if (token.isEmpty()) "" else "$BEARER $token"
        val encryptData = encryptDataUseCase.getDecryptData().bind()
        encryptDataUseCase.updateLocallyEncryptData(encryptData.copy(authKey = authKey)).bind().authKey
    }

    private companion object {
        const val REJECTED_STATUS = -1
        const val BEARER = "Bearer"
    }
}
