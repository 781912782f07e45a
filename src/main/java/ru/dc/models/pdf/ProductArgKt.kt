@file:JvmName("ProductArgKt")

package ru.dc.models.pdf

/**
 *  Имеются ли параметры для продукта ?
 */
fun ProductArg.isNotEmpty() = this != ProductArg()
