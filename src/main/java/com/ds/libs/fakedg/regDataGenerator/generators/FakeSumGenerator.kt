/*
 * Produces a random integer sum in the 1000 to 49999 range.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

class FakeSumGenerator : FakeGenerator<Int>() {

    override fun generateData(): Int {
        return faker.number().numberBetween(1000, 49999)
    }
}
