/*
 * A serializable applicant record whose fields all default to empty, false or the MAN gender
 * value, so a partly filled application can still be built and serialized. Companion extensions
 * build a name-plus-birth-date string and reformat the passport subdivision code.
 */
package ru.dc.models.application

import kotlinx.serialization.Serializable
import ru.dc.feature.registration.firstStep.model.Gender

@Serializable
data class ApplicationUser(
    val token: String = "",

    // ФИО
    val firstName: String = "",
    val middleName: String = "",
    val lastName: String = "",
    val birthDate: String = "",

    // Пол
    val gender: Int = Gender.MAN.value,

    // Телефон
    val phone: String = "",
    // Эл. почта
    val email: String = "",
    // Skype ник
    val skype: String = "",

    // Пенсионер?
    val isPensioner: Boolean = false,

    val birthPlace: String = "",
    val educationTypeId: String = "",
    val targetExtId: String = "",
    val familyStatusTypeId: String = "",
    // Паспорт
    val passportNumber: String = "",
    val issuedDate: String = "",
    val issuedBy: String = "",
    val issuedSubdivision: String = "",
    // Проживает по адресу регистрации?
    val livingByRegAddress: Boolean = false,

    // СНИЛС
    val snils: String = "",

    // Кредиты
    val credits: Boolean = false,
    val openCredits: String = "",

    // Займы
    val loans: Boolean = false,
    val openLoans: String = "",
    // Сумма прочих обязательств
    val otherObligationSum: String = "",

    // Безработный?
    val isUnemployed: Boolean = false,
    val incomePerMonth: String = ""
) {
    companion object {
        /**
         * The parts are joined with no separator, so "A", "B", "C", "1990" gives "ABC1990", and
         * different splits of the same letters give equal strings.
         */
        fun ApplicationUser.getUserFullNameWithBirthDate(): String {
            return "$firstName$middleName$lastName$birthDate"
        }

        // Inserts a dash after the third character unless one is already present
        fun String.formatIssuedSubdivision(): String {
            // A dash anywhere in the string counts, not only at position three.
            if (this.contains("-")) return this

            val builder = StringBuilder()
            var counter = 0
            for (char in this) {
                // The counter equals the character index, so "123456" becomes "123-456", while
                // strings of three or fewer characters come back unchanged.
                if (counter == 3) {
                    builder.append("-").append(char)
                } else {
                    builder.append(char)
                }
                counter++
            }

            return builder.toString()
        }
    }
}
