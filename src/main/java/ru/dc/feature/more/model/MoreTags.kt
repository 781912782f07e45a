/*
 * Seven tags, each passed as the argument of MoreCallbacks.onClickUnit.
 */
package ru.dc.feature.more.model

enum class MoreTags {
    HISTORY,
    CARDS,
    OSAGO,
    FAQ,
    POLICY,
    CONTACTS,
    DOCUMENTS
}
