/*
 * Serializable argument holding one Float amount, which is 0 when the key is absent.
 */
package ru.dc.models.simplifiedProlongation

import kotlinx.serialization.Serializable

@Serializable
    data class AmountProlongationArg(
        val amount: Float = 0F
)
