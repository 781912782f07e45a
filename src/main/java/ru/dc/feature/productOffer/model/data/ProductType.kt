package ru.dc.feature.productOffer.model.data

enum class ProductType {
    PDL,
    INSTALLMENT;

    companion object {
        /**
         * Gives INSTALLMENT -> "installment". Callers must import it through
         * ProductType.Companion.
         */
        fun ProductType.nameToLowerCase() = this.name.lowercase()
    }
}
