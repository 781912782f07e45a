/*
 * Builds a BankCardFake from a freshly generated card and a bank drawn at random from bankList; an
 * empty bankList makes indices.random() throw NoSuchElementException.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.generators.FakeCardGenerator

class BankCardFakeCreator(
    private val bankList: List<String>
) : FakeDataCreator<BankCardFake> {
    override fun createRegFakeData(): BankCardFake {
        return BankCardFake(
            card = FakeCardGenerator().generateData(),
            bank =  bankList[bankList.indices.random()]
        )
    }
}
