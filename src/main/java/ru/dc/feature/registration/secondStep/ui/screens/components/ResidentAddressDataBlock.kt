/*
 * Builds the resident-address section of the second registration step: a heading, a "living by
 * registration" checkbox, a collapsible group of address inputs and a Next button. Every input
 * reads from and writes straight into the shared ResidentAddressUiData, so that object holds the
 * section's state. Region, area, city and street use suggestion fields: typing calls a per-field
 * callback from ResidentAddressCallbacks, and the matching list in ResidentAddressPredictions is
 * shown back. Choosing a suggestion reports an AddressType to the single selectedItem callback.
 * Region, city, street and house also clear their own flag in RegSecondValidationData on every
 * edit.
 */
package ru.dc.feature.registration.secondStep.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.compose.checkmarkCheckboxDefaults
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressType
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressCallbacks
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.ResidentAddressUiData
import ru.dc.feature.registration.secondStep.ui.autocomplete.DaDaTaAutoCompleteTextField
import ru.dc.feature.registration.secondStep.ui.autocomplete.DaDaTaHouseTextField
import ru.dc.ui.compose.GreenButton
import ru.dc.ui.compose.StandardExpandAnimatedVisibility

@Composable
fun ResidentAddressDataBlock(
	residentAddressUiData: ResidentAddressUiData,
	residentAddressCallbacks: ResidentAddressCallbacks,
	residentAddressDataPredictions: ResidentAddressPredictions,
	validationData: RegSecondValidationData,
	onClickNextButton: () -> Unit,
	modifier: Modifier = Modifier,
) {
	// The outer Column gets a fresh Modifier, so the caller's modifier is applied only to the
	// heading, the checkbox row, the house, body and flat fields and the spacers.
	Column(
		modifier = Modifier.padding(bottom = 16.dp)
	) {
		Text(
			text = stringResource(id = R.string.step_two_resident_address),
			fontSize = 28.sp,
			fontWeight = FontWeight.Bold,
			modifier = modifier.padding(top = 48.dp)
		)
		Row(
			verticalAlignment = Alignment.Top,
			modifier = modifier
				.padding(top = 12.dp)
		) {
			// Toggling writes livingByReg directly instead of calling back. The checkbox's test
			// tag reuses the label's string resource.
			Checkbox(
				checked = residentAddressUiData.livingByReg,
				onCheckedChange = { residentAddressUiData.livingByReg = it },
				modifier = Modifier
					.testTag(stringResource(R.string.live_by_registration)),
				colors = checkmarkCheckboxDefaults()
			)
			Text(
				text = stringResource(id = R.string.live_by_registration),
				fontSize = 18.sp,
				modifier = modifier
					.padding(top = 12.dp)
			)
		}
		// The address inputs are shown only while livingByReg is false. Checking the box hides
		// them but does not clear the values already typed.
		StandardExpandAnimatedVisibility(
			modifier = Modifier.fillMaxWidth(),
			visible = !residentAddressUiData.livingByReg
		) {
			Column(

			) {
				// Each edit first sets validResidentRegion to false and then stores the text.
				// Because that same flag is passed as isError, any error shown under the field
				// goes away as soon as the user types. Choosing a suggestion passes
				// RESIDENT_REGION, so the shared selectedItem callback knows which field to fill.
				DaDaTaAutoCompleteTextField(
					query = residentAddressUiData.residentRegion,
					onValueChange = {
						validationData.validResidentRegion = false
						residentAddressUiData.residentRegion = it
					},
					queryLabel = stringResource(id = R.string.step_two_region_hint),
					modifier = Modifier
						.testTag(stringResource(R.string.step_two_resident_address)),
					onQueryChange = residentAddressCallbacks.getRegion,
					predictions = residentAddressDataPredictions.residentRegionPredictions,
					isError = validationData.validResidentRegion,
					textError = stringResource(R.string.step_two_resident_region_error),
					onSelectedItem = {
						residentAddressCallbacks.selectedItem.invoke(AddressType.RESIDENT_REGION)
					}
				)
				// Area is optional. It has no validity flag, a fixed isError of false and an empty
				// error text.
				DaDaTaAutoCompleteTextField(
					query = residentAddressUiData.residentArea,
					onValueChange = { residentAddressUiData.residentArea = it },
					queryLabel = stringResource(id = R.string.step_two_area_hint),
					onQueryChange = residentAddressCallbacks.getArea,
					predictions = residentAddressDataPredictions.residentAreaPredictions,
					isError = false,
					textError = "",
					onSelectedItem = {
						residentAddressCallbacks.selectedItem.invoke(AddressType.RESIDENT_AREA)
					}
				)
				// Uses the same pattern as region: an edit clears validResidentCity, which also
				// drives isError, and a chosen suggestion is reported as RESIDENT_CITY.
				DaDaTaAutoCompleteTextField(
					query = residentAddressUiData.residentCity,
					onValueChange = {
						validationData.validResidentCity = false
						residentAddressUiData.residentCity = it
					},
					queryLabel = stringResource(id = R.string.step_two_city_hint),
					onQueryChange = residentAddressCallbacks.getCity,
					predictions = residentAddressDataPredictions.residentCityPredictions,
					isError = validationData.validResidentCity,
					textError = stringResource(R.string.step_two_resident_city_error),
					onSelectedItem = {
						residentAddressCallbacks.selectedItem.invoke(AddressType.RESIDENT_CITY)
					}
				)
				// Uses the same pattern for street: an edit clears validResidentStreet, and a
				// chosen suggestion is reported as RESIDENT_STREET.
				DaDaTaAutoCompleteTextField(
					query = residentAddressUiData.residentStreet,
					onValueChange = {
						validationData.validResidentStreet = false
						residentAddressUiData.residentStreet = it
					},
					queryLabel = stringResource(id = R.string.step_two_street_hint),
					onQueryChange = residentAddressCallbacks.getStreet,
					predictions = residentAddressDataPredictions.residentStreetPredictions,
					isError = validationData.validResidentStreet,
					textError = stringResource(R.string.step_two_resident_street_error),
					onSelectedItem = {
						residentAddressCallbacks.selectedItem.invoke(AddressType.RESIDENT_STREET)
					}
				)
				// House, body and flat share the row by weight, 0.6 : 0.8 : 1, which adds up to
				// 2.4. From the width left after the spacers, house gets 0.6/2.4 = 25%, body about
				// 33% and flat about 42%.
				Row(
					verticalAlignment = Alignment.Top,
					horizontalArrangement = Arrangement.SpaceBetween
				) {
					// The house field takes predictions and clears validResidentHouse on edit, but
					// it is given no onSelectedItem. Choosing a house is therefore never reported
					// to selectedItem here.
					DaDaTaHouseTextField(
						query = residentAddressUiData.residentHouse,
						onValueChange = {
							validationData.validResidentHouse = false
							residentAddressUiData.residentHouse = it
						},
						queryLabel = stringResource(id = R.string.step_two_house_hint),
						onQueryChange = residentAddressCallbacks.getHouse,
						predictions = residentAddressDataPredictions.residentHousePredictions,
						isError = validationData.validResidentHouse,
						textError = stringResource(R.string.step_two_resident_house_error),
						modifier = modifier
							.weight(0.6f)
					)
					// padding(12.dp) applies to all sides, so each spacer takes 24dp of the row's
					// width.
					Spacer(modifier = modifier.padding(12.dp))
					// Body and flat are plain text fields with no suggestions and no validation
					// flag. Their error state is fixed to false.
					AddressTextField(
						text = residentAddressUiData.residentBody,
						onValueChange = { residentAddressUiData.residentBody = it },
						textLabel = stringResource(id = R.string.step_two_body_hint),
						isError = false,
						textError = "",
						modifier = modifier.weight(0.8f),
					)
					Spacer(modifier = modifier.padding(12.dp))
					AddressTextField(
						text = residentAddressUiData.residentFlat,
						onValueChange = { residentAddressUiData.residentFlat = it },
						textLabel = stringResource(id = R.string.step_two_flat_hint),
						isError = false,
						textError = "",
						modifier = modifier.weight(1f)
					)
				}
			}
		}
		Spacer(modifier = modifier.padding(8.dp))
		// The button only calls onClickNextButton, whatever the checkbox state. Any validation has
		// to happen in that callback.
		GreenButton(
			buttonText = R.string.btnNext,
			onClick = onClickNextButton
		)
	}
}
