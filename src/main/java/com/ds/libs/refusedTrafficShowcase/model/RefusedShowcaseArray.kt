/*
 * Ordered list of showcase entries whose fields are all non-null, which is why OcmAdapter drops
 * partners with missing values. It extends ArrayList, so entries are appended with add.
 */
package com.ds.libs.refusedTrafficShowcase.model

class RefusedShowcaseArray : ArrayList<RefusedShowcaseArray.RefusedShowcaseDto>() {

    data class RefusedShowcaseDto(
        val id: Int,
        val percent: String,
        /**
         * строка надписи на кнопке
         */
        val button: String,
        /**
         * ссылка
         */
        val logoUrl: String,
        /**
         * сумма
         */
        val sum: String,
        /**
         * период
         */
        val period: String,
        /**
         * ссылка
         */
        val partnerUrl: String,

        val name: String
    )
}
