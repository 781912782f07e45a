/*
 * Base for adapters that produce a RefusedShowcaseArray, each exposing its own Moshi instance.
 */
package com.ds.libs.refusedTrafficShowcase.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

abstract class RefusedShowcaseArrayAdapter : JsonAdapter<RefusedShowcaseArray>() {
    abstract val moshi: Moshi
}
