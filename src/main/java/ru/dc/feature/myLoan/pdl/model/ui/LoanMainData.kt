package ru.dc.feature.myLoan.pdl.model.ui

/**
 * Amounts and dates arrive as ready-to-show strings. Every field has a default, so LoanMainData()
 * builds a state with no flags set.
 */
data class LoanMainData(

    // Уведомляет о том, что задолженность просрочена
    val isOverdue: Boolean = false,

    // Сумма задолженности
    val debtAmount: String = "",

    // Сумма платежа при оплате в льготный период
    val gracePeriodDeptAmount: String = "",

    // Дата окончания льготного периода
    val gracePeriodDateEnd: String = "",

    // Заголовок блока срока возврата
    val returnTermTitle: String = "",

    // Значение в блоке срока возврата
    val returnTermValue: String = "",

    // Показывает блок об окончании льготного периода
    val showGracePeriodExpiredBlock: Boolean = false,

    // Показывает блок о том, что сегодня последний день возврата
    val showReturnTodayBlock: Boolean = false,

    val dateEnd: String = "",

    val refundAmount: String = "",
)
