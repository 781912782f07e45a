/*
 * Produces a FakeAddress from the Russian-locale faker and regenerates it until no field is empty.
 * generateData creates a candidate, and validateResults checks it with checkFakeFields. On
 * failure, validateResults calls itself with a fresh candidate. The registration start date is
 * always five years before today.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeAddress
import com.ds.libs.fakedg.regDataGenerator.utils.simpleTimePattern
import org.joda.time.LocalDate

/**
 * Генератор для адреса
 *
 * + Все сгенерировано через [faker]
 *
 * @see FakeGenerator
 */
class FakeAddressGenerator : FakeGenerator<FakeAddress>() {

    override fun generateData(): FakeAddress {
        return validateResults(createFakeAddress())
    }

    private fun validateResults(fakeAddress: FakeAddress): FakeAddress {
        return if (checkFakeFields(fakeAddress)) {
            fakeAddress
        } else {
            // Each retry adds a stack frame, and the recursion stops only when faker returns a
            // candidate with every field non-empty.
            validateResults(createFakeAddress())
        }
    }

    private fun checkFakeFields(fakeAddress: FakeAddress): Boolean {
        return fakeAddress.run {
            // A single empty string in any of the six fields rejects the whole address.
            region.isNotEmpty() &&
                    city.isNotEmpty() &&
                    street.isNotEmpty() &&
                    house.isNotEmpty() &&
                    registrationStartDate.isNotEmpty() &&
                    zipCode.isNotEmpty()
        }
    }

    private fun createFakeAddress(): FakeAddress {
        return FakeAddress(
            region = faker.address().state(),
            city = faker.address().city(),
            street = faker.address().streetName(),
            house = faker.address().buildingNumber(),
            registrationStartDate = LocalDate.now().minusYears(5).simpleTimePattern(),
            zipCode = faker.address().zipCode()
        )
    }
}
