/*
 * Fills a UserDataFake by taking one value each from a newly made name, birth-date, gender, phone
 * and email generator on every call. The creator has no constructor inputs or fields, and no value
 * from one generator is passed to another, so the email and gender are not derived from the
 * generated name.
 */
package com.ds.libs.fakedg.regDataGenerator.creators

import com.ds.libs.fakedg.regDataGenerator.generators.FakeDateOfBirthGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeEmailGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeGenderGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakeNameGenerator
import com.ds.libs.fakedg.regDataGenerator.generators.FakePhoneGenerator

class UserFakeDataCreator : FakeDataCreator<UserDataFake> {
    override fun createRegFakeData(): UserDataFake {
        return UserDataFake(
            fio = FakeNameGenerator().generateData(),
            dateOfBirth = FakeDateOfBirthGenerator().generateData(),
            gender = FakeGenderGenerator().generateData(),
            phone = FakePhoneGenerator().generateData(),
            email = FakeEmailGenerator().generateData()
        )
    }
}
