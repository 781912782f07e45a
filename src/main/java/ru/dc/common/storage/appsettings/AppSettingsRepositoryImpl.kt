/*
 * Wraps a DataStore of AppSettings so that each read and write returns an Either instead of
 * throwing. Every call runs inside Either.catch, and any thrown exception becomes a
 * SafeMapperError on the left side. Reads take one snapshot from the data flow. Writes go through
 * updateData, which hands the currently stored settings to a transform and returns the value it
 * persisted. Most setters copy that stored snapshot and change a single field, so the other fields
 * survive.
 */
package ru.dc.common.storage.appsettings

import androidx.datastore.core.DataStore
import arrow.core.Either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ru.dc.common.events.ReviewEvent
import ru.dc.error.SafeMapperError

class AppSettingsRepositoryImpl @Inject constructor(
    private val appSettingsData: DataStore<AppSettings>,
) : AppSettingsRepository {
    /**
     * first() suspends until DataStore emits its current value and then stops collecting. The
     * result is a single snapshot, not a subscription, so later writes are not reflected in it.
     */
    override suspend fun getAppSettings(): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.data.first()
    }.mapLeft { SafeMapperError(it) }

    /**
     * updateData runs its updates one after another and gives the lambda the latest stored value.
     * Because copy changes only currentAppStep, a value written by another setter in the meantime
     * is kept rather than overwritten.
     */
    override suspend fun setCurrentAppStep(currentAppStep: Int): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { appSettings ->
            appSettings.copy(
                currentAppStep = currentAppStep,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun setChatClientId(clientId: String): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { appSettings ->
            appSettings.copy(
                chatClientId = clientId,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun setLastTimeClosedChat(lastTime: String): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { appSettings ->
            appSettings.copy(
                lastTimeChatClosed = lastTime,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun setAcceptPolicy(accept: Boolean): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { appSettings ->
            appSettings.copy(
                acceptPolicy = accept,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun setActivationCode(activationCode: String): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { appSettings ->
            appSettings.copy(
                activationCode = activationCode,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * Only one of the two review flags is replaced; the other is copied from the stored value. For
     * example, stored (offerAccepted=true, prolongationPayed=false) with PROLONGATION_PAYED and
     * reviewState=true yields (true, true).
     */
    override suspend fun updateAskReviewSettings(
        reviewState: Boolean,
        eventType: ReviewEvent,
    ): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { settings ->
            when (eventType) {
                ReviewEvent.OFFER_ACCEPTED -> settings.copy(
                    askReviewSettings = AskReviewSettings(
                        askReviewOfferAccepted = reviewState,
                        askReviewProlongationPayed = settings.askReviewSettings.askReviewProlongationPayed,
                    ),
                )
                ReviewEvent.PROLONGATION_PAYED -> settings.copy(
                    askReviewSettings = AskReviewSettings(
                        askReviewOfferAccepted = settings.askReviewSettings.askReviewOfferAccepted,
                        askReviewProlongationPayed = reviewState,
                    ),
                )

                // The stored settings are written back unchanged, and reviewState is ignored for
                // this event.
                ReviewEvent.UNKNOWN -> settings
            }
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * The stored value is replaced wholesale by data, so every field, including acceptPolicy and
     * offerTermsSettings, comes from the argument.
     */
    override suspend fun updateAppSettings(data: AppSettings): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { data }
    }.mapLeft { SafeMapperError(it) }

    /**
     * This starts from the stored settings rather than from data, so it differs from
     * updateAppSettings. Only the fields listed below are taken from the argument.
     */
    override suspend fun clearData(data: AppSettings): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { settings ->
            // acceptPolicy, forceNavToRegOne и offerTermsSettings сбрасываются к значениям по умолчанию
            settings.copy(
                text = data.text,
                number = data.number,
                key = data.key,
                id = data.id,
                //язык
                language = data.language,
                chatClientId = data.chatClientId,
                // последнее значение для Закрыть диалог
                lastTimeChatClosed = data.lastTimeChatClosed,
                //шаг приложения
                currentAppStep = data.currentAppStep,
                // код активации
                activationCode = data.activationCode,
                //запрос оценки онлайн займа
                askReviewSettings = data.askReviewSettings,
                isTestUser = data.isTestUser,
                dateRejectedTestUser = data.dateRejectedTestUser,
                needUpdateCalc = data.needUpdateCalc,
                prefilledCheckBoxes = data.prefilledCheckBoxes,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun saveNeedUpdateCalcArg(needUpdateCalc: Boolean): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { appSettings ->
            appSettings.copy(
                needUpdateCalc = needUpdateCalc,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun setPrefilledCheckBoxes(prefilledState: Boolean): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { appSettings ->
            appSettings.copy(
                prefilledCheckBoxes = prefilledState,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    override suspend fun saveForceNavToRegOneArg(forceNavToRegOne: Boolean): Either<Failure, AppSettings> = Either.catch {
        appSettingsData.updateData { settings ->
            settings.copy(
                forceNavToRegOne = forceNavToRegOne,
            )
        }
    }.mapLeft { SafeMapperError(it) }

    /**
     * updateData returns the whole persisted AppSettings, and map narrows it to
     * offerTermsSettings. The caller therefore gets back the value that was actually stored.
     */
    override suspend fun saveOfferTermsSettings(offerTermsSettings: OfferTermsSettings): Either<Failure, OfferTermsSettings> =
        Either.catch {
            appSettingsData.updateData { settings ->
                settings.copy(
                    offerTermsSettings = offerTermsSettings,
                )
            }
        }.map { it.offerTermsSettings }
            .mapLeft { SafeMapperError(it) }

    /**
     * This reads one snapshot the same way as getAppSettings, then keeps only its
     * offerTermsSettings.
     */
    override suspend fun getOfferTermsSettings(): Either<Failure, OfferTermsSettings> = Either.catch {
        appSettingsData.data.first().offerTermsSettings
    }.mapLeft { SafeMapperError(it) }

    /**
     * Either.catch guards only the construction of the mapped flow, because map is lazy.
     * Exceptions raised later while the flow is collected are not turned into SafeMapperError and
     * reach the collector instead.
     */
    override suspend fun observeOfferTermsSettings(): Either<Failure, Flow<OfferTermsSettings>> = Either.catch {
        appSettingsData.data.map { it.offerTermsSettings }
    }.mapLeft { SafeMapperError(it) }
}
