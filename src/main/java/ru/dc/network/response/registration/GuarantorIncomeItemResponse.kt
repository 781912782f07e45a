/*
 * A kotlinx-serializable directory item with no fields of its own; all its data comes from
 * DirectoryItemResponse.
 */
package ru.dc.network.response.registration

@kotlinx.serialization.Serializable
class GuarantorIncomeItemResponse : DirectoryItemResponse() {
}
