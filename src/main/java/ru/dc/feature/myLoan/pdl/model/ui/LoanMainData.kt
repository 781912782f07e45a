package ru.dc.feature.myLoan.pdl.model.ui

/**
 * Amounts and dates arrive as ready-to-show strings. Every field has a default, so LoanMainData()
 * builds a state with no flags set.
 */
data class LoanMainData(

    // Уведомляет о том, что задолженность просрочена
    val isAgreementExpired: Boolean = false,

    // Сумма задолженности
    val bodyDebtText: String = "",

    // Сумма платежа при оплате в льготный период
    val gracePeriodDeptAmount: String = "",

    // Дата окончания льготного периода
    val loanTitle1: String = "",

    // Заголовок блока срока возврата
    val loanTitle2: String = "",

    // Значение в блоке срока возврата
    val remainingDays: String = "",

    // Показывает блок об окончании льготного периода
    val isDanger: Boolean = false,

    // Показывает блок о том, что сегодня последний день возврата
    val isFullPayment: Boolean = false,

    val loanReturnTodayTitle: String = "",

    val fullRepayAmountString: String = "",
)
