/*
 * Builds the user's application-history list from agreements and decides whether an agreement
 * needs a third-party notice. getAppHistory reads cached agreements first. It uses them when asked
 * to check the cache and the cache is non-empty; otherwise it loads the list from the repository
 * and saves it into the cache. Either way, each agreement is fetched again by extId and turned
 * into entries. The companion's checks use only their AgreementData argument and keep no state.
 */
package ru.dc.feature.appHistory.handler

import arrow.core.Either
import arrow.core.Either.Left
import arrow.core.Either.Right
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.joda.time.format.DateTimeFormat
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.feature.appHistory.mapper.AppHistoryCacheMapper
import ru.dc.feature.appHistory.mapper.AppHistoryMapper
import ru.dc.feature.appHistory.model.ThirdPartyAgreementItem
import ru.dc.feature.appHistory.model.data.AppHistoryType
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.Entity
import ru.dc.feature.appHistory.model.data.ProlongationPair
import ru.dc.feature.appHistory.repository.AppHistoryRepository
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementData
import ru.dc.feature.commonFeature.lastActiveAgreement.model.AgreementsData
import ru.dc.feature.commonFeature.lastActiveAgreement.model.Prolongation
import ru.dc.network.request.agreement.AgreementRequestBody
import ru.dc.network.request.agreement.AgreementsRequestBody
import ru.dc.network.response.lastActiveAgreement.AgreementsDataItem

class AppHistoryHandler @Inject constructor(
    private val appHistoryRepository: AppHistoryRepository,
    private val appHistoryMapper: AppHistoryMapper,
    private val appHistoryCacheMapper: AppHistoryCacheMapper,
    private val cacheDataUseCase: CacheDataUseCase,
) {
    suspend fun getAppHistory(token: String, checkCache: Boolean): Either<Failure, List<Entity>> {
        val agreementsBody = AgreementsRequestBody(token)
        // A failed cache read ends the call with that failure, even when checkCache is false and
        // the cache would not be used.
        val cacheList = getCacheAppHistory().fold({ return Either.Left(it) }, { it })
        return when {
            // An empty cache falls through to the network path, so the first call with checkCache
            // true still loads and caches data.
            checkCache && cacheList.isNotEmpty() -> getFromCache(agreementsBody, cacheList)
            else -> getDataAndSaveIntoCache(agreementsBody)
        }
    }

    suspend fun getAgreement(token: String, extId: String): Either<Failure, AgreementData> {
        val request = appHistoryRepository.getAgreement(AgreementRequestBody(token, extId))
        return when (request) {
            is Right -> appHistoryMapper.map(request.value)

            is Left -> Left(request.value)
        }
    }

    private suspend fun getFromCache(agreementsBody: AgreementsRequestBody, data: List<AgreementsData>): Either<Failure, List<Entity>> =
        either {
            // convertDataToListEntity never raises, so this block always ends in Right; agreements
            // whose fetch fails just add nothing.
            data.flatMap { agreement ->
                convertDataToListEntity(agreementsBody, AgreementsDataItem(agreement.extId, agreement.number, agreement.type))
            }
        }

    private suspend fun getDataAndSaveIntoCache(agreementsBody: AgreementsRequestBody): Either<Failure, List<Entity>> {
        val request = appHistoryRepository.getAppHistory(agreementsBody)

        val response = request.fold({
            return Either.Left(it)
        }, { it })

        // The cache is written only when mapping succeeds; a mapping failure is ignored and does
        // not change the returned list.
        when (val appHistoryCacheResponse = appHistoryCacheMapper.map(response)) {
            is Right -> cacheDataUseCase.saveApplicationHistory(appHistoryCacheResponse.value)

            is Left -> Unit
        }

        // A null data list gives an empty result rather than a failure.
        return Right(response.data?.flatMap { convertDataToListEntity(agreementsBody, it) } ?: listOf())
    }

    private suspend fun getCacheAppHistory() = when (val result = cacheDataUseCase.getCacheData()) {
        is Right -> Right(result.value.appHistory.data)

        is Left -> Left(result.value)
    }

    private suspend fun convertDataToListEntity(agreementsBody: AgreementsRequestBody, agreementsData: AgreementsDataItem): List<Entity> {
        val entityList: MutableList<Entity> = mutableListOf()

        val separator = Entity(type = AppHistoryType.Separator)

        // A missing extId is sent as an empty string instead of skipping the request.
        when (val response = appHistoryRepository.getAgreement(AgreementRequestBody(agreementsBody.token, agreementsData.extId ?: ""))) {
            is Right -> response.value.data?.run {
                // Only type 0 agreements produce output, and each adds two entries, the history
                // item then a separator, so a non-empty result always ends with a separator.
                if (type == 0) {
                    entityList.add(
                        ApplicationHistory(
                            number = number ?: "",
                            projectType = projectId ?: "",
                            extId = extId ?: "",
                        )
                    )
                    entityList.add(separator)
                }
            }

            is Left -> Unit
        }

        return entityList
    }

    companion object {

        private const val DEFAULT_DATE_AGREEMENT = "2020-10-27 23:59:59"

        fun checkThirdPartyConditions(data: AgreementData): ThirdPartyAgreementItem {
            // All three must hold: start date after the default date, type 0 and repaymentStatus
            // -1. A dtStart of "2020-10-28 00:00:00" passes the date test, while "2020-10-27
            // 12:00:00" fails it.
            return if (displayAgreement(data.dtStart) && data.type == 0 && data.repaymentStatus == -1) {
                // Without a positive returnTerm no notice is built, whatever the prolongations.
                if (data.returnTerm > 0) {
                    if (data.prolongationList.isEmpty()) {
                        createThirdPartyAgreementItem(data.extId, data.returnTerm)
                    } else {
                        // With prolongations, the item uses the extId of the one with the latest
                        // dtEnd, but still the agreement's own returnTerm.
                        data.prolongationList.maxDate()?.let { prolongation ->
                            createThirdPartyAgreementItem(prolongation.extId, data.returnTerm)
                        } ?: ThirdPartyAgreementItem()
                    }
                } else {
                    ThirdPartyAgreementItem()
                }
            } else {
                ThirdPartyAgreementItem()
            }
        }

        private fun displayAgreement(dtStart: String): Boolean {
            val pattern = "yyyy-MM-dd HH:mm:ss"
            val formatter = DateTimeFormat.forPattern(pattern)
            // Both values are cut to dates, so only the calendar day counts and the time of day is
            // ignored.
            val dateOfZakonJSON = formatter.parseDateTime(DEFAULT_DATE_AGREEMENT).toLocalDate()
            val dateDtStart = formatter.parseDateTime(dtStart).toLocalDate()
            return dateDtStart.isAfter(dateOfZakonJSON)
        }

        private fun List<Prolongation>.maxDate(): ProlongationPair? {
            // maxByOrNull yields null only for an empty list. An unparseable dtEnd makes
            // getParsedDtEnd throw instead of being skipped.
            return this.map { ProlongationPair(it.extId, it.dtEnd) }.maxByOrNull { it.getParsedDtEnd() }
        }

        private fun ProlongationPair.getParsedDtEnd(): Date {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            return formatter.parse(this.dtEnd)
        }

        private fun createThirdPartyAgreementItem(extId: String, returnTerm: Int) = ThirdPartyAgreementItem(
            needDisplay = true,
            extId = extId,
            templatePdf = when {
                // A returnTerm of 7 or more picks the signed template; 1 to 6 picks the plain one.
                returnTerm > 6 -> "agreement_frequency_230_fz_signed"
                else -> "agreement_frequency_230_fz"
            },
        )
    }
}
