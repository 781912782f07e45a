/*
 * Builds the address section of the second registration step from caller-held address values,
 * prediction lists, validation flags and callbacks. Each field reads its value from AddressUiData
 * and writes edits straight back to it, and the four required fields also reset their flag in
 * RegSecondValidationData. Typed queries go to the matching AddressCallbacks getter, which is
 * expected to fill the prediction lists in AddressPredictions. Choosing a suggestion reports only
 * the AddressType to the shared selectedItem callback.
 */
package ru.dc.feature.registration.secondStep.ui.screens.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.feature.registration.firstStep.ui.screens.components.DatePickerTextField
import ru.dc.feature.registration.secondStep.model.data.validation.RegSecondValidationData
import ru.dc.feature.registration.secondStep.model.ui.AddressCallbacks
import ru.dc.feature.registration.secondStep.model.ui.AddressPredictions
import ru.dc.feature.registration.secondStep.model.ui.AddressType
import ru.dc.feature.registration.secondStep.model.ui.AddressUiData
import ru.dc.feature.registration.secondStep.ui.autocomplete.DaDaTaAutoCompleteTextField
import ru.dc.feature.registration.secondStep.ui.autocomplete.DaDaTaHouseTextField

/**
 * Emits three sibling children (the column, the house row and the date field) straight into the
 * caller's layout without wrapping them, so their arrangement depends on the parent container. The
 * same caller modifier is chained onto the title, the row and every child in the row.
 */
@Composable
fun AddressDataBlock(
    addressUiData: AddressUiData,
    addressCallbacks: AddressCallbacks,
    addressPredictions: AddressPredictions,
    validationData: RegSecondValidationData,
    modifier: Modifier = Modifier,
) {
    // Holds the section title and the region, area, city and street lookups, stacked top to
    // bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is extended here with 48dp of top padding, so it spaces the title
        // away from the content above it.
        Text(
            stringResource(R.string.step_two_reg_address),
            modifier = modifier
                .padding(top = 48.dp),
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold
        )

        // A true validRegion flag makes this field show its error text. Each edit sets the flag
        // back to false before storing the new text, so the error disappears as soon as the user
        // types.
        DaDaTaAutoCompleteTextField(
            query = addressUiData.region,
            queryLabel = stringResource(R.string.step_two_region_hint),
            onValueChange = {
                validationData.validRegion = false
                addressUiData.region = it
            },
            onQueryChange = addressCallbacks.getRegion,
            onSelectedItem = { addressCallbacks.selectedItem(AddressType.REGION) },
            isError = validationData.validRegion,
            textError = stringResource(R.string.step_two_region_error),
            predictions = addressPredictions.regionPredictions
        )

        // The area field has no validation flag, so it never shows an error and its error text is
        // empty.
        DaDaTaAutoCompleteTextField(
            query = addressUiData.area,
            queryLabel = stringResource(R.string.step_two_area_hint),
            onValueChange = { addressUiData.area = it },
            onQueryChange = addressCallbacks.getArea,
            onSelectedItem = { addressCallbacks.selectedItem(AddressType.AREA) },
            isError = false,
            textError = "",
            predictions = addressPredictions.areaPredictions
        )

        // The city and street fields follow the same pattern as region: a true flag shows the
        // error, and any edit clears it.
        DaDaTaAutoCompleteTextField(
            query = addressUiData.city,
            queryLabel = stringResource(R.string.step_two_city_hint),
            onValueChange = {
                validationData.validCity = false
                addressUiData.city = it
            },
            onQueryChange = addressCallbacks.getCity,
            onSelectedItem = { addressCallbacks.selectedItem(AddressType.CITY) },
            isError = validationData.validCity,
            textError = stringResource(R.string.step_two_city_error),
            predictions = addressPredictions.cityPredictions
        )

        DaDaTaAutoCompleteTextField(
            query = addressUiData.street,
            queryLabel = stringResource(R.string.step_two_street_hint),
            onValueChange = {
                validationData.validStreet = false
                addressUiData.street = it
            },
            onQueryChange = addressCallbacks.getStreet,
            onSelectedItem = { addressCallbacks.selectedItem(AddressType.STREET) },
            isError = validationData.validStreet,
            textError = stringResource(R.string.step_two_street_error),
            predictions = addressPredictions.streetPredictions,
        )
    }

    // The row splits whatever width remains after the spacers in a 0.6 : 0.8 : 1 ratio. For
    // example, in a 360dp row the two spacers take 48dp, and the remaining 312dp gives house 78dp,
    // body 104dp and flat 130dp.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // The house field takes predictions but no onSelectedItem, so selecting a house suggestion
        // never calls selectedItem.
        DaDaTaHouseTextField(
            query = addressUiData.house,
            queryLabel = stringResource(R.string.step_two_house_hint),
            onValueChange = {
                validationData.validHouse = false
                addressUiData.house = it
            },
            onQueryChange = addressCallbacks.getHouse,
            isError = validationData.validHouse,
            textError = stringResource(R.string.step_two_house_error),
            predictions = addressPredictions.housePredictions,
            modifier = modifier.weight(0.6f)
        )
        // Padding on all sides of an empty Spacer makes it 24dp wide, because 12dp is added on
        // each side.
        Spacer(modifier = modifier.padding(all = 12.dp))
        AddressTextField(
            text = addressUiData.body,
            onValueChange = { addressUiData.body = it },
            textLabel = stringResource(R.string.step_two_body_hint),
            isError = false,
            textError = "",
            modifier = modifier.weight(0.8f)
        )
        Spacer(modifier = modifier.padding(all = 12.dp))
        AddressTextField(
            text = addressUiData.flat,
            onValueChange = { addressUiData.flat = it },
            textLabel = stringResource(R.string.step_two_flat_hint),
            isError = false,
            textError = "",
            modifier = modifier.weight(1f)
        )
    }

    // The start date passes validDateBegin as checkEmpty, and changing the date resets that flag
    // to false before storing the new value.
    DatePickerTextField(
        date = addressUiData.regBegin,
        onDateValueChange = {
            validationData.validDateBegin = false
            addressUiData.regBegin = it
        },
        textLabel = stringResource(R.string.step_two_regbegin_hint),
        checkEmpty = validationData.validDateBegin,
        textError = stringResource(R.string.step_two_datebegin_error)
    )
}
