/*
 * Replaces only statusWaitArg in a copy; the receiver stays unchanged.
 */
package ru.dc.common.storage.cachedata

import ru.dc.models.StatusWaitArg

internal fun CacheData.withStatusWaitArg(data: StatusWaitArg): CacheData {
    return copy(statusWaitArg = data)
}
