package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeContactPerson

/**
 * Генератор для контактного лица
 *
 * + Данные из адаптеров [arrayList]
 * + Если требуется, то все сгенерировано через [faker]
 *
 * @see FakeGenerator
 */
class FakeContactPersonGenerator(private val arrayList: List<String>): FakeGenerator<FakeContactPerson>() {

    /**
     * The list must be non-empty. With duplicate entries, relationPosition is the first index of
     * the value.
     */
    override fun generateData(): FakeContactPerson {
        val relation: String = arrayList.random()
        val relationPosition: Int = arrayList.indexOf(relation)
        val name: String = faker.name().firstName()
        // Each call makes a new FakePhoneGenerator, so the phone uses the "+79" format.
        val phone: String = FakePhoneGenerator().generateData()
        return FakeContactPerson(
            arrayVariant = relation,
            listPosition = relationPosition,
            fio = name,
            phone = phone
        )
    }
}
