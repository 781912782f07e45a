package ru.dc.feature.productOffer.model.data

enum class ProductType {
    PDL,
    INSTALLMENT;

    companion object {
        /**
         * Gives INSTALLMENT -> "installment". Called as ProductType.nameToLowerCase(type).
         */
        fun nameToLowerCase(type: ProductType) = type.name.lowercase()
    }
}
