/*
 * Builds a random FakeWork from faker job, address and number data, plus a phone from a new
 * FakePhoneGenerator and a randomly chosen workLengthAdapter entry.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeWork

class FakeWorkGenerator(
    private val workLengthAdapter: List<String>
) : FakeGenerator<FakeWork>() {

    override fun generateData(): FakeWork {
        // Throws on an empty list, and with duplicate entries indexOf reports the first matching
        // position.
        val workType = workLengthAdapter[workLengthAdapter.indices.random()]
        return FakeWork(
            faker.job().title(),
            faker.address().fullAddress(),
            FakePhoneGenerator().generateData(),
            faker.job().position(),
            workType,
            workLengthAdapter.indexOf(workType),
            faker.number().numberBetween(9999, 49999).toString()
        )
    }
}
