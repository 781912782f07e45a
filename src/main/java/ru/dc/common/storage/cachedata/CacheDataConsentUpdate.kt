package ru.dc.common.storage.cachedata

import ru.dc.models.application.ApplicationData

// Takes the given application data, keeping the cached application root but with the new consent flags.
internal fun CacheData.withConsentDataForCopyLastApplication(
    applicationData: ApplicationData
): CacheData {
    // All non-root fields come from the argument. Only the two consent flags leave the cached
    // root, so its other values stay unchanged.
    return copy(
        copyLastApplicationData = applicationData.copy(
            applicationRoot = copyLastApplicationData.applicationRoot.copy(
                isConsentCh = applicationData.applicationRoot.isConsentCh,
                isConsentChCa = applicationData.applicationRoot.isConsentChCa,
            )
        )
    )
}
