package ru.dc.feature.registration.thirdStep.model.data

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dc.feature.registration.thirdStep.model.dealCheckboxes.DealCheckboxesData

/**
 * Constructor values only seed the Compose state below. Generated equals, hashCode and toString
 * see these init values, not the current flags, so two instances can compare equal after
 * diverging. copy() rebuilds from the init values and drops any later changes.
 */
data class RegThirdValidationData(
    private val firstGuarantorIncomeInit: Boolean = false,
    private val firstNameInit: Boolean = false,
    private val firstPhoneInit: Boolean = false,
    private val secondGuarantorIncomeInit: Boolean = false,
    private val secondNameInit: Boolean = false,
    private val secondPhoneInit: Boolean = false,
    private val educationInit: Boolean = false,
    private val loanPurposeInit: Boolean = false,
    private val taxIdInit: Boolean = false,
    private val workPlaceInit: Boolean = false,
    private val workAddressInit: Boolean = false,
    private val contactWorkPhoneInit: Boolean = false,
    private val postInit: Boolean = false,
    private val workLengthInit: Boolean = false,
    private val incomeInit: Boolean = false,
    private val incomeTextErrorInit: String = "",
    private val initDealCheckboxesData: DealCheckboxesData = DealCheckboxesData()
) {
    /**
     * Each flag is Compose state, so assigning it recomposes whatever reads it.
     */
    var firstGuarantorIncome: Boolean by mutableStateOf(firstGuarantorIncomeInit) // доход 1-го поручителя ок

    var firstName: Boolean by mutableStateOf(firstNameInit) // имя 1-го поручителя ок

    var firstPhone: Boolean by mutableStateOf(firstPhoneInit) // телефон 1-го поручителя ок

    var secondGuarantorIncome: Boolean by mutableStateOf(secondGuarantorIncomeInit) // доход 2-го поручителя ок

    var secondName: Boolean by mutableStateOf(secondNameInit) // имя 2-го поручителя ок

    var secondPhone: Boolean by mutableStateOf(secondPhoneInit) // телефон 2-го поручителя ок

    var education: Boolean by mutableStateOf(educationInit) // образование выбрано

    var loanPurpose: Boolean by mutableStateOf(loanPurposeInit) // цель кредита ок

    var taxId: Boolean by mutableStateOf(taxIdInit) // ИНН ок

    var workPlace: Boolean by mutableStateOf(workPlaceInit) // название места работы ок

    var workAddress: Boolean by mutableStateOf(workAddressInit) // адрес места работы ок

    var contactWorkPhone: Boolean by mutableStateOf(contactWorkPhoneInit) // контактный телефон организации

    var post: Boolean by mutableStateOf(postInit) // должность на работе ок

    var workLength: Boolean by mutableStateOf(workLengthInit) // продолжительность работы ок

    var income: Boolean by mutableStateOf(incomeInit) // ежемесячный доход ок

    var incomeTextError: String by mutableStateOf(incomeTextErrorInit)

    /**
     * The reference is read-only and never replaced after construction, so the state wrapper by
     * itself never signals a change. Updates have to happen inside the object.
     */
    val dealCheckboxesData: DealCheckboxesData by mutableStateOf(initDealCheckboxesData)
}
