/*
 * Contract for a navigation argument that supplies its own default value.
 */
package ru.dc.ui.navigation.navDirection

interface NavigationArg<T> {
    fun defaultArgValue(): T
}
