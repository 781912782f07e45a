/*
 * Defines the route and title resource for each screen of the registration flow as a singleton
 * object in a sealed hierarchy that implements NavigationScreens. Each object passes a fixed route
 * string and a string resource id to the base constructor. The label would default to
 * R.string.empty, but every object here supplies its own. Most routes are plain literals. The
 * fifth step builds its route from companion constants so that the route carries a query argument.
 * Because the hierarchy is sealed, a `when` over these screens can be exhaustive.
 */
package ru.dc.ui.navigation.navScreens

import ru.dc.R

/**
 * The constructor parameters implement the route and label members required by NavigationScreens.
 * The label is an Android string resource id, not display text, so it must be resolved through
 * resources before it is shown.
 */
sealed class RegistrationNavigationScreen(
    override val route: String,
    override val label: Int = R.string.empty,
) : NavigationScreens {

    /**
     * Окно смены номера телефона
     */
    data object ChangePhoneScreen : RegistrationNavigationScreen(
        route = "change_phone_screen",
        label = R.string.change_phone_title
    )


    /**
     * Первый шаг регистрации
     */
    data object FirstStepRegistrationScreen : RegistrationNavigationScreen(
        route = "first_step_reg_screen",
        label = R.string.registration,
    )


    /**
     * Второй шаг регистрации
     */
    data object SecondStepRegistrationScreen : RegistrationNavigationScreen(
        route = "second_step_reg_screen",
        label = R.string.registration,
    )


    /**
     * Третий шаг регистрации
     */
    data object ThirdStepRegistrationScreen : RegistrationNavigationScreen(
        route = "third_step_reg_screen",
        label = R.string.registration,
    )


    /**
     * Четвертый шаг регистрации
     */
    data object ForthStepRegistrationScreen : RegistrationNavigationScreen(
        route = "forth_step_reg_screen",
        label = R.string.registration,
    )


    /**
     * Пятый шаг регистрации, подтверждение доступных для получения займа способов
     */
    data object FifthStepRegistrationScreen : RegistrationNavigationScreen(
        route = "$FIFTH_STEP_REGISTRATION_ROUTE?$FIFTH_STEP_REGISTRATION_ARG_NAME={$FIFTH_STEP_REGISTRATION_ARG_NAME}",
        label = R.string.method_obtaining
    )


    /**
     * Шестой шаг регистрации
     */
    data object SixthStepRegistrationScreen : RegistrationNavigationScreen(
        route = "six_step_reg_screen",
        label = R.string.registration,
    )


    /**
     * Перечень бонусов при оформлении страховки
     */
    data object InsuranceAdvantagesScreen : RegistrationNavigationScreen(
        route = "insurance_advantages_screen",
        label = R.string.offer,
    )


    /**
     * Оффер
     */
    data object ProductOfferScreen : RegistrationNavigationScreen(
        route = "product_offer_screen",
        label = R.string.application_approved,
    )


    /**
     * Условия
     */
    data object OfferTermsScreen : RegistrationNavigationScreen(
        route = "offer_terms_screen",
        label = R.string.terms,
    )


    /**
     * Окно подписания договора
     */
    data object SignAgreementScreen : RegistrationNavigationScreen(
        route = "sign_agreement_screen",
        label = R.string.signing_agreement,
    )


    /**
     * Статус заявки - ожидание
     */
    data object StatusWaitScreen : RegistrationNavigationScreen(
        route = "status_wait_screen",
        label = R.string.registration,
    )


    /**
     * Статус заявки - окно с выбором действия
     */
    data object StatusActionScreen : RegistrationNavigationScreen(
        route = "status_action_screen",
        label = R.string.offer,
    )


    /**
     * Статус заявки - отклонена
     */
    data object StatusRejectedScreen : RegistrationNavigationScreen(
        route = "status_rejected_screen",
        label = R.string.status_deny,
    )


    /**
     * Окно коррекции данных
     */
    data object CorrectionScreen : RegistrationNavigationScreen(
        route = "correction_screen",
        label = R.string.correct_ddo_data,
    )


    /**
     * Окно повтора займа
     */
    data object LoanRepeaterScreen : RegistrationNavigationScreen(
        route = "loan_repeater_screen",
        label = R.string.application,
    )


    /**
     * The fifth-step route template is built from these constants. It expands to
     * "fifth_step_reg_screen?showCardOnlyDialog={showCardOnlyDialog}", which is the base route
     * followed by a query parameter with a placeholder value.
     */
    companion object {
        // пятый шаг регистрации
        const val FIFTH_STEP_REGISTRATION_ROUTE = "fifth_step_reg_screen"
        // The argument name appears twice in the template: once as the query key and once inside
        // braces as the placeholder. A single constant keeps the two identical, and code that
        // reads the argument should use this same constant.
        const val FIFTH_STEP_REGISTRATION_ARG_NAME: String = "showCardOnlyDialog"
    }
}
