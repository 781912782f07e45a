package ru.dc.common.storage.cachedata

import ru.dc.models.statusAction.StatusActionArgument

/**
 * Only statusActionArgument is overridden; this never changes the receiver, so callers must keep the
 * result.
 */
internal fun CacheData.withStatusActionData(data: StatusActionArgument): CacheData {
    return copy(statusActionArgument = data)
}
