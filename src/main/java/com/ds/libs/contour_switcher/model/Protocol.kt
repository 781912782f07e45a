/*
 * URL schemes to choose from; protocolName holds the lowercase scheme text.
 */
package com.ds.libs.contour_switcher.model

enum class Protocol(val protocolName: String) {
    HTTPS("https"),
    HTTP("http")
}
