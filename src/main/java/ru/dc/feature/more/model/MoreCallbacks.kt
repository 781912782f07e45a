/*
 * Click handlers keyed by MoreTags or a phone number and schema; both default to no-ops.
 */
package ru.dc.feature.more.model

data class MoreCallbacks(
    val onClickUnit: (tag: MoreTags) -> Unit = {},
    val onClickContacts: (phoneNumber: String, phoneSchema: String) -> Unit = {_, _ ->},
)
