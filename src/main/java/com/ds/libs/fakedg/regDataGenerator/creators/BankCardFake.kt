/*
 * Pairs one generated fake card with the name of a bank.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.model.FakeCard

data class BankCardFake(
    val card: FakeCard,
    val bank: String
)
