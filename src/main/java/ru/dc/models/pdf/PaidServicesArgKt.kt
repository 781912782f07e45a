/*
 * Returns true when either field differs from a default-constructed argument, using data-class
 * equality.
 */
@file:JvmName("PaidServicesArgKt")

package ru.dc.models.pdf

fun PaidServicesArg.isNotEmpty() : Boolean = this != PaidServicesArg()
