/*
 * Abstract holder of build settings that a subclass supplies: a debug flag, build type, version
 * name, API URL, and keys and URLs for external services.
 */
package com.lanlatix.ocmbaseapp.util

abstract class BaseBuildConfig{
    /**
     * ApiCallWrapper reads this to decide whether to log failures.
     */
    abstract val IS_DEBUG:Boolean
    abstract val BUILD_TYPE:String
    abstract val APP_VERSION_NAME:String
    abstract val API_URL:String
    abstract val DADATA_API_KEY:String
    abstract val DADATA_API_URL:String
    abstract val APP_METRICA_API_KEY:String
    abstract val APPSFLYER_API_KEY:String
    abstract val AHUNTER_API_KEY:String
}
