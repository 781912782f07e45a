/*
 * Carries the answers from the third registration step as one serializable request body: work and
 * income details, monthly payments on existing credits and loans, guarantor data and consent
 * flags. With kotlinx.serialization each property name becomes the key of the encoded field.
 */
package ru.dc.network.request.registration

import kotlinx.serialization.Serializable
import ru.dc.network.response.copyLastApplication.GuarantorIncomeResponse
import ru.dc.network.response.copyLastApplication.GuarantorResidenceResponse

/**
 * Both guarantor properties reuse response types, so those classes must have their own serializers
 * for this class to compile. workLengthLastTypeId is the only nullable field. sendRequestToSMEV
 * defaults to true, and a default value is written out only when the Json instance encodes
 * defaults.
 */
@Serializable
data class RegThirdStepRequest(val extId: String,
                               val skype: String,
                               val educationTypeId: String,
                               val familyStatusTypeId: String,
                               val loanPurposeTypeId: String,
                               val incomePerMonth: Int,
                               val hasOpenedCredits: Boolean,
                               val amountPayMonthlyCredits: Int,
                               val hasOpenedLoans: Boolean,
                               val amountPayMonthlyLoans: Int,
                               val amountTotalOtherObligations: Double,
                               val isPensioner: Boolean,
                               val isUnemployed: Boolean,
                               val workName: String,
                               val positionName: String,
                               val workAddress: String,
                               val workLengthLastTypeId: String?,
                               val phoneWork: String,
                               val wasDeclaredAsBankrupt: Boolean,
                               val guarantorIncome: GuarantorIncomeResponse,
                               val guarantorResidence: GuarantorResidenceResponse,
                               val agreedWithBki: Boolean,
                               val agreedWithDdo: Boolean,
                               val taxId: String,
                               val insuranceCheckMark: Boolean,
                               val sendRequestToSMEV: Boolean = true
                               )
