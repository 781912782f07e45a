/*
 * Throwable that carries a ktor HttpResponse, so catching code can inspect the response.
 */
package ru.dc.error

import io.ktor.client.statement.HttpResponse

data class InvalidDataException(val exceptionResponse: HttpResponse) : Throwable()
