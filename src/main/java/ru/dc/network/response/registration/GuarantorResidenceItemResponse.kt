/*
 * A serializable subtype of DirectoryItemResponse that adds no members, so every field it carries
 * comes from the base class.
 */
package ru.dc.network.response.registration

@kotlinx.serialization.Serializable
class GuarantorResidenceItemResponse : DirectoryItemResponse() {
}
