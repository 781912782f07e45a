package com.ds.libs.snifferprotection.model

import java.net.URI

/**
 * A class containing [URI]
 */
data class ProtectionUri(
    val uri: URI
)
