package com.ds.libs.fakedg.regDataGenerator.generators

/**
 * Генератор для СНИЛС
 *
 * + 9 случайных цифр и 2 цифры контрольной суммы, всего 11 цифр без разделителей
 *
 * @see FakeGenerator
 */
class FakeSnilsGenerator : FakeGenerator<String>() {
    override fun generateData(): String {
        // The first digit is never 0, so the number is above the 001-001-998 range where no
        // checksum is defined.
        val digits: List<Int> = listOf((1..9).random()) + (1..8).map { DEFAULT_INT_RANGE.random() }
        return digits.joinToString("") + checksum(digits)
    }

    /**
     * Each digit is weighted by its position from the end (9 down to 1). A sum below 100 is the
     * checksum; 100 and 101 give "00"; a larger sum is taken modulo 101 first.
     */
    private fun checksum(digits: List<Int>): String {
        val sum = digits.mapIndexed { index, digit -> digit * (digits.size - index) }.sum()
        val control = when {
            sum < 100 -> sum
            sum <= 101 -> 0
            else -> (sum % 101).let { if (it == 100) 0 else it }
        }
        return if (control < 10) "0$control" else "$control"
    }
}
