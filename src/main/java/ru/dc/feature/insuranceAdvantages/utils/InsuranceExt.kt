/*
 * Builds a localized insurance text by filling a string resource with several values: the insured
 * amount, the offer amount in rubles and kopecks, the offer amount in words, and the principal's
 * details. The two variants differ only in whether the license is included.
 */
package ru.dc.feature.insuranceAdvantages.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import ru.dc.R
import ru.dc.common.util.getFractionalPart
import ru.dc.common.util.toWords
import ru.dc.feature.insuranceAdvantages.model.InsuranceAdvantagesArg

/**
 * The format arguments are positional, so the resource passed as resId must expect nine of them in
 * this order: insured rubles, offer rubles, offer kopecks, amount in words, full name, license,
 * registration number, tax number and email.
 */
@Composable
fun InsuranceAdvantagesArg.getTextInsurance21Century(resId: Int): String {
    // Each pluralStringResource gets its count twice: once to pick the plural form and once as the
    // value to format. toInt drops the fraction, so an offer of 1500.75 selects and prints 1500
    // rubles, and the fraction is handled separately through the kopecks plural.
    return stringResource(
        id = resId,
        pluralStringResource(
            R.plurals.rubles,
            insurerArg.insuranceAmount.toInt(),
            insurerArg.insuranceAmount.toInt()
        ),
        pluralStringResource(
            R.plurals.rubles,
            offerAmount.toInt(),
            offerAmount.toInt()
        ),
        pluralStringResource(
            R.plurals.copeks,
            offerAmount.getFractionalPart(),
            offerAmount.getFractionalPart()
        ),
        offerAmount.toWords(),
        principalArg.fullName,
        principalArg.license,
        principalArg.primaryStateRegistrationNumber,
        principalArg.taxpayerIdentificationNumber,
        principalArg.email
    )
}

/**
 * Takes the same arguments as getTextInsurance21Century but leaves out the license, so the
 * resource must expect eight positional arguments instead of nine.
 */
@Composable
fun InsuranceAdvantagesArg.getTextInsuranceZetta(resId: Int): String {
    return stringResource(
        id = resId,
        pluralStringResource(
            R.plurals.rubles,
            insurerArg.insuranceAmount.toInt(),
            insurerArg.insuranceAmount.toInt()
        ),
        pluralStringResource(
            R.plurals.rubles,
            offerAmount.toInt(),
            offerAmount.toInt()
        ),
        pluralStringResource(
            R.plurals.copeks,
            offerAmount.getFractionalPart(),
            offerAmount.getFractionalPart()
        ),
        offerAmount.toWords(),
        principalArg.fullName,
        principalArg.primaryStateRegistrationNumber,
        principalArg.taxpayerIdentificationNumber,
        principalArg.email
    )
}
