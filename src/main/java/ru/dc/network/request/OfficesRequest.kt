/*
 * Serializable office-search request where region, city, latitude and longitude are all nullable,
 * and the coordinates are kept as strings.
 */
package ru.dc.network.request

import kotlinx.serialization.Serializable

@Serializable
data class OfficesRequest(val region: String?,
                               val city: String?,
                               val latitude: String?,
                               val longitude: String?)
