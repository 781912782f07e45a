/*
 * Gathers the main screen's calls to chat, cached data, user data and app settings behind one
 * injected class, and returns their results as Either values with Failure on the left. Most
 * methods hand a call straight to one use case. Two methods add logic: the review-prompt lookup
 * turns the stored settings into a single flag for one event type, and logout clears the three
 * stores one after another, stopping at the first failure.
 */
package ru.dc.ui.mainActivity.usecase

import arrow.core.Either
import com.ds.libs.contour_switcher.model.BaseUrl
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.dc.common.events.ReviewEvent
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.chat.usecase.ChatUseCase
import ru.dc.ui.mainActivity.model.AskReview

class MainActivityUseCase @Inject constructor(private val chatUseCase: ChatUseCase,
                                              private val cacheDataUseCase: CacheDataUseCase,
                                              private val userDataUseCase: UserDataUseCase,
                                              private val appSettingsUseCase: AppSettingsUseCase,
                                              private val baseUrl: BaseUrl) {

    suspend fun observeUserData(): Either<Failure, Flow<UserDataLocal>> = userDataUseCase.observeUserData()

    /**
     * A Left from the settings lookup is passed back unchanged. On Right, the event type picks
     * which stored flag goes into AskReview. For example, PROLONGATION_PAYED with
     * askReviewProlongationPayed = true gives AskReview(true, PROLONGATION_PAYED).
     */
    suspend fun getAskReviewSettings(eventType: ReviewEvent): Either<Failure, AskReview> {
        return when (val either = appSettingsUseCase.getAskReviewSettings()) {
            is Either.Left -> either
            is Either.Right -> {
                val askReviewModelData = either.value
                Either.Right(
                    when (eventType) {
                        ReviewEvent.PROLONGATION_PAYED -> AskReview(
                            askReviewModelData.askReviewProlongationPayed,
                            eventType
                        )

                        ReviewEvent.OFFER_ACCEPTED -> AskReview(
                            askReviewModelData.askReviewOfferAccepted,
                            eventType
                        )

                        // UNKNOWN always gives false, whatever the stored settings hold, so an
                        // unrecognised event never sets the flag.
                        ReviewEvent.UNKNOWN -> {
                            AskReview(false, ReviewEvent.UNKNOWN)
                        }
                    }
                )

            }
        }

    }

    suspend fun updateAskReviewSettings(reviewState: Boolean, eventType: ReviewEvent) {
        appSettingsUseCase.updateAskReviewSettings(reviewState, eventType)
    }

    suspend fun getUserData(): Either<Failure, UserDataLocal> = userDataUseCase.getUserData()

    suspend fun getNewMessages(): Either<Failure, Boolean> = chatUseCase.getNewMessages()

    /**
     * Clears user data first, then app settings, then cached data. Each step runs only if the one
     * before it returned Right. The first Left is returned as it stands, so a failed settings
     * clear leaves the cache untouched.
     */
    suspend fun logout(): Either<Failure, Unit> {
        return when (val either = userDataUseCase.logout()) {
            is Either.Left -> either
            is Either.Right -> {
                when (val either = appSettingsUseCase.logout()) {
                    is Either.Left -> either
                    is Either.Right -> {
                        when (val either = cacheDataUseCase.logout()) {
                            is Either.Left -> either
                            is Either.Right -> Either.Right(Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Never fails: the configured base URL is always wrapped in Right.
     */
    fun getBaseUrl(): Either<Failure, String> = Either.Right(baseUrl.baseUrl)

}
