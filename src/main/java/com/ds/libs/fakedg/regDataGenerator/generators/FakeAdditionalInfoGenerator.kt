/*
 * Builds a FakeAdditionalInfo by picking a random entry from each of the two caller-supplied
 * string lists and recording that entry's index in its list. The skype field is filled with a
 * funny name from the Russian-locale faker.
 */
package com.ds.libs.fakedg.regDataGenerator.generators

import com.ds.libs.fakedg.regDataGenerator.model.FakeAdditionalInfo

/**
 * Генератор для дополнительной информации, содержащей
 *
 * + Данные из адаптеров [educationAdapter] & [purposeObtainingLoanAdapter]
 * + Если требуется, то все сгенерировано через [faker]
 *
 * @see FakeGenerator
 */
class FakeAdditionalInfoGenerator(
    private val educationAdapter: List<String>,
    private val purposeObtainingLoanAdapter: List<String>
) : FakeGenerator<FakeAdditionalInfo>() {

    override fun generateData(): FakeAdditionalInfo {
        // random() throws NoSuchElementException on an empty list, so both adapter lists must be
        // non-empty.
        val education: String = educationAdapter.random()
        val purposeObtainingLoan: String = purposeObtainingLoanAdapter.random()
        val activity: String = faker.funnyName().name()
        // indexOf returns the first match, so with duplicates such as ["a", "b", "a"] a pick of
        // the last "a" still reports position 0.
        val educationPosition: Int = educationAdapter.indexOf(education)
        val purposePosition: Int = purposeObtainingLoanAdapter.indexOf(purposeObtainingLoan)
        return FakeAdditionalInfo(
            skype = activity,
            education = education,
            educationPos = educationPosition,
            purposeObtainingLoan = purposeObtainingLoan,
            purposeObtainingLoanPos = purposePosition
        )
    }
}
