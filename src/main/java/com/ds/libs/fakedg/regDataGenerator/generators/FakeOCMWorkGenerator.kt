package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeOCMWork
import com.ds.libs.fakedg.regDataGenerator.model.listOCMWorkAddresses
import com.ds.libs.fakedg.regDataGenerator.model.listOCMWorkNames

/**
 * Генератор для данных из модуля работы части ОЦМ с работой
 *
 * + Данные из списков [listOCMWorkNames] & [listOCMWorkAddresses]
 *
 * @see FakeGenerator
 */
class FakeOCMWorkGenerator: FakeGenerator<FakeOCMWork>() {
    /**
     * Name and address are picked independently from their lists. Both lists must be non-empty.
     */
    override fun generateData(): FakeOCMWork =
        FakeOCMWork(
            name = listOCMWorkNames.random(),
            address = listOCMWorkAddresses.random()
        )
}
