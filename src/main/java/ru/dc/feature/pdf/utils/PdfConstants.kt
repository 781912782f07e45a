/*
 * Declares compile-time string constants for the PDF feature: hyphenated base segments such as
 * offer and paid-services, and type values such as chargeback and insurance. It also holds
 * snake_case identifiers for agreements, certificates, notices and their signed variants, and tag
 * keys. Several constants share a value, so comparisons against either name match the same string.
 */
package ru.dc.feature.pdf.utils

/**
 * Differs from TAG_SUBLICENSED_CHARGEBACK, whose value is consent_chargeback, so the details tag
 * and the consent tag never match each other.
 */
const val TAG_SUBLICENSED_CHARGEBACK_DETAILS = "sublicensed_chargeback_details"
const val TYPE_CHARGEBACK = "chargeback"
const val TYPE_CALL4LIFE = "call4life"
const val TYPE_INSURANCE = "insurance"

const val LOAN_REQUEST_SIGNED = "loan_request_signed"

/**
 * Base values use hyphens, while the document identifiers below use underscores.
 */
const val OFFER_BASE = "offer"
const val OFFER_PSA_BASE = "offer-psa"
const val PAID_SERVICES_BASE = "paid-services"
const val PROLONGATION_BASE = "prolongation"
const val APPLICATION_BASE = "application"
const val AGREEMENT_BASE = "agreement"

const val AGREEMENT_CREDIT_BUREAU = "agreement_credit_bureau"
const val AGREEMENT_CREDIT_BUREAU_SIGNED = "agreement_credit_bureau_signed"
const val AGREEMENT_PAID_SERVICES_SIGNED = "agreement_paid_services_signed"
const val AGREEMENT_ELECTRONIC_SIGNATURE = "agreement_electronic_signature"
const val AGREEMENT_FREQUENCY_230_FZ = "agreement_frequency_230_fz"
const val AGREEMENT_FREQUENCY_230_FZ_SIGNED = "agreement_frequency_230_fz_signed"
const val AGREEMENT_PERSONAL_DATA = "agreement_personal_data"
const val AGREEMENT_PERSONAL_DATA_SIGNED = "agreement_personal_data_signed"

const val CERTIFICATE_CALL4LIFE = "certificate_call4life"
const val CERTIFICATE_CHARGEBACK = "certificate_chargeback"
const val EXECUTION_OF_OBLIGATIONS_REFERENCE = "execution_of_obligations_reference"
const val DEBT_LOAD_EXCEED_NOTIFICATION = "debt_load_exceed_notification"
const val REFINANCING_NOTICE_SKORFIN = "refinancing_notice_skorfin"

const val INSURANCE_POLICY = "insurance_policy"
const val INSURANCE_21_CENTURY = "21_century"

const val PAID_SERVICES_APPLICATION = "paid_services_application"
/**
 * Unlike the other identifiers here, this value is camelCase, so exact string matches must keep
 * that casing.
 */
const val PAYMENT_SCHEDULE = "paymentSchedule"

const val TAG_SUBLICENSED_CALL4LIFE = "consent_call4life"
const val TAG_SUBLICENSED_CHARGEBACK = "consent_chargeback"
const val TAG_AGREEMENT_PAID_SERVICES = "agreement_paid_services"
const val TAG_AGREEMENT_REMOTE_CONTROL = "agreement_remote_control"

const val TAG_APPLICATION_FOR_INSURANCE = "application_for_insurance"
const val TAG_APPLICATION_FOR_INSURANCE_DETAILS = "application_for_insurance_details"

const val TAG_APPLICATION_FOR_KID = "key_information"
const val TAG_OFFER = "offer_agreement"

const val AGREEMENT_REMOTE_CONTROL_SIGNED = "agreement_remote_control_signed"
/**
 * Same value as AGREEMENT_CREDIT_BUREAU.
 */
const val AGREEMENT_CREDIT_BUREAU_KA = "agreement_credit_bureau"
const val TAG_SUBLICENSED_CALL4LIFE_DETAILS = "sublicensed_call4life_details"

/**
 * Same value as DEBT_LOAD_EXCEED_NOTIFICATION.
 */
const val TAG_DEBT_LOAD_EXCEED_NOTIFICATION = "debt_load_exceed_notification"

/**
 * The value keeps the uppercase PDL, so case-sensitive comparisons must match it exactly.
 */
const val INDIVIDUAL_CONDITIONS_PDL_FOR_CARDS_SIGNED =
    "individual_conditions_PDL_for_cards_signed"
/**
 * Same value as OFFER_BASE.
 */
const val PROLONGATION_OFFER = "offer"
