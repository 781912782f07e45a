/*
 * Holds an argument string, a loading flag and a callback reporting the loading state.
 */
package ru.dc.feature.contacts.model

data class ContactsDocsData(
    val argument: String,
    val isLoading: Boolean,
    val loadingFinish: (isLoading: Boolean) -> Unit
)
