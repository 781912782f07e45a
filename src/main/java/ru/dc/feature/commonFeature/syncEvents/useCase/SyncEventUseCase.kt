/*
 * Records two one-time business events, application and money issued, both on the backend and in
 * analytics. Each public method reads the ext id from cache, the user's name string and repeat
 * flag from user data, and the current metrics from the repository. These reads run inside an
 * Arrow either block, so the first Left stops the method and becomes its result. If the metrics
 * say the event was not yet sent, the method posts a request that marks only that event. Only when
 * that post returns Right does it build a CVZ or non-CVZ event and hand it to the shared analytics
 * logger, so a later call that sees the flag already set sends nothing.
 */
package ru.dc.feature.commonFeature.syncEvents.useCase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.raise.either
import com.syviZo.analytics.events.BaseEvent
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.syncEvents.events.ApplicationSyncCvzEvent
import ru.dc.feature.commonFeature.syncEvents.events.ApplicationSyncCvzEvent.ApplicationSyncCvzParams
import ru.dc.feature.commonFeature.syncEvents.events.ApplicationSyncEvent
import ru.dc.feature.commonFeature.syncEvents.events.ApplicationSyncEvent.ApplicationSyncParams
import ru.dc.feature.commonFeature.syncEvents.events.MoneyIssuedCvzSyncEvent
import ru.dc.feature.commonFeature.syncEvents.events.MoneyIssuedCvzSyncEvent.MoneyIssuedCvzSyncEventParams
import ru.dc.feature.commonFeature.syncEvents.events.MoneyIssuedSyncEvent
import ru.dc.feature.commonFeature.syncEvents.events.MoneyIssuedSyncEvent.MoneyIssuedSyncEventParams
import ru.dc.feature.commonFeature.syncEvents.mapper.SyncEventMapper
import ru.dc.feature.commonFeature.syncEvents.model.MetricsApplicationSyncEvent
import ru.dc.feature.commonFeature.syncEvents.model.MetricsMoneyIssuedSyncEvent
import ru.dc.feature.commonFeature.syncEvents.model.SyncEvent
import ru.dc.feature.commonFeature.syncEvents.repository.SyncEventRepository
import ru.dc.network.request.ExtId
import ru.dc.network.request.syncEvent.SyncMetricsRequest
import ru.dc.network.response.syncEvent.SyncMetricsResponse

/**
 * Holds no state besides its injected dependencies, and both public methods follow the same order:
 * read, check the flag, post, then log.
 */
class SyncEventUseCase @Inject constructor(
    private val syncEventRepository: SyncEventRepository,
    private val cacheDataUseCase: CacheDataUseCase,
    private val userDataUseCase: UserDataUseCase,
) {
    /**
     *  Use case для работы со событиями MP
     *  Отправляет на backend событие [applicationSync] и посылает бизнес событие в аналитику [AnalyticEventsInitializer]
     *  А так же сохраняет в MP отправку события [applicationSync]
     */
    suspend fun postApplicationEventToBackend(
        isCvz: Boolean = false
    ): Either<Failure, Unit> = either {
        // The name and repeat flag are fetched before the metrics check, so a failure in either
        // ends the call with that Left even when the event was already sent.
        val extId = cacheDataUseCase.getExtId().bind()
        val userFullName = userDataUseCase.getFullUserNameAndBirthDay().bind()
        val isRepeatUser = userDataUseCase.isRepeatUser().bind()
        val syncEvent = getMetrics(extId).bind()

        // Example: applicationEventWasSend = false leads to a request with isCreateMetricSended =
        // true and isMoneyMetricSended = null, while true skips both the post and the analytics
        // event.
        if (!syncEvent.applicationEventWasSend) {
            val result = postMetrics(
                metricsApplicationSyncEvent = MetricsApplicationSyncEvent(true),
                metricsMoneyIssuedSyncEvent = MetricsMoneyIssuedSyncEvent(null)
            )
            // map runs the block only on Right, so the analytics event is sent only after the
            // backend accepted the flag; on Left the block is skipped.
            result.map {
                sendEventToAnalyticsServices(
                    getApplicationEvent(
                        extId = extId,
                        userFullName = userFullName,
                        isRepeatUser = isRepeatUser,
                        isCvz = isCvz
                    )
                )
            }
        }
    }

    /**
     *  Use case для работы со событиями MP
     *  Отправляет на backend событие [moneyIssuedSync] и посылает бизнес событие в аналитику [AnalyticEventsInitializer]
     *  А так же сохраняет в MP отправку события [moneyIssuedSync]
     */
    suspend fun postMoneyEventToBackend(
        isCvz: Boolean = false
    ): Either<Failure, Unit> = either {

        val extId = cacheDataUseCase.getExtId().bind()
        val userFullName = userDataUseCase.getFullUserNameAndBirthDay().bind()
        val isRepeatUser = userDataUseCase.isRepeatUser().bind()
        val syncEvent = getMetrics(extId).bind()

        // Mirrors the application flow with the flags swapped: the application field is null and
        // the money field is true.
        if (!syncEvent.moneyEventWasSend) {
            val result = postMetrics(
                metricsApplicationSyncEvent = MetricsApplicationSyncEvent(null),
                metricsMoneyIssuedSyncEvent = MetricsMoneyIssuedSyncEvent(true)
            )
            result.map {
                sendEventToAnalyticsServices(
                    getMoneyIssuedEvent(
                        extId = extId,
                        userFullName = userFullName,
                        isRepeatUser = isRepeatUser,
                        isCvz = isCvz
                    )
                )
            }
        }
    }

    private fun sendEventToAnalyticsServices(
        baseEvent: BaseEvent
    ) {
        // The logger is reached through the AnalyticEventsInitializer object rather than injected,
        // so every call uses that one shared logger.
        AnalyticEventsInitializer.eventLogger.sendEvent(baseEvent)
    }

    /**
     * The repository response is converted to SyncEvent through the SyncEventMapper extension,
     * which with brings into scope; a Left passes through unchanged.
     */
    private suspend fun getMetrics(
        extId: ExtId
    ): Either<Failure, SyncEvent> =
        syncEventRepository.getMetrics(extId).map { with(SyncEventMapper) { it.toSyncEvent() } }

    /**
     * Nesting the repository Either inside either gives Either<Failure, Either<Failure,
     * SyncMetricsResponse>>, and flatten collapses it, so a failure from the cache read or from
     * the repository comes back as a single Left.
     */
    private suspend fun postMetrics(
        metricsApplicationSyncEvent: MetricsApplicationSyncEvent,
        metricsMoneyIssuedSyncEvent: MetricsMoneyIssuedSyncEvent,
    ): Either<Failure, SyncMetricsResponse> = either {
        // The ext id is read from cache again here rather than passed in, and unwrapped to its raw
        // value for the request.
        val extId = cacheDataUseCase.getExtId().bind().value

        syncEventRepository.postMetrics(
            SyncMetricsRequest(
                extId = extId,
                isCreateMetricSended = metricsApplicationSyncEvent.isSend,
                isMoneyMetricSended = metricsMoneyIssuedSyncEvent.isSend
            )
        )
    }.flatten()

    /**
     * applicationId is filled from extId.value, so the analytics id and the backend extId are the
     * same value.
     */
    private fun getApplicationEvent(
        extId: ExtId,
        userFullName: String,
        isRepeatUser: Boolean,
        isCvz: Boolean
    ): BaseEvent =
        if (isCvz) {
            // The CVZ variants take no isRepeatUser, so isRepeatUser only affects the non-CVZ events.
            ApplicationSyncCvzEvent(
                ApplicationSyncCvzParams(
                    applicationId = extId.value,
                    stringForHash = userFullName
                )
            )
        } else {
            ApplicationSyncEvent(
                params = ApplicationSyncParams(
                    applicationId = extId.value,
                    stringForHash = userFullName
                ),
                isRepeatUser = isRepeatUser
            )
        }

    /**
     * Built the same way as getApplicationEvent: isCvz picks the CVZ class, which takes no
     * isRepeatUser, and applicationId comes from extId.value.
     */
    private fun getMoneyIssuedEvent(
        extId: ExtId,
        userFullName: String,
        isRepeatUser: Boolean,
        isCvz: Boolean
    ): BaseEvent =
        if (isCvz) {
            MoneyIssuedCvzSyncEvent(
                params = MoneyIssuedCvzSyncEventParams(
                    applicationId = extId.value,
                    stringForHash = userFullName
                )
            )
        } else {
            MoneyIssuedSyncEvent(
                params = MoneyIssuedSyncEventParams(
                    applicationId = extId.value,
                    stringForHash = userFullName
                ),
                isRepeatUser = isRepeatUser
            )
        }
}
