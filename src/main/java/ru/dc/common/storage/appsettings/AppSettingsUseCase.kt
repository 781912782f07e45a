/*
 * Passes settings calls from callers through to AppSettingsRepository and adds getters that pick
 * one field out of the loaded AppSettings. Those getters keep a Left failure exactly as returned
 * and map only the Right value, so callers get a narrower result type with the same error path.
 */
package ru.dc.common.storage.appsettings

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.events.ReviewEvent

class AppSettingsUseCase @Inject constructor(
    private val appSettingRepo: AppSettingsRepository,
    private val contextProviderContext: DsResourceProviderContext,
) {
    suspend fun getAppSettings() = appSettingRepo.getAppSettings()

    /**
     * A Left carries only the Failure and so fits Either<Failure, Int> unchanged; a Right holding
     * settings with currentAppStep 3 becomes Right(3).
     */
    suspend fun getCurrentAppStep(): Either<Failure, Int> = with(appSettingRepo.getAppSettings()) {
        return when (this) {
            is Either.Left -> this
            is Either.Right -> Either.Right(this.value.currentAppStep)
        }
    }

    suspend fun setCurrentAppStep(currentAppStep: Int) = appSettingRepo.setCurrentAppStep(currentAppStep)

    suspend fun setChatClientId(clientId: String) = appSettingRepo.setChatClientId(clientId)

    suspend fun setLastTimeClosedChat(lastTime: String) = appSettingRepo.setLastTimeClosedChat(lastTime)

    suspend fun setAcceptPolicy(accept: Boolean) = appSettingRepo.setAcceptPolicy(accept)

    suspend fun setActivationCode(activationCode: String) = appSettingRepo.setActivationCode(activationCode)

    /**
     * Writes fresh AppSettings() through clearData, whose result is returned.
     */
    suspend fun logout() = with(contextProviderContext) {
        appSettingRepo.clearData(AppSettings())
    }

    /**
     * Same pattern as getCurrentAppStep: the stored AskReviewSettings is extracted from a Right,
     * and a Left is returned untouched.
     */
    suspend fun getAskReviewSettings(): Either<Failure, AskReviewSettings> = with(appSettingRepo.getAppSettings()) {
        return when (this) {
            is Either.Left -> this
            is Either.Right -> Either.Right(this.value.askReviewSettings)
        }
    }

    /**
     * Unlike the other wrappers this returns Unit, dropping the repository's Either, so a failure
     * here is not passed on to callers.
     */
    suspend fun updateAskReviewSettings(reviewState: Boolean, eventType: ReviewEvent) {
        appSettingRepo.updateAskReviewSettings(reviewState, eventType)
    }

    suspend fun setPrefilledCheckBoxes(prefilledState: Boolean) = appSettingRepo.setPrefilledCheckBoxes(prefilledState)

    /**
     * Hands the whole AppSettings object to the repository rather than a single field.
     */
    suspend fun updateAppSettings(data: AppSettings) = appSettingRepo.updateAppSettings(data)

    suspend fun saveNeedUpdateCalcArg(needUpdateCalc: Boolean) =
        appSettingRepo.saveNeedUpdateCalcArg(needUpdateCalc)

    suspend fun saveForceNavToRegOneArg(forceNavToRegOne: Boolean) =
        appSettingRepo.saveForceNavToRegOneArg(forceNavToRegOne)

    suspend fun saveOfferTermsSettings(offerTermsSettings: OfferTermsSettings) =
        appSettingRepo.saveOfferTermsSettings(offerTermsSettings)

    suspend fun getOfferTermsSettings() = appSettingRepo.getOfferTermsSettings()
    /**
     * The repository's Either-wrapped Flow is returned as is, so callers must unwrap it before
     * collecting.
     */
    suspend fun observeOfferTermsSettings() = appSettingRepo.observeOfferTermsSettings()

}
