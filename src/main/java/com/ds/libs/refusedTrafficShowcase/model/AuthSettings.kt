package com.ds.libs.refusedTrafficShowcase.model

/**
 @property header задает значение заголовка, например "Authorization"
 @property key задает значение ключа к ресурсу
 */
@ShowCaseDslMarker
data class AuthSettings(
    var header: String = "",
    var key: String = ""
)
