/*
 * Fixed string identifiers for each screen, grouped by comments into pre-authorization, splash,
 * main, profile, 'More', payment and early-repayment screens. Values mix snake_case names and
 * class-style names such as 'CardsFragment', so any code matching on them must use the exact
 * string, not a pattern.
 */
package ru.dc.common.constants

//Экраны до авторизации
const val WELCOME_SCREEN = "fragment_welcome_screen"
const val AUTH_SCREEN = "fragment_auth_screen"
const val REGISTRATION_FIRST_STEP_SCREEN = "fragment_reg_step_one_screen"
const val REGISTRATION_SECOND_STEP_SCREEN = "fragment_reg_step_two_screen"
const val REGISTRATION_THIRD_STEP_SCREEN = "fragment_reg_step_three_screen"
/**
 * From here the step number in the name and in the value differ: FOUR holds the activation screen,
 * FIVE holds 'step_four' and SIX holds 'step_five'.
 */
const val REGISTRATION_FOUR_STEP_SCREEN = "fragment_activation_screen"
const val REGISTRATION_FIVE_STEP_SCREEN = "fragment_reg_step_four_screen"
const val REGISTRATION_SIX_STEP_SCREEN = "fragment_reg_step_five_screen"
const val STATUS_ACTION_SCREEN = "fragment_status_action"
const val STATUS_WAIT_SCREEN = "fragment_status_wait_screen"
/**
 * These three values carry no 'fragment_' prefix, unlike the two status screens above.
 */
const val STATUS_ACTION_REJECT_SCREEN = "status_action_reject_screen"
const val STATUS_WAIT_ENROLL_SCREEN = "status_wait_enroll_screen"
const val STATUS_ACTION_APPROVED_SCREEN = "status_action_approved_screen"
const val FRAGMENT_INSURANCE_ADVANTAGES = "fragment_insurance_advantages"

/**
 * Сплэш-экран
 * */
const val SPLASH_SCREEN = "splash_fragment_screen"

/**
 * Основные экраны внутри приложения
 * */
const val LOAN_PDL_SCREEN = "my_loan_fragment_screen"
const val LOAN_INSTALLMENT_SCREEN = "my_loan_installment_fragment"
const val CALCULATOR_SCREEN = "fragment_calculation_screen"
const val APP_HISTORY_SCREEN = "app_history_fragment_screen"

/**
 * A separate identifier from APP_HISTORY_SCREEN, so the empty history state can be told apart.
 */
const val EMPTY_APP_HISTORY_SCREEN = "fragment_empty_app_history"
const val CORRECTION_SCREEN = "fragment_correction_screen"

/**
 * Экран профиля пользователя
 * */
const val USER_INFO_SCREEN = "user_info_fragment_screen"

/**
 * Фрагменты из раздела "Ещё"
 * */
const val POLICY_SCREEN = "fragment_policy_screen"
const val DOCUMENTS_SCREEN = "documents_screen"
const val CONTACTS_SCREEN = "fragment_contacts_screen"
const val FAQ_SCREEN = "fragment_faq_screen"
const val CARDS_SCREEN = "CardsFragment"
const val PDF_SCREEN = "fragment_pdf"
const val CHAT_SCREEN = "fragment_chat"
const val CHANGE_PHONE_SCREEN = "ChangePhoneFragment"
const val MORE_SCREEN = "more_screen"

const val PRODUCT_OFFER_SCREEN = "fragment_installment_offer"

const val LOAN_REPEATER_SCREEN = "LoanRepeaterFragment"

const val DEBT_PAY_SCREEN = "DebtPayFragment"

const val MAKE_PAYMENT_SCREEN = "MakePaymentFragment"

const val PROLONGATION_PAY_SCREEN = "ProlongationPayFragment"

/**
 * The value names a web view rather than a fragment, unlike its neighbours.
 */
const val PAY_WEB_VIEW_SCREEN = "InstallmentPayWebView"
const val PAYMENT_FAILURE_SCREEN = "fragment_payment_failure"

/**
 * Фрагменты, связанные с "Досрочным погашением"
 * */
const val EARLY_REPAYMENT_SCREEN = "EarlyRepaymentFragment"
