/*
 * Sale types that carry integer codes, with lookups from a code.
 */
package com.ds.libs.refusedTrafficShowcase.model

enum class SaleType(val type: Int) {
    GOOD(1),
    BAD(2);

    companion object {
        fun getSaleType(type: Int) =
            if (type == 1) GOOD else BAD

        /**
         * True for any code but 1, such as 0 or 2, since those map to BAD.
         */
        fun getSaleTypeByBoolean(type: Int) =
            getSaleType(type) == BAD

        fun SaleType.saleTypeToString() = type.toString()
    }
}
