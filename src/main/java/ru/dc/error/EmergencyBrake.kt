package ru.dc.error

import com.lanlatix.ocmbaseapp.errors.failure.Failure

/**
 * Аварийный тормоз в случае если что-то пошло совсем не так и однозначно
 * правильного способа отметить это нет.
 */
data object EmergencyBrake : Failure
