/*
 * Assembles a FinancialFake from the five option lists given to the constructor, creating a new
 * generator for every field on each call, so no generator instance is reused between calls. The
 * income list feeds the first contact person and the residence list the second. The education and
 * loan-purpose lists go to the additional-info generator, and the work-length list goes to the
 * work generator.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.generators.FakeAdditionalInfoGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeBooleanGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeContactPersonGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeSumGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeWorkGenerator

class FinancialFakeDataCreator(
    private val contactPersonIncomeList: List<String>,
    private val contactPersonResidenceList: List<String>,
    private val educationList: List<String>,
    private val purposeObtainingLoanList: List<String>,
    private val workLengthList: List<String>

) : FakeDataCreator<FinancialFake> {
    override fun createRegFakeData(): FinancialFake {
        return FinancialFake(
            contactPerson1 = FakeContactPersonGenerator(arrayList = contactPersonIncomeList).generateData(),
            contactPerson2 = FakeContactPersonGenerator(arrayList = contactPersonResidenceList).generateData(),
            additionalInfo = FakeAdditionalInfoGenerator(
                educationAdapter = educationList,
                purposeObtainingLoanAdapter = purposeObtainingLoanList,
            ).generateData(),
            work = FakeWorkGenerator(workLengthList).generateData(),
            openCredit = FakeBooleanGenerator().generateData(),
            openLoan = FakeBooleanGenerator().generateData(),
            sumCreditPayments = FakeSumGenerator().generateData().toInt().toString(),
            sumLoanPayments = FakeSumGenerator().generateData().toInt().toString(),
            retiree = FakeBooleanGenerator().generateData(),
            unemployed = FakeBooleanGenerator().generateData()
        )
    }
}
