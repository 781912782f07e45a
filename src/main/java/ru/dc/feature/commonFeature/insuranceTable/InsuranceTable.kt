/*
 * Maps a loan amount to a fixed insurance premium by scanning a static list of amount ranges. Each
 * row holds the premium in whole rubles, a kopeck part and the premium spelled out in Russian
 * words. A lookup truncates the amount to an Int and returns the first row whose range contains
 * it, or a default item with zero values when none does.
 */
package ru.dc.feature.commonFeature.insuranceTable

import java.math.BigDecimal

object InsuranceTable {

    /**
     * Built once, when the object is first used. No two ranges overlap, so row order never changes
     * which row matches. The kopeck part is zero on every row.
     */
    private val insuranceTable = buildList {
        add(InsuranceTableItem((1000..1999), 504, BigDecimal(0.0), "пятьсот четыре рубля"))
        add(InsuranceTableItem((2000..2999), 644, BigDecimal(0.0), "шестьсот сорок четыре рубля"))
        add(InsuranceTableItem((3000..3999), 812, BigDecimal(0.0), "восемьсот двенадцать рублей"))
        add(InsuranceTableItem((4000..4999), 980, BigDecimal(0.0), "девятьсот восемьдесят рублей"))
        add(InsuranceTableItem((5000..5999), 1120, BigDecimal(0.0), "одна тысяча сто двадцать рублей"))
        add(InsuranceTableItem((6000..6999), 1260, BigDecimal(0.0), "одна тысяча двести шестьдесят рублей"))
        add(InsuranceTableItem((7000..7999), 1400, BigDecimal(0.0), "одна тысяча четыреста рублей"))
        add(InsuranceTableItem((8000..8999), 1540, BigDecimal(0.0), "одна тысяча пятьсот сорок рублей"))
        add(InsuranceTableItem((10000..10999), 1680, BigDecimal(0.0), "одна тысяча шестьсот восемьдесят рублей"))
        add(InsuranceTableItem((11000..11999), 1848, BigDecimal(0.0), "одна тысяча восемьсот сорок восемь рублей"))
        add(InsuranceTableItem((12000..12999), 2184, BigDecimal(0.0), "две тысячи сто восемьдесят четыре рубля"))
        add(InsuranceTableItem((13000..13999), 2352, BigDecimal(0.0), "две тысячи триста пятьдесят два рубля"))
        add(InsuranceTableItem((14000..14999), 2352, BigDecimal(0.0), "две тысячи триста пятьдесят два рубля"))
        add(InsuranceTableItem((15000..15999), 2100, BigDecimal(0.0), "две тысячи сто рублей"))
        add(InsuranceTableItem((16000..16999), 2240, BigDecimal(0.0), "две тысячи двести сорок рублей"))
        add(InsuranceTableItem((17000..17999), 2380, BigDecimal(0.0), "две тысячи триста восемьдесят рублей"))
        add(InsuranceTableItem((18000..18999), 2520, BigDecimal(0.0), "две тысячи пятьсот двадцать рублей"))
        add(InsuranceTableItem((19000..19999), 2660, BigDecimal(0.0), "две тысячи шестьсот шестьдесят рублей"))
        add(InsuranceTableItem((20000..20999), 2800, BigDecimal(0.0), "две тысячи восемьсот рублей"))
        add(InsuranceTableItem((21000..21999), 2940, BigDecimal(0.0), "две тысячи девятьсот сорок рублей"))
        add(InsuranceTableItem((22000..22999), 3080, BigDecimal(0.0), "три тысячи восемьдесят рублей"))
        add(InsuranceTableItem((23000..23999), 3220, BigDecimal(0.0), "три тысячи двести двадцать рублей"))
        add(InsuranceTableItem((24000..24999), 3360, BigDecimal(0.0), "три тысячи триста шестьдесят рублей"))
        add(InsuranceTableItem((25000..25999), 3500, BigDecimal(0.0), "три тысячи пятьсот рублей"))
        add(InsuranceTableItem((26000..26999), 3640, BigDecimal(0.0), "три тысячи шестьсот сорок рублей"))
        add(InsuranceTableItem((27000..27999), 3780, BigDecimal(0.0), "три тысячи семьсот восемьдесят рублей"))
        // The Int.MAX_VALUE upper bound catches every amount from 28000 up. Double.toInt clamps
        // values above the Int range, so very large amounts land on this row too.
        add(InsuranceTableItem((28000..Int.MAX_VALUE), 2744, BigDecimal(0.0), "две тысячи семьсот сорок четыре рубля"))
    }

    // Falls back to an empty item when the amount is in no range.
    fun getInsuranceSumData(amount: Double): InsuranceTableItem {
        // toInt truncates toward zero, so 1999.99 becomes 1999 and gets the 504-ruble row, while
        // 2000.0 gets the 644-ruble row. NaN converts to 0, which, like any amount under 1000,
        // matches no row.
        return insuranceTable.firstOrNull { amount.toInt() in it.loanSumRange } ?: InsuranceTableItem()
    }
}
