/*
 * Gives the status action screen one entry point over offer, user data, navigation, config and
 * settings use cases. Every call delegates to one of them and passes its Either result, or Unit,
 * back to the caller. The only call with two steps is loadAndRefreshOfferData, which loads offer
 * info and then reads repeat-user status.
 */
package ru.dc.feature.statusAction.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettings
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.appsettings.OfferTermsSettings
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.commonFeature.offerWmp.usecase.OfferWmpUseCase
import ru.dc.feature.commonFeature.offerWmpInfo.usecase.OfferWmpInfoUseCase

class StatusActionUseCase @Inject constructor(
    private val offerWmpInfoUseCase: OfferWmpInfoUseCase,
    private val offerWmpUseCase: OfferWmpUseCase,
    private val dsNavigationUseCase: DsNavigationUseCase,
    private val userDataUseCase: UserDataUseCase,
    private val configUseCase: ConfigUseCase,
    private val appSettingsUseCase: AppSettingsUseCase,
) {
    /**
     * Offer info is loaded first and its value is discarded. If it fails, either short-circuits
     * with that Failure and skips isRepeatUser. Otherwise the Boolean from isRepeatUser becomes
     * the result.
     */
    suspend fun loadAndRefreshOfferData(): Either<Failure, Boolean> = either {
        offerWmpInfoUseCase.getOfferWmpInfo().bind()
        userDataUseCase.isRepeatUser().bind()
    }

    suspend fun getOfferWmp(): Either<Failure, OfferWMP> {
        return offerWmpUseCase.getOfferWmp()
    }

    suspend fun setCurrentRegStep(step: Int): Either<Failure, AppSettings> =
        dsNavigationUseCase.setLocalCurrentStepObject(step)

    suspend fun getPrefilledCheckBoxes() = configUseCase.getPrefilledCheckBoxes()

    /**
     * Replaces the saved offer terms with a default OfferTermsSettings instance, which drops the
     * user's earlier choices. The save call's return value is not used.
     */
    suspend fun clearOfferTermsWhichUserSelected() {
        appSettingsUseCase.saveOfferTermsSettings(OfferTermsSettings())
    }
}
