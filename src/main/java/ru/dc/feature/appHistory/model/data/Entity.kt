/*
 * Serializable tree node base with a mutable children list, an expanded flag and a fixed entry
 * type.
 */
package ru.dc.feature.appHistory.model.data

import kotlinx.serialization.Serializable

@Serializable
open class Entity(
    var children: ArrayList<Entity> = arrayListOf(),
    var expanded: Boolean = false,
    val type: AppHistoryType = AppHistoryType.Application
)
