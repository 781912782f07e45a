/*
 * Declares the suspend contract for reading and changing stored application settings, in which
 * each call yields an Either holding a Failure on the left instead of throwing. Most calls hand
 * back an AppSettings value. The offer-terms calls work on a separate OfferTermsSettings value,
 * and the observe call wraps a Flow.
 */
package ru.dc.common.storage.appsettings

import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import kotlinx.coroutines.flow.Flow
import ru.dc.common.events.ReviewEvent

interface AppSettingsRepository {
    suspend fun getAppSettings(): Either<Failure, AppSettings>
    /**
     * Takes a whole AppSettings value; the use case's logout passes a freshly constructed default
     * instance.
     */
    suspend fun clearData(data: AppSettings): Either<Failure, AppSettings>
    suspend fun setCurrentAppStep(currentAppStep: Int): Either<Failure, AppSettings>
    suspend fun setChatClientId(clientId: String): Either<Failure, AppSettings>
    suspend fun setActivationCode(activationCode: String): Either<Failure, AppSettings>
    suspend fun setLastTimeClosedChat(lastTime: String): Either<Failure, AppSettings>
    suspend fun setAcceptPolicy(accept: Boolean): Either<Failure, AppSettings>
    /**
     * Needs both the new flag and the ReviewEvent it applies to.
     */
    suspend fun updateAskReviewSettings(reviewState: Boolean, eventType: ReviewEvent): Either<Failure, AppSettings>
    suspend fun setPrefilledCheckBoxes(prefilledState: Boolean): Either<Failure, AppSettings>
    suspend fun updateAppSettings(data: AppSettings): Either<Failure, AppSettings>
    suspend fun saveNeedUpdateCalcArg(needUpdateCalc: Boolean): Either<Failure, AppSettings>
    suspend fun saveForceNavToRegOneArg(forceNavToRegOne: Boolean): Either<Failure, AppSettings>
    suspend fun saveOfferTermsSettings(offerTermsSettings: OfferTermsSettings): Either<Failure, OfferTermsSettings>
    suspend fun getOfferTermsSettings(): Either<Failure, OfferTermsSettings>
    /**
     * The Either wraps the Flow itself, so a failure to obtain the stream arrives as Left before
     * any collection, while later values come only through collecting.
     */
    suspend fun observeOfferTermsSettings(): Either<Failure, Flow<OfferTermsSettings>>
}
