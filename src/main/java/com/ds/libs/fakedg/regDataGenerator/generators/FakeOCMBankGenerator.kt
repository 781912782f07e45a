package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeOCMBank
import com.ds.libs.fakedg.regDataGenerator.model.listOCMBankDates
import com.ds.libs.fakedg.regDataGenerator.model.listOCMBankNumbers

/**
 * Генератор для данных из модуля работы части ОЦМ с банком
 *
 * + Данные из списков [listOCMBankNumbers] & [listOCMBankDates]
 *
 * @see FakeGenerator
 */
class FakeOCMBankGenerator: FakeGenerator<FakeOCMBank>() {
    /**
     * Number and date are picked independently, so they are not paired by index. Both lists must
     * be non-empty.
     */
    override fun generateData(): FakeOCMBank =
        FakeOCMBank(
                    number = listOCMBankNumbers.random(),
                    date = listOCMBankDates.random()
                )
}
