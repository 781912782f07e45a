package com.ds.libs.appselfupdate.core

/**
 * Типы обновления приложения.
 * FORCE - принудительное
 * SOFT - опциональное
 */
enum class AppSelfUpdateType {
    /**
     * Exhaustive when expressions over this enum must cover both values.
     */
    FORCE, SOFT
}
