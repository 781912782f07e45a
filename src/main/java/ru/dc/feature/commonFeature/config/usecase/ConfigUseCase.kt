/*
 * Reads the remote config as a list of key-value models through the handler and turns selected
 * keys into flags and an app-update decision. The flag getters share an in-memory list: a fetch
 * fills it when it is empty, and later calls read from it. getPrefilledCheckBoxes always fetches,
 * overwrites that list and saves its flag through appSettingsUseCase. checkAppVersion always
 * fetches and compares the running version with the minimum and recommended versions. Methods
 * returning Either pass handler failures on as Left, while the plain Boolean getters fall back to
 * false.
 */
package ru.dc.feature.commonFeature.config.usecase

import arrow.core.Either
import arrow.core.flatten
import arrow.core.left
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import javax.inject.Inject
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.util.fromBackendCrunchBoolean
import ru.dc.feature.commonFeature.config.handler.ConfigHandler
import ru.dc.feature.commonFeature.config.model.AppUpdateData
import ru.dc.feature.commonFeature.config.model.ConsentChCaCheckbox
import ru.dc.feature.commonFeature.config.model.MobileVersions
import ru.dc.feature.commonFeature.config.model.UpdateAppDialogType
import ru.dc.models.ConfigModel

class ConfigUseCase @Inject constructor(
    private val handler: ConfigHandler,
    private val appSettingsUseCase: AppSettingsUseCase
) {
    /**
     * An empty list counts as no cache, so an empty fetch result causes another fetch on the next
     * call. Only getPrefilledCheckBoxes replaces a filled list.
     */
    private var getConfigCache = listOf<ConfigModel>()
    private fun fromBackendCrunchBoolean(value: String) = value.fromBackendCrunchBoolean()

    suspend fun getPrefilledCheckBoxes(): Either<Failure, Boolean> {
        return handler.getConfig().map { models ->
                getConfigCache = models
                // A missing key gives Right(false), and the early return skips saving the setting.
                val isPrefilledCheckBoxes = models.firstOrNull{it.key == PREFILLED_CHECKBOXES}?.value ?: return@map false.right()
                // The result is the flag read back from the saved settings, and a failed save
                // becomes the overall Left. flatten merges this inner Either with the fetch
                // result.
                appSettingsUseCase.setPrefilledCheckBoxes(fromBackendCrunchBoolean(isPrefilledCheckBoxes)).fold(
                    { it.left() },
                    { it.prefilledCheckBoxes.right() }
                )
            }.flatten()
    }

    suspend fun checkAppVersion(currentAppVersion: String): Either<Failure, AppUpdateData> =
        getMobileVersions().map { mobileVersions ->
            val inputVersion = mobileVersions.minVersionAndroid
            // Cuts everything from the last '-' on, so "2.3.1-debug" becomes "2.3.1". A version
            // without '-' is kept whole.
            val clearCurrentAppVersion = currentAppVersion.substringBeforeLast('-')
            // Versions are compared group by group as numbers, so this check lets through only
            // server versions made of three dot-separated digit groups, of any length. "1.9.0"
            // against "1.10.0" is an update.
            if (inputVersion.isNotEmpty() && mobileVersions.recVersionAndroid.isNotEmpty() && isValidFormat(clearCurrentAppVersion, inputVersion) && isValidFormat(clearCurrentAppVersion, mobileVersions.recVersionAndroid)) {
                // Example: current 2.3.1, min 2.4.0 and rec 2.5.0 give FORCED with 2.4.0. With min
                // 2.3.0 instead, the soft check holds and gives SOFT with 2.5.0. At 2.5.0 or
                // above, neither check holds.
                val isForce = compareVersions(clearCurrentAppVersion, inputVersion) < 0
                val isSoft = compareVersions(clearCurrentAppVersion, mobileVersions.recVersionAndroid) < 0 && compareVersions(clearCurrentAppVersion, inputVersion) >= 0
                when {
                    isForce -> {
                        return@map AppUpdateData(inputVersion, UpdateAppDialogType.FORCED)
                    }

                    isSoft -> {
                        return@map AppUpdateData(mobileVersions.recVersionAndroid, UpdateAppDialogType.SOFT)
                    }

                    else -> {
                        return@map AppUpdateData("", UpdateAppDialogType.NO_UPDATE)
                    }
                }
            } else {
                // Empty or malformed versions, including keys missing from the config, give no
                // dialog.
                return@map AppUpdateData("", UpdateAppDialogType.NO_UPDATE)
            }
        }

    suspend fun getOfferRadioVisibility(): Boolean {
        // Reads the cache when it has entries; otherwise it fetches and caches a successful
        // result. A failed fetch or a missing key gives false.
        if (getConfigCache.isNotEmpty()) {
            return getConfigCache.firstOrNull{it.key == RENOVATION_KEY}?.value?.let {
                fromBackendCrunchBoolean(it) } ?: false
        } else {
            val list =handler.getConfig().getOrNull()
            if (list != null) {
                getConfigCache = list
                return list.firstOrNull { it.key == RENOVATION_KEY }?.value?.let {
                    fromBackendCrunchBoolean(it)
                } ?: false
            }
        }
        return false
    }

    suspend fun getPsaCost(): Boolean {
        // Follows the same cache-or-fetch flow as getOfferRadioVisibility, keyed on the PSA cost
        // flag.
        if (getConfigCache.isNotEmpty()) {
            return getConfigCache.find { it.key == SHOW_PSA_COST_KEY }?.value?.let {
                fromBackendCrunchBoolean(it) } ?: false
        } else {
            val list =handler.getConfig().getOrNull()
                list?.let{
                    getConfigCache = it
                return list.find { it.key == SHOW_PSA_COST_KEY }?.value?.let {
                    fromBackendCrunchBoolean(it)
                } ?: false
            }
        }
        return false
    }

    private fun isValidFormat(clearCurrentAppVersion: String, inputVersion: String): Boolean {
        // Only the number of groups in the current version is checked. Non-numeric groups pass
        // here and later compare as 0.
        val versionParts = clearCurrentAppVersion.split('.')
        if (versionParts.getOrNull(0)?.length != null && versionParts.getOrNull(1)?.length != null && versionParts.getOrNull(2)?.length != null) {
            // The current version needs at least three groups, and the server version must be
            // exactly three digit groups.
            val pattern = "^\\d+\\.\\d+\\.\\d+".toRegex()
            return pattern.matches(inputVersion)
        }
        return false
    }

    /**
     * Returns a negative, zero or positive value, as compareTo does. Unparsable groups count as 0
     * and the shorter version is padded with zeros, so "1.2" equals "1.2.0" and "2.0.1" is above
     * "2.0".
     */
    private fun compareVersions(first: String, second: String): Int {
        val a = first.split('.').map { it.toLongOrNull() ?: 0L }
        val b = second.split('.').map { it.toLongOrNull() ?: 0L }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0L }.compareTo(b.getOrElse(i) { 0L })
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * Neither reads nor fills the cache. A missing key becomes an empty string.
     */
    private suspend fun getMobileVersions(): Either<Failure, MobileVersions> {
        return handler.getConfig().map { models ->
            val minVersionModel = models.firstOrNull { it.key ==  MIN_VERSION_ANDROID }?.value ?: ""
            val recVersionModel = models.firstOrNull { it.key ==  REC_VERSION_ANDROID }?.value ?: ""
            return@map MobileVersions(minVersionModel, recVersionModel)
        }
    }

    suspend fun getConsentChCaCheckbox(): Either<Failure, ConsentChCaCheckbox> = kotlin.run {
        // With a filled cache this block only reads it; with an empty cache the right side fetches
        // and fills it. Its value is not what the method returns.
        getConfigCache.takeIf { it.isNotEmpty() }?.run {
            val isConsentChCaNew = fromBackendCrunchBoolean(getConfigCache.firstOrNull { it.key == "consent_ch_ca_new" }?.value ?: "")
            val isConsentChCaRepeat = fromBackendCrunchBoolean(getConfigCache.firstOrNull { it.key == "consent_ch_ca_repeat" }?.value ?: "")
            ConsentChCaCheckbox(isConsentChCaNew, isConsentChCaRepeat)
        } ?: handler.getConfig().map { models ->
                getConfigCache = models
                val isConsentChCaNew = fromBackendCrunchBoolean(models.firstOrNull { it.key == "consent_ch_ca_new" }?.value ?: "")
                val isConsentChCaRepeat = fromBackendCrunchBoolean(models.firstOrNull { it.key == "consent_ch_ca_repeat" }?.value ?: "")
                return@map ConsentChCaCheckbox(isConsentChCaNew, isConsentChCaRepeat)
            }
        // The returned value always comes from this separate fetch, so a handler failure here
        // becomes the returned Left.
        return handler.getConfig().map { models ->
                val isConsentChCaNew = fromBackendCrunchBoolean(models.firstOrNull { it.key == "consent_ch_ca_new" }?.value ?: "")
                val isConsentChCaRepeat = fromBackendCrunchBoolean(models.firstOrNull { it.key == "consent_ch_ca_repeat" }?.value ?: "")
                return@map ConsentChCaCheckbox(isConsentChCaNew, isConsentChCaRepeat)
            }
    }

    companion object {
        /** Флаг для отображения радио-кнопок оффера. */
        private const val RENOVATION_KEY = "renovation"

        /** Флаг для отображения размера ПСА. */
        private const val SHOW_PSA_COST_KEY = "show_psa_cost"

        /** Флаг для проталкивания пре-филда в чекбоксы. */
        private const val PREFILLED_CHECKBOXES = "prefilled_checkboxes"

        /** Версия для отображения мягкого апдейта. */
        private const val REC_VERSION_ANDROID = "rec_version_android"

        /** Минимальная версия для принудительного апдейта. */
        private const val MIN_VERSION_ANDROID = "min_version_android"
    }
}
