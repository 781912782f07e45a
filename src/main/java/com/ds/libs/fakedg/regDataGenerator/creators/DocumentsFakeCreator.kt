/*
 * Produces a DocumentsFake by creating a new passport, SNILS and address generator on each call
 * and taking one value from each. It takes no configuration, and no value from one generator is
 * passed to another.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.generators.FakeAddressGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakePassportGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeSnilsGenerator

class DocumentsFakeCreator : FakeDataCreator<DocumentsFake> {
    override fun createRegFakeData(): DocumentsFake {
        return DocumentsFake(
            passportData = FakePassportGenerator().generateData(),
            snils = FakeSnilsGenerator().generateData(),
            address = FakeAddressGenerator().generateData()
        )
    }
}
