/*
 * Lists three update dialog kinds and says whether each is forced or shown.
 */
package ru.dc.feature.commonFeature.config.model

enum class UpdateAppDialogType {
    SOFT,
    FORCED,
    NO_UPDATE;
    
    fun isForced() = this == FORCED
    
    /**
     * NO_UPDATE is the only value for which this returns false.
     */
    fun showUpdateAppDialog(): Boolean {
        return this == FORCED || this == SOFT
    }
}
